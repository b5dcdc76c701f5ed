// Stand-in for XPopup's anchored popup (the library is not served): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/** Shows the impl view just below the atView anchor, kept inside the layer. */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View impl = getPopupImplView();
        if (impl == null || atView == null) return;
        int[] a = new int[2], me = new int[2];
        atView.getLocationInWindow(a);
        getLocationInWindow(me);
        int w = impl.getMeasuredWidth(), h = impl.getMeasuredHeight();
        int x = Math.max(0, Math.min(a[0] - me[0], getWidth() - w));
        int y = Math.max(0, Math.min(a[1] - me[1] + atView.getHeight(), getHeight() - h));
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) impl.getLayoutParams();
        lp.leftMargin = x; // kept in step so later layout passes agree
        lp.topMargin = y;
        impl.layout(x, y, x + w, y + h);
    }
}
