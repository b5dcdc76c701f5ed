/*
 * Shows each File as a thumbnail that Glide loads from its path. The delete layout is visible only
 * on the row whose adapter position equals selectedPosition. Other rows set it INVISIBLE, so it
 * keeps its space and the row size stays the same.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import face.facai.hunxin.R;

import flc.ast.databinding.ItemRvFileStyleBinding;

import java.io.File;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ProductAdapter extends BaseDBRVAdapter<File, ItemRvFileStyleBinding> {

    /**
     * -1 matches no row, so no delete layout shows until a position is set.
     */
    public int selectedPosition = -1;

    public ProductAdapter() {
        super(R.layout.item_rv_file_style, 0);
    }


    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvFileStyleBinding> holder, File file) {
        super.convert(holder, file);
        ItemRvFileStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(file.getPath()).into(dataBinding.fileImage);

        dataBinding.deleteLayout.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
    }
}
