/*
 * Holds one works row's image and two delete frames, found by id in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import face.facai.hunxin.R;

public class ItemRvFileStyleBinding extends ViewDataBinding {
    public final ImageView fileImage;
    /**
     * deleteLayout and flDelete have distinct ids and are distinct fields, so each can be shown or
     * handled on its own.
     */
    public final FrameLayout deleteLayout;
    public final FrameLayout flDelete;

    public ItemRvFileStyleBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        fileImage = root.findViewById(R.id.fileImage);
        deleteLayout = root.findViewById(R.id.deleteLayout);
        flDelete = root.findViewById(R.id.flDelete);
    }
}
