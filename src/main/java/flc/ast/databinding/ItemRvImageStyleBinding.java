/*
 * Holds one picker cell's photo view and its check mark; ImageAdapter loads the photo into the
 * first and toggles the visibility of the second.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import face.facai.hunxin.R;

public class ItemRvImageStyleBinding extends ViewDataBinding {
    public final ImageView ivImage;
    /**
     * Typed as a plain View, so the layout may use any view type for the mark.
     */
    public final View ivCheck;

    public ItemRvImageStyleBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivImage = root.findViewById(R.id.ivImage);
        ivCheck = root.findViewById(R.id.ivCheck);
    }
}
