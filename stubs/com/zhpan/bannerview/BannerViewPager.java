// Stand-in for zhpan's BannerViewPager (the library is not served): only the members this app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/** A ViewPager2 filling this frame; no looping, auto-play or indicator. */
public class BannerViewPager extends FrameLayout {
    /** Page click listener. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /** Options holder; option b is stored only and has no effect in this stand-in. */
    public static class Options {
        public boolean b;
    }

    public static class OptionsManager {
        private final Options options = new Options();

        public Options getOptions() {
            return options;
        }
    }

    public final OptionsManager optionsManager = new OptionsManager();
    public BaseBannerAdapter adapter;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    private final ViewPager2 pager;
    private ViewPager2.OnPageChangeCallback registered;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Gives data to the adapter, shows it and registers the page change callback. */
    @SuppressWarnings("unchecked")
    public void create(List data) {
        if (adapter != null) adapter.setData(data);
        pager.setAdapter(adapter);
        if (registered != null) pager.unregisterOnPageChangeCallback(registered);
        registered = pageChangeCallback;
        if (pageChangeCallback != null) pager.registerOnPageChangeCallback(pageChangeCallback);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    /** Jumps without smooth scrolling. */
    public void setCurrentItem(int item) {
        pager.setCurrentItem(item, false);
    }
}
