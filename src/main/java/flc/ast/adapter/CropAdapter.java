package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.imgedit.model.RatioItem;

import face.facai.hunxin.R;

import flc.ast.databinding.ItemRvClipsStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CropAdapter extends BaseDBRVAdapter<RatioItem, ItemRvClipsStyleBinding> {

    /**
     * The first ratio item starts out selected.
     */
    public int selectedIndex = 0;

    public CropAdapter() {
        super(R.layout.item_rv_clips_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvClipsStyleBinding> holder, RatioItem item) {
        super.convert(holder, item);
        ItemRvClipsStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.nameText.setText(item.getText());

        // The cast needs each icon resource to be a shape drawable; any other drawable type throws
        // ClassCastException.
        GradientDrawable drawable = (GradientDrawable) getContext().getDrawable(item.getIcon());
        // The stroke is 1 dp; only the colour shows the selection. Selected items get an opaque
        // border, others the same colour at alpha 0x66 (102/255, about 40%).
        drawable.setStroke(
                SizeUtils.dp2px(1.0F),
                selectedIndex == holder.getAdapterPosition() ? Color.parseColor("#FF2C407C") : Color.parseColor("#662C407C")
        );
        dataBinding.nameText.setSelected(true);
        dataBinding.filterIcon.setImageDrawable(drawable);
        dataBinding.nameText.setSelected(selectedIndex == holder.getAdapterPosition());
    }
}
