/*
 * Holds the single selector image of one index row, found by id in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import face.facai.hunxin.R;

public class ItemRvIndexStyleBinding extends ViewDataBinding {
    public final ImageView selectorImage;

    public ItemRvIndexStyleBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        selectorImage = root.findViewById(R.id.selectorImage);
    }
}
