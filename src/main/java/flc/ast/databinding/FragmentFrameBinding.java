/*
 * Holds the frame editor's PhotoModelView and its save control.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.stark.imgedit.view.PhotoModelView;
import face.facai.hunxin.R;

public class FragmentFrameBinding extends ViewDataBinding {
    /**
     * The view with id photoModelView must be a PhotoModelView; otherwise the assignment throws
     * ClassCastException.
     */
    public final PhotoModelView photoModelView;
    public final TextView ivSave;

    public FragmentFrameBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        photoModelView = root.findViewById(R.id.photoModelView);
        ivSave = root.findViewById(R.id.ivSave);
    }
}
