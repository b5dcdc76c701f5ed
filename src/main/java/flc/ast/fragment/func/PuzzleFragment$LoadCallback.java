package flc.ast.fragment.func;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

/**
 * PuzzleFragment's photo loading callback: loads the photos scaled to half the screen off the main
 * thread, then posts PuzzleAddRunnable, which reaches the fragment through this$0.
 */
public class PuzzleFragment$LoadCallback implements RxUtil.Callback<Boolean> {
    public final PuzzleFragment this$0;

    public PuzzleFragment$LoadCallback(PuzzleFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        int photoWidth = DensityUtil.getWith(this$0.getActivity()) / 2;
        int photoHeight = DensityUtil.getHeight(this$0.getActivity()) / 2;
        for (String path : this$0.mPaths) {
            Bitmap bmp = this$0.getScaleBitmap(path, photoWidth, photoHeight);
            // mBmpList keeps the same order as mPaths, so each piece matches its source
            // path.
            this$0.mBmpList.add(bmp);
        }
        emitter.onNext(true);
    }

    @Override
    public void accept(Boolean aBoolean) {
        this$0.dismissDialog();
        // Posted so the pieces are added after the view has laid out its layout areas.
        this$0.mPuzzleView.post(new PuzzleAddRunnable(this));
    }
}
