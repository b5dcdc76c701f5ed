// Stand-in for zhpan's BannerViewPager (the library is not served): only the (obfuscated) members this app calls.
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
    public interface b_2 {
        void a(View clickedView, int position);
    }

    /** Options holder; option b is stored only and has no effect in this stand-in. */
    public static class Options {
        public boolean b;
    }

    public static class OptionsManager {
        private final Options options = new Options();

        public Options a() {
            return options;
        }
    }

    public final OptionsManager g = new OptionsManager();
    public BaseBannerAdapter i;
    public ViewPager2.OnPageChangeCallback j;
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

    /** Gives data to adapter i, shows it and registers page callback j. */
    @SuppressWarnings("unchecked")
    public void b(List data) {
        if (i != null) i.setData(data);
        pager.setAdapter(i);
        if (registered != null) pager.unregisterOnPageChangeCallback(registered);
        registered = j;
        if (j != null) pager.registerOnPageChangeCallback(j);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    /** Jumps without smooth scrolling. */
    public void setCurrentItem(int item) {
        pager.setCurrentItem(item, false);
    }
}
