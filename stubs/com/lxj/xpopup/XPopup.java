// Stand-in for XPopup's builder entry point (the library is not served): only the members this app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        private boolean shadow, touchOutside = true;
        private View anchor;

        public Builder(Context context) {
        }

        public Builder hasShadowBg(boolean b) {
            shadow = b;
            return this;
        }

        public Builder atView(View v) {
            anchor = v;
            return this;
        }

        /** Accepted for source compatibility; a popup here is always rebuilt by its caller. */
        public Builder isDestroyOnDismiss(boolean b) {
            return this;
        }

        public Builder dismissOnTouchOutside(boolean b) {
            touchOutside = b;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.hasShadowBg = shadow;
            popup.dismissOnTouchOutside = touchOutside;
            popup.atView = anchor;
            return popup;
        }
    }
}
