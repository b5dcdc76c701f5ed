/*
 * Each banner page's Integer is used as a drawable resource id and set on the ivIcon image of the
 * banner_cover_style layout.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import face.facai.hunxin.R;

public class BannerAdapter extends BaseBannerAdapter<Integer> {
    @Override
    public void bindData(BaseViewHolder<Integer> holder, Integer data, int position, int pageSize) {

        ImageView ivIcon = holder.findViewById(R.id.ivIcon);

        ivIcon.setImageResource(data);

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_cover_style;
    }

}
