/*
 * Shows a carousel of twelve drawable covers kept in step with a horizontal tab strip. initView
 * builds the tab adapter from a string array, and initData fills the banner and hooks its
 * callbacks. Selecting a page scrolls the tab list to the same index and marks that tab selected.
 * Tapping a page opens SelPhotoActivity with type 1 and the page index. The page callback reads
 * indexTabAdapter, so initView must have set it before any page is selected.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import face.facai.hunxin.R;

import flc.ast.activity.SelPhotoActivity;
import flc.ast.adapter.BannerAdapter;
import flc.ast.adapter.IndexTabAdapter;
import flc.ast.databinding.FragmentCoverBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import banner.BannerPageSyncer;

import stark.common.basic.base.BaseNoModelFragment;

public class CoverFragment extends BaseNoModelFragment<FragmentCoverBinding> {

    private IndexTabAdapter indexTabAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_cover;
    }

    @Override
    public void initData() {
        // List order is page order, and the page index is used directly as the tab index, so page
        // i pairs with entry i of index_arr.
        List<Integer> data = new ArrayList<>();
        data.add(R.drawable.a1);
        data.add(R.drawable.a2);
        data.add(R.drawable.a3);
        data.add(R.drawable.a4);
        data.add(R.drawable.a5);
        data.add(R.drawable.a6);
        data.add(R.drawable.a7);
        data.add(R.drawable.a8);
        data.add(R.drawable.a9);
        data.add(R.drawable.a10);
        data.add(R.drawable.a11);
        data.add(R.drawable.a12);
        BannerViewPager bannerViewPager = mDataBinding.banner;
        bannerViewPager.optionsManager.getOptions().b = true;
        bannerViewPager.adapter = new BannerAdapter();
        bannerViewPager.pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Brings the matching tab into view before it is marked selected.
                mDataBinding.rvTab.scrollToPosition(position);
                indexTabAdapter.selectedIndex = position;
                // A full refresh lets the previously selected tab redraw as unselected as well as
                // the new one.
                indexTabAdapter.notifyDataSetChanged();
            }
        };
        BannerViewPager.OnPageClickListener pageClickListener = new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                // A tap on page i opens the picker for a poster with cover i.
                SelPhotoActivity.start(mContext, 1, position);
            }
        };
        BaseBannerAdapter bannerAdapter = bannerViewPager.adapter;
        // The adapter is assigned just above, so this branch always runs here.
        if (bannerAdapter != null) {
            bannerAdapter.pageClickListener = new BannerPageSyncer(bannerViewPager, pageClickListener, false);
        }
        // Runs last, after the adapter, page callback and click wrapper have all been assigned.
        bannerViewPager.create(data);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        indexTabAdapter = new IndexTabAdapter();
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvTab.setAdapter(indexTabAdapter);
        // The tab labels come from the index_arr string array, one row per entry.
        indexTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.index_arr)));
    }
}
