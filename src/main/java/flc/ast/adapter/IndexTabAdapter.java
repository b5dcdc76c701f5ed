/*
 * Marks the selected tab by setting selectorImage selected only on the row whose adapter position
 * equals selectedIndex.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import face.facai.hunxin.R;

import flc.ast.databinding.ItemRvIndexStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class IndexTabAdapter extends BaseDBRVAdapter<String, ItemRvIndexStyleBinding> {

    /**
     * Defaults to 0, so the first tab shows as selected; a new value only shows after the rows are
     * rebound.
     */
    public int selectedIndex;

    public IndexTabAdapter() {
        super(R.layout.item_rv_index_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvIndexStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemRvIndexStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.selectorImage.setSelected(selectedIndex == holder.getAdapterPosition());
    }
}
