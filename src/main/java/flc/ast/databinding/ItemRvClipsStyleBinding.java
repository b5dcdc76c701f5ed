/*
 * Holds one list row's icon and name text, found by id once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import face.facai.hunxin.R;

public class ItemRvClipsStyleBinding extends ViewDataBinding {
    public final ImageView filterIcon;
    public final TextView nameText;

    /**
     * Passes 0 observed fields; a missing id leaves its field null.
     */
    public ItemRvClipsStyleBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        filterIcon = root.findViewById(R.id.filterIcon);
        nameText = root.findViewById(R.id.nameText);
    }
}
