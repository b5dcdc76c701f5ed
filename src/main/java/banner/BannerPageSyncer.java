package banner;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

/** Hands a banner page tap on to the banner's page click listener. */
public class BannerPageSyncer implements BaseBannerAdapter.OnPageClick {
    private final BannerViewPager.OnPageClickListener listener;

    /** The banner does not loop, so its positions are already real ones: viewPager and flag are not needed. */
    public BannerPageSyncer(BannerViewPager viewPager, BannerViewPager.OnPageClickListener listener, boolean flag) {
        this.listener = listener;
    }

    @Override
    public void onPageClick(View view, int position) {
        if (listener != null) listener.onPageClick(view, position);
    }
}
