package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import face.facai.hunxin.R;

import flc.ast.activity.SelPhotoActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests share: photos, the media store's rows, taps, waiting, the works folder. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTestBase.SCREEN)
public abstract class AppTestBase {
    static final String SCREEN = "w360dp-h640dp-mdpi";

    /** The media store's image rows (Robolectric has no media provider). */
    public static class MediaRows extends ContentProvider {
        static final List<String> PATHS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : PATHS) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Writes a JPEG whose left half has colour left and right half colour right; adds it to the store. */
    static String photo(String name, int width, int height, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(right);
        int[] pixels = new int[width / 2 * height];
        Arrays.fill(pixels, left);
        bitmap.setPixels(pixels, 0, width / 2, 0, 0, width / 2, height);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        MediaRows.PATHS.add(file.getPath());
        return file.getPath();
    }

    private static int sTests;

    @Before
    public void freshApp() {
        Utils.init(RuntimeEnvironment.getApplication()); // utilcodex would keep the first test's app
        SystemClock.sleep(++sTests * 3_600_000L); // the clock restarts each test; the click guard's doesn't
        MediaRows.PATHS.clear();
        Robolectric.setupContentProvider(MediaRows.class, "media");
    }

    /** The app's start: the package's launch intent, as a phone's launcher asks for it. */
    static HomeActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        idle();
        return home;
    }

    /** Taps the item at position of a list once its rows are laid out. */
    static void tapItem(RecyclerView list, int position) {
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    static <T extends Fragment> T editor(Activity func) {
        return (T) ((FragmentActivity) func).getSupportFragmentManager().findFragmentById(R.id.flFragment);
    }

    /** From the home screen: the editor entry, the picker with the given photos tapped, confirm. */
    static Activity openEditor(HomeActivity home, View entry, int... photos) {
        tap(entry);
        SelPhotoActivity picker = (SelPhotoActivity) next(home);
        for (int position : photos) {
            tapItem(picker.mDataBinding.rvList, position);
        }
        tap(picker.mDataBinding.ivConfirm);
        return next(picker);
    }

    /** The activity that from started last, built as the system would. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A user's tap, past the app's fast-click guard. */
    static void tap(View view) {
        SystemClock.sleep(600);
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until condition holds (Glide and Rx work on other threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static File works() {
        return new File(PathUtils.getInternalAppFilesPath() + "/picFolder");
    }

    static File[] workFiles() {
        File[] files = works().listFiles();
        return files == null ? new File[0] : files;
    }

    /** Waits for the editor to close after saving, then decodes the one saved work. */
    static Bitmap savedWork(Activity editor) {
        waitFor("the editor to close", editor::isFinishing);
        assertEquals(1, workFiles().length);
        return BitmapFactory.decodeFile(workFiles()[0].getPath());
    }

    static String latestToast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Colours match when each channel is within tolerance (JPEG is lossy). */
    static boolean near(int actual, int expected, int tolerance) {
        return Math.abs(Color.red(actual) - Color.red(expected)) <= tolerance
                && Math.abs(Color.green(actual) - Color.green(expected)) <= tolerance
                && Math.abs(Color.blue(actual) - Color.blue(expected)) <= tolerance;
    }

    static String screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/" + name + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
