package flc.ast.activity;

import flc.ast.popup.BackPopup;

/**
 * FuncActivity's listener for its back popup, which reaches the activity through this$0.
 */
public class FuncActivity$BackListener implements BackPopup.OnBackActionListener {
    public final FuncActivity this$0;

    public FuncActivity$BackListener(FuncActivity this$0) {
        this.this$0 = this$0;
    }
}
