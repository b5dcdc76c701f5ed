/*
 * Binds each FilterItem to a row: its name, a solid colour swatch parsed from its colour string,
 * and a selected state on the name when the row's position equals selectedIndex.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import bean.FilterItem;

import face.facai.hunxin.R;

import flc.ast.databinding.ItemRvFilterStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Filter entries: each name over its colour; the name of selectedIndex shows as selected.
 */
public class FilterAdapter extends BaseDBRVAdapter<FilterItem, ItemRvFilterStyleBinding> {

    /**
     * Holds the selected row's position and starts at 0. convert reads it only when a row binds,
     * so after changing it the caller must refresh the rows.
     */
    public int selectedIndex;

    public FilterAdapter() {
        super(R.layout.item_rv_filter_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvFilterStyleBinding> holder, FilterItem item) {
        super.convert(holder, item);
        ItemRvFilterStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(item.getName());
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, for
        // example one without the leading #.
        dataBinding.ivColor.setImageDrawable(new ColorDrawable(Color.parseColor(item.getColor())));
        dataBinding.tvName.setSelected(selectedIndex == holder.getAdapterPosition());
    }
}
