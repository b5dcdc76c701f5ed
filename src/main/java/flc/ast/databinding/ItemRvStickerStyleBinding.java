/*
 * Holds the one image of a sticker row; StickerAdapter sets its resource every time it binds the
 * row.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import face.facai.hunxin.R;

public class ItemRvStickerStyleBinding extends ViewDataBinding {
    public final ImageView ivSticker;

    public ItemRvStickerStyleBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivSticker = root.findViewById(R.id.ivSticker);
    }
}
