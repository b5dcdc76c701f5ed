package flc.ast.fragment;

import flc.ast.popup.DeletePopup;

/**
 * ProjFragment's listener for the delete popup: the fragment (this$0) and the row to delete (val$a).
 */
public class ProjFragment$DeleteListener implements DeletePopup.OnDeleteListener {
    public final ProjFragment this$0;
    public final int val$a;

    public ProjFragment$DeleteListener(ProjFragment this$0, int position) {
        this.this$0 = this$0;
        this.val$a = position;
    }
}
