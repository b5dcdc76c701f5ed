/*
 * Holds one filter row's colour swatch and name text; FilterAdapter fills both every time it binds
 * the row.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import face.facai.hunxin.R;

public class ItemRvFilterStyleBinding extends ViewDataBinding {
    public final ImageView ivColor;
    public final TextView tvName;

    public ItemRvFilterStyleBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivColor = root.findViewById(R.id.ivColor);
        tvName = root.findViewById(R.id.tvName);
    }
}
