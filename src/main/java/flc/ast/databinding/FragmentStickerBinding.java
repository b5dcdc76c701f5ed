/*
 * Holds the sticker editor's views: a photo frame, its image, the StickerView and the sticker
 * list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.imgedit.view.StickerView;
import face.facai.hunxin.R;

public class FragmentStickerBinding extends ViewDataBinding {
    /**
     * Whether imageView and stickerView sit inside photoLayout is set by the layout, not by this
     * class.
     */
    public final FrameLayout photoLayout;
    public final ImageView imageView;
    public final StickerView stickerView;
    public final RecyclerView listView;

    /**
     * Each view is looked up once against root.
     */
    public FragmentStickerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        photoLayout = root.findViewById(R.id.photoLayout);
        imageView = root.findViewById(R.id.imageView);
        stickerView = root.findViewById(R.id.stickerView);
        listView = root.findViewById(R.id.listView);
    }
}
