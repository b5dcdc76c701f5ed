// Stand-in for XPopup's popup base (the library is not served): only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A full-screen layer added to the activity's content view, holding the inflated impl view. */
public class BasePopupView extends FrameLayout {
    /** Options set by XPopup.Builder.asCustom. */
    public boolean hasShadowBg, dismissOnTouchOutside = true;
    public View atView;
    private View implView;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
    }

    public int getImplLayoutId() {
        return 0;
    }

    /** Called once, on first show, after the impl layout is inflated. */
    protected void onCreate() {
    }

    public View getPopupImplView() {
        return implView;
    }

    /** Lets a subclass place the freshly inflated impl view. */
    protected void placeImplView(FrameLayout.LayoutParams lp) {
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        if (implView == null && getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            implView.setClickable(true); // so taps on it do not reach the outside-click listener
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) implView.getLayoutParams();
            placeImplView(lp);
            addView(implView, lp);
            onCreate();
        }
        if (hasShadowBg) setBackgroundColor(0x80000000);
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        ViewGroup content = ((Activity) c).findViewById(android.R.id.content);
        content.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
