/*
 * Holds the crop editor's views: a zoomable image view, the crop overlay view and a list.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;
import face.facai.hunxin.R;

public class FragmentCropBinding extends ViewDataBinding {
    /**
     * The view with id ivImg must be an ImageViewTouchBase or a subclass of it; otherwise the
     * assignment throws ClassCastException.
     */
    public final ImageViewTouchBase ivImg;
    public final CropImageView cropImgView;
    public final RecyclerView rvList;

    public FragmentCropBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivImg = root.findViewById(R.id.ivImg);
        cropImgView = root.findViewById(R.id.cropImgView);
        rvList = root.findViewById(R.id.rvList);
    }
}
