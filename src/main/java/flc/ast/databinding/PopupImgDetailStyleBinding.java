/*
 * Abstract binding for the image detail popup. Unlike the other bindings, it gets its PhotoView
 * from the subclass constructor rather than looking it up by id.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class PopupImgDetailStyleBinding extends ViewDataBinding {
    public final PhotoView photoView;

    /**
     * localFieldCount is passed on to ViewDataBinding unchanged.
     */
    protected PopupImgDetailStyleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, PhotoView photoView) {
        super(bindingComponent, root, localFieldCount);
        this.photoView = photoView;
    }
}
