/*
 * Shows each StickerBean's drawable resource in its row's image view, using the
 * item_rv_sticker_style layout.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import bean.StickerBean;

import face.facai.hunxin.R;

import flc.ast.databinding.ItemRvStickerStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class StickerAdapter extends BaseDBRVAdapter<StickerBean, ItemRvStickerStyleBinding> {

    public StickerAdapter() {
        super(R.layout.item_rv_sticker_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvStickerStyleBinding> holder, StickerBean item) {
        super.convert(holder, item);
        // resId must name a drawable. It is set straight away, with no loading on another thread.
        holder.getDataBinding().ivSticker.setImageResource(item.resId);
    }
}
