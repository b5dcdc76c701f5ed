/*
 * Builds a collage of up to nine photos in a puzzle view and saves it as a JPEG. initView trims
 * the paths to nine, picks a starting layout by photo count, starts LoadCallback to decode scaled
 * bitmaps into mBmpList in the background, and fills a sideways list of layouts for that count.
 * setLayout swaps the layout and re-adds whatever bitmaps mBmpList holds, so it depends on loading
 * having finished. save renders the view in doSave, copies the result to public storage and to
 * /picFolder, and finishes the screens when a Uri comes back.
 */
package flc.ast.fragment.func;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.PuzzleView;
import com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import face.facai.hunxin.R;

import flc.ast.activity.SelPhotoActivity;
import flc.ast.databinding.FragmentPuzzleBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class PuzzleFragment extends BaseNoModelFragment<FragmentPuzzleBinding> {
    public static final int MIN_IMG_COUNT = 2;
    public static final int MAX_IMG_COUNT = 9;

    /**
     * At most MAX_IMG_COUNT paths after initView, in the order LoadCallback decodes and appends
     * them to mBmpList.
     */
    List<String> mPaths;
    /**
     * Filled by LoadCallback on a background thread, one bitmap per path, in path order.
     */
    List<Bitmap> mBmpList = new ArrayList<>();
    public PuzzleView mPuzzleView;

    /**
     * Glide's submit(...).get() blocks the calling thread until the bitmap is ready, which is why
     * it is called from LoadCallback.doBackground. If the load fails or is interrupted, the file
     * is decoded directly and scaled to exactly photoWidth by photoHeight, ignoring the photo's
     * aspect ratio.
     */
    Bitmap getScaleBitmap(String path, int photoWidth, int photoHeight) {
        try {
            return Glide.with(this).asBitmap().load(path).submit(photoWidth, photoHeight).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        //如果使用Glide加载图片失败，就使用另外的方式加载
        return Bitmap.createScaledBitmap(BitmapFactory.decodeFile(path), photoWidth, photoHeight, true);
    }

    /**
     * Static entry that forwards to the private setLayout of the given fragment.
     */
    public static void applyLayout(PuzzleFragment fragment, PuzzleLayout layout) {
        fragment.setLayout(layout);
    }

    /**
     * A slant layout maps to type 0 and a straight one to type 1, each keeping its theme; any
     * other layout falls back to type 0 with theme 0. With 5 photos and a straight layout of theme
     * 2, the call becomes getPuzzleLayout(1, 5, 2).
     */
    private void setLayout(PuzzleLayout layout) {
        int type = 0;
        int theme = 0;
        if (layout instanceof NumberSlantLayout) {
            theme = ((NumberSlantLayout) layout).getTheme();
        } else if (layout instanceof NumberStraightLayout) {
            theme = ((NumberStraightLayout) layout).getTheme();
            type = 1;
        }
        mPuzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, mPaths.size(), theme));
        mPuzzleView.addPieces(mBmpList);
    }

    public static PuzzleFragment newInstance(List<String> paths) {
        PuzzleFragment fragment = new PuzzleFragment();
        Bundle bundle = new Bundle();
        // The cast needs an ArrayList; any other List type fails here with ClassCastException.
        bundle.putStringArrayList("path", (ArrayList<String>) paths);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_puzzle;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        mPaths = arguments.getStringArrayList("path");
        // With no paths, the host activity is closed and nothing else is set up.
        if (mPaths == null || mPaths.size() == 0) {
            getActivity().finish();
            return;
        }
        //取出9张
        if (mPaths.size() > MAX_IMG_COUNT) {
            // subList keeps only the first nine paths, so with 12 photos the last 3 are dropped.
            mPaths = mPaths.subList(0, MAX_IMG_COUNT);
        }
        mPuzzleView = mDataBinding.puzzleView;
        // Three or fewer photos start with a type 0 layout and four or more with type 1, both at
        // theme 0, using the same type numbers as setLayout.
        int type = mPaths.size() > 3 ? 1 : 0;
        mPuzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, mPaths.size(), 0));

        showDialog(getString(R.string.loading));
        // Loading starts before the layout list is filled; the dialog stays up until
        // LoadCallback.accept dismisses it.
        RxUtil.create(new LoadCallback(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.itemList.setLayoutManager(layoutManager);
        PuzzleLayoutAdapter adapter = new PuzzleLayoutAdapter(R.layout.item_jigsaw_puzzle_layout_light);
        // The layout choices are generated for the trimmed photo count.
        adapter.setListDatas(PuzzleUtils.getPuzzleLayouts(mPaths.size()));
        adapter.setListener(new PuzzleLayoutListener(this));
        mDataBinding.itemList.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    public void save() {
        // The view's handling state is cleared and a redraw is requested before the snapshot is
        // taken in doSave.
        mPuzzleView.clearHandling();
        mPuzzleView.invalidate();
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                emitter.onNext(doSave());
            }

            @Override
            public void accept(Uri uri) {
                dismissDialog();
                // A null Uri from doSave means the save failed; only a non-null one closes
                // SelPhotoActivity and the host activity.
                if (uri != null) {
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(SelPhotoActivity.class);
                    ToastUtils.showShort(R.string.pic_save_success_please_check_tips);
                    getActivity().finish();
                } else {
                    ToastUtils.showShort(R.string.pic_save_failure_tips);
                }
            }
        });
    }

    /**
     * Renders the puzzle view to a bitmap, writes it as a JPEG to a private work file, copies that
     * file to public storage through FileP2pUtil, then copies the public file to a new /picFolder
     * path. Returns the public Uri, or null when compression fails or the work file cannot be
     * opened.
     */
    @WorkerThread
    public Uri doSave() {
        FileOutputStream out = null;
        String path = null;
        Uri resUri = null;
        try {
            Bitmap puzzleBmp = ImageUtils.view2Bitmap(mPuzzleView);
            path = WorkPathUtil.generateJpgFilePath();
            out = new FileOutputStream(path);
            if (puzzleBmp.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                resUri = FileP2pUtil.copyPrivateImgToPublic(mContext, path);

                String saveImgPath = FileUtil.generateFilePath("/picFolder", ".jpg");
                File srcFile = FileUtils.getFileByPath(UriUtils.uri2File(resUri).getPath());
                File dstFile = FileUtils.getFileByPath(saveImgPath);
                // The second copy runs only when the Uri resolves to a file; the returned Uri does
                // not depend on it.
                if (srcFile != null) {
                    FileUtils.copy(srcFile, dstFile);
                }
            }
            // The work file is closed and deleted whether or not compression succeeded.
            CloseUtils.closeIO(out);
            FileUtils.delete(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return resUri;
    }

    /**
     * The photo loading callback: loads the photos scaled to half the screen off the main thread,
     * then posts PuzzleAddRunnable, which reaches the fragment through it.
     */
    public static class LoadCallback implements RxUtil.Callback<Boolean> {
        /**
         * Holds the fragment for its activity, paths, bitmap list, dialog and puzzle view.
         */
        public final PuzzleFragment fragment;

        public LoadCallback(PuzzleFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void doBackground(ObservableEmitter<Boolean> emitter) {
            // Each photo is requested at half the screen size, for example 540 by 1170 on a 1080
            // by 2340 screen; integer division drops an odd pixel.
            int photoWidth = DensityUtil.getWith(fragment.getActivity()) / 2;
            int photoHeight = DensityUtil.getHeight(fragment.getActivity()) / 2;
            for (String path : fragment.mPaths) {
                Bitmap bmp = fragment.getScaleBitmap(path, photoWidth, photoHeight);
                fragment.mBmpList.add(bmp);
            }
            // A single true is emitted after the loop, so accept runs only once every path has a
            // bitmap in the list.
            emitter.onNext(true);
        }

        @Override
        public void accept(Boolean aBoolean) {
            fragment.dismissDialog();
            // Posting defers PuzzleAddRunnable to the puzzle view's main-thread queue, after any
            // view work already pending.
            fragment.mPuzzleView.post(new PuzzleAddRunnable(this));
        }
    }
}
