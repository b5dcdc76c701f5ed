/*
 * Drives the beauty editor's back confirmation popup through its three choices: cancel, exit
 * without saving, and save then leave. beauty() stages a green-and-red photo and walks from home
 * through the picker to the editor. It keeps the picker in a field so tests can check that leaving
 * the editor also finishes the picker. popup() finds the popup among the content view's children,
 * and choose() taps a button inside it.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

import face.facai.hunxin.R;

import flc.ast.activity.FuncActivity;
import flc.ast.activity.SelPhotoActivity;

import org.junit.Test;

/** Leaving an editor. */
public class BackPopupTest extends AppTestBase {
    private SelPhotoActivity picker;

    private FuncActivity beauty() throws Exception {
        photo("green", 120, 160, Color.GREEN, Color.RED);
        HomeActivity home = start();
        tap(home.mDataBinding.tvBeauty);
        picker = (SelPhotoActivity) next(home);
        tapItem(picker.mDataBinding.rvList, 0);
        tap(picker.mDataBinding.ivConfirm);
        return (FuncActivity) next(picker);
    }

    /**
     * Returns the first BasePopupView child of the content frame, or null when none is attached;
     * the tests use a null result to show the popup was dismissed.
     */
    private static BasePopupView popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof BasePopupView) return (BasePopupView) content.getChildAt(i);
        }
        return null;
    }

    private static void choose(Activity activity, int id) {
        BasePopupView popup = popup(activity);
        // Fails with a clear message here rather than with a NullPointerException on the tap.
        assertNotNull("no back popup", popup);
        tap(popup.getPopupImplView().findViewById(id));
    }

    @Test
    public void backKeyAndIconAskThenCancelOrLeaveWithoutSaving() throws Exception {
        FuncActivity func = beauty();
        func.onBackPressed();
        // idle() runs after the back key so the popup is attached before choose() searches for it.
        idle();
        choose(func, R.id.cancelImage);
        assertNull(popup(func));
        assertFalse(func.isFinishing());

        // The toolbar back icon must raise the same popup; exiting from it finishes both
        // activities and leaves no work files.
        tap(func.mDataBinding.ivBack);
        choose(func, R.id.straightExitImage);
        assertTrue(func.isFinishing());
        assertTrue(picker.isFinishing());
        assertEquals(0, workFiles().length);
    }

    @Test
    public void saveAndLeaveSavesTheWork() throws Exception {
        FuncActivity func = beauty();
        func.onBackPressed();
        idle();
        choose(func, R.id.saveBackImage);
        assertNull(popup(func));
        // The photo's left half is green, so pixel (20, 80) of the 120x160 image lies in the green
        // part.
        assertTrue(near(savedWork(func).getPixel(20, 80), Color.GREEN, 24));
        assertTrue(picker.isFinishing());
        assertEquals(text(R.string.pic_save_success_please_check_tips), latestToast());
    }
}
