/*
 * Binds each PhotoItem to a grid cell: Glide loads the photo from its path into ivImage, and the
 * check mark shows only while the item is checked.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import face.facai.hunxin.R;

import flc.ast.databinding.ItemRvImageStyleBinding;

import media.PhotoItem;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * The picker's grid: each photo, with a mark on the checked ones.
 */
public class ImageAdapter extends BaseDBRVAdapter<PhotoItem, ItemRvImageStyleBinding> {

    public ImageAdapter() {
        super(R.layout.item_rv_image_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvImageStyleBinding> holder, PhotoItem item) {
        super.convert(holder, item);
        ItemRvImageStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getPath()).into(dataBinding.ivImage);
        // INVISIBLE keeps the mark's space in the layout. The mark only changes when the row is
        // bound again after setChecked.
        dataBinding.ivCheck.setVisibility(item.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }
}
