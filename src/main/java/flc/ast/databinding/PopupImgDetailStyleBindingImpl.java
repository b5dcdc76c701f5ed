/*
 * Binds a popup layout whose root LinearLayout holds one PhotoView, and it has no variables and no
 * observed fields. The constructor maps the view tree, passes the PhotoView to the superclass,
 * tags the root and calls invalidateAll, which sets a dirty bit and requests a rebind.
 * executeBindings then only resets that bit to zero. hasPendingBindings reports true until that
 * happens.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.chrisbanes.photoview.PhotoView;

import face.facai.hunxin.R;

public class PopupImgDetailStyleBindingImpl extends PopupImgDetailStyleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the image view's id to slot 1 of the bindings array; slot 0 holds the root.
        sViewsWithIds.put(R.id.ivImg, 1);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public PopupImgDetailStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array size: the root at index 0 and the PhotoView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PopupImgDetailStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PhotoView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
