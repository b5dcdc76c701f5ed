/*
 * Checks the works tab from start to finish. It writes two solid-colour JPEGs and a text file into
 * the works folder, starts HomeActivity and opens the fragment at index 1. It then checks that
 * only the two images are listed, that tapping a row previews the right image, that cancelling a
 * delete keeps every file, that confirming deletes each file until the empty text shows, and that
 * the add button opens the edit panel.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import face.facai.hunxin.R;

import flc.ast.fragment.ProjFragment;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/** Works list. */
public class WorksTest extends AppTestBase {

    @Test
    public void listOpensDeletesAndEmpties() throws Exception {
        work(Color.RED);
        work(Color.BLUE);
        new File(works(), "notes.txt").createNewFile();
        HomeActivity home = start();
        tap(home.mDataBinding.tvProj);
        ProjFragment proj = (ProjFragment) home.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = proj.mDataBinding.projList;
        // Three files exist, but two rows are expected, so the text file must not be listed.
        waitFor("two rows", () -> list.getChildCount() == 2);

        tapItem(list, 1);
        ImageView photo = home.findViewById(R.id.ivImg);
        waitFor("the image", () -> photo.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // The list order is not fixed, so the expected colour comes from the name of item 1, which
        // work() builds as colour + ".jpg".
        int colour = proj.productAdapter.getItem(1).getName().equals(Color.RED + ".jpg") ? Color.RED : Color.BLUE;
        // The centre pixel gets a tolerance of 24 because JPEG compression shifts a solid colour
        // slightly.
        assertTrue(near(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2), colour, 24));
        tap((View) photo.getParent().getParent());
        assertNull(home.findViewById(R.id.ivImg));

        row(list, 1).performLongClick();
        tap(row(list, 1).findViewById(R.id.flDelete));
        tap(home.findViewById(R.id.tvCancel));
        assertNull(home.findViewById(R.id.tvCancel));
        // All three files written above must survive a cancelled delete.
        assertEquals(3, workFiles().length);

        // Deleting from the last index down keeps the remaining row at index 0 valid, and after
        // each delete the item count equals i.
        for (int i = 1; i >= 0; i--) {
            File file = proj.productAdapter.getItem(i);
            row(list, i).performLongClick();
            idle();
            assertEquals(View.VISIBLE, row(list, i).findViewById(R.id.deleteLayout).getVisibility());
            // Only the long-pressed row shows its delete layout, so row 0 stays invisible while
            // row 1 is pressed.
            if (i == 1) assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.deleteLayout).getVisibility());
            tap(row(list, i).findViewById(R.id.flDelete));
            tap(home.findViewById(R.id.ivConfirm));
            assertFalse(file.exists());
            assertEquals(i, proj.productAdapter.getItemCount());
        }
        assertEquals(View.VISIBLE, proj.mDataBinding.noDataText.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        tap(proj.mDataBinding.addProjImage);
        assertEquals(View.VISIBLE, home.mDataBinding.llEdit.getVisibility());
    }

    /**
     * This fails with a NullPointerException if the row has no laid-out view holder, so call it
     * only after the list has settled.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void work(int colour) throws Exception {
        works().mkdirs();
        Bitmap b = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(new File(works(), colour + ".jpg"))) {
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }
}
