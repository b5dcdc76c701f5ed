/*
 * Covers the home screen: the edit panel and the two fragments, the cover banner and its tab row,
 * and making a poster from a banner page. The fragments are read by index from the fragment
 * manager, cover at 0 and projects at 1. The poster test goes from a banner page through the photo
 * picker to the frame editor. It then checks the title, the saved border and the centre.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import face.facai.hunxin.R;

import flc.ast.activity.FuncActivity;
import flc.ast.fragment.CoverFragment;
import flc.ast.fragment.ProjFragment;
import flc.ast.fragment.func.FrameFragment;

import org.junit.Test;

/** Start, poster covers, poster. */
public class HomeTest extends AppTestBase {

    @Test
    public void launcherStartShowsEditPageAndSwitchesPages() {
        HomeActivity home = start();
        // Both fragments already exist at start but neither is visible; the edit panel shows
        // instead.
        CoverFragment cover = (CoverFragment) home.getSupportFragmentManager().getFragments().get(0);
        ProjFragment proj = (ProjFragment) home.getSupportFragmentManager().getFragments().get(1);
        assertEquals(View.VISIBLE, home.mDataBinding.llEdit.getVisibility());
        assertFalse(cover.isVisible() || proj.isVisible());

        tap(home.mDataBinding.tvCover);
        assertTrue(cover.isVisible());
        // Showing the cover page hides the edit panel, which is gone rather than just invisible.
        assertEquals(View.GONE, home.mDataBinding.llEdit.getVisibility());
        tap(home.mDataBinding.tvProj);
        assertTrue(proj.isVisible() && !cover.isVisible());
        // Called directly on the activity to return to the edit panel, which must hide the
        // projects fragment again.
        home.clickPicEdit();
        assertEquals(View.VISIBLE, home.mDataBinding.llEdit.getVisibility());
        assertFalse(proj.isVisible());
    }

    @Test
    public void movingTheBannerSelectsItsTab() {
        HomeActivity home = start();
        tap(home.mDataBinding.tvCover);
        CoverFragment cover = (CoverFragment) home.getSupportFragmentManager().getFragments().get(0);
        // Moving the banner to page 3 must select tab 3 and clear tab 0; the wait covers the tab
        // row not yet having a holder at position 3.
        cover.mDataBinding.banner.setCurrentItem(3);
        idle();
        RecyclerView tabs = cover.mDataBinding.rvTab;
        waitFor("tab 3", () -> tabs.findViewHolderForAdapterPosition(3) != null);
        assertTrue(tabs.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.selectorImage).isSelected());
        assertFalse(tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.selectorImage).isSelected());
    }

    @Test
    public void bannerPageMakesAPosterOfThePhotoUnderItsCover() throws Exception {
        photo("green", 300, 400, Color.GREEN, Color.GREEN);
        HomeActivity home = start();
        tap(home.mDataBinding.tvCover);
        CoverFragment cover = (CoverFragment) home.getSupportFragmentManager().getFragments().get(0);
        cover.mDataBinding.banner.setCurrentItem(2);
        idle();
        // The banner's first child is a view group whose first child is the page RecyclerView;
        // tapping item 2 there opens the picker for that page.
        RecyclerView pages = (RecyclerView) ((android.view.ViewGroup) cover.mDataBinding.banner.getChildAt(0)).getChildAt(0);
        tapItem(pages, 2);
        Activity picker = next(home);
        tapItem(((flc.ast.activity.SelPhotoActivity) picker).mDataBinding.rvList, 0);
        tap(((flc.ast.activity.SelPhotoActivity) picker).mDataBinding.ivConfirm);
        FuncActivity func = (FuncActivity) next(picker);
        // Page index 2 gives the title suffix 3, so titles count pages from one.
        assertEquals(text(R.string.poster_text) + "3", func.mDataBinding.tvTitle.getText().toString());

        FrameFragment frame = editor(func);
        waitFor("the photo", () -> frame.mDataBinding.photoModelView.getTfImgView().getDrawable() != null);
        tap(frame.mDataBinding.ivSave);
        Bitmap work = savedWork(func);
        // Pixel (1, 1) of cover drawable b3 gives the border colour. The saved work's corner must
        // match it, and its centre must show the green photo inside the cover.
        int border = BitmapFactory.decodeResource(func.getResources(), R.drawable.b3).getPixel(1, 1);
        assertTrue(near(work.getPixel(2, 2), border, 24));
        assertTrue(near(work.getPixel(work.getWidth() / 2, work.getHeight() / 2), Color.GREEN, 24));
    }
}
