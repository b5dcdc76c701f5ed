package banner;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

/** Hands a banner page tap on to the banner's page click listener. */
public class BannerPageSyncer implements BaseBannerAdapter.OnPageClick {
    private final BannerViewPager viewPager;
    private final BannerViewPager.b_2 listener;
    /** Kept as given; the banner does not loop, so positions are already real positions. */
    private final boolean flag;

    public BannerPageSyncer(BannerViewPager viewPager, BannerViewPager.b_2 listener, boolean flag) {
        this.viewPager = viewPager;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public void onPageClick(View view, int position) {
        if (listener != null) listener.a(view, position);
    }
}
