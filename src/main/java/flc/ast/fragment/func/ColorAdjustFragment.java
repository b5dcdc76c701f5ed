/*
 * Adjusts brightness, saturation and contrast of the image named by the "path" argument, with each
 * of the three seek bars shown in its own panel. initView decodes the image, then shows a
 * half-screen-sized copy loaded by Glide on a background thread. Each progress change maps the bar
 * position into that bar's ColorTuneRange and stores it. updateImageViewBitmap then decodes the
 * file again on the calling thread and runs ColorAdjuster.adjust with all three stored values.
 * saveImg writes the newest result, or the unadjusted decode, to the album and picFolder, and on
 * success closes SelPhotoActivity and the host activity.
 */
package flc.ast.fragment.func;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ImageUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.model.ColorTuneRange;

import adjust.ColorAdjuster;

import face.facai.hunxin.R;

import flc.ast.activity.SelPhotoActivity;
import flc.ast.databinding.FragmentColorAdjustBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class ColorAdjustFragment extends BaseNoModelFragment<FragmentColorAdjustBinding> implements SeekBar.OnSeekBarChangeListener {

    private String mEnhancePath;
    /**
     * Latest output of ColorAdjuster; null until a bar has moved.
     */
    private Bitmap mRetBitmap;
    /**
     * Full-size decode of the file, used as the Glide source and as the fallback when saving.
     */
    private Bitmap mCurrentBitmap;
    private int mCurrentIndex;
    /**
     * Start values passed to ColorAdjuster for bars not yet moved: brightness and saturation 1,
     * contrast 0.
     */
    private float mBrightness = 1.0f;
    private float mSaturation = 1.0f;
    private float mContrast = 0.0f;

    public static ColorAdjustFragment newInstance(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        ColorAdjustFragment fragment = new ColorAdjustFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void saveImg() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                String imgPath = FileUtil.generateFilePath("/picFolder", ".jpg");
                // Until a bar moves there is no adjusted result, so the photo is saved as it is.
                Bitmap bitmap = mRetBitmap != null ? mRetBitmap : mCurrentBitmap;
                // The album copy's outcome is ignored; only the local save below is reported.
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                emitter.onNext(ImageUtils.save(bitmap, imgPath, Bitmap.CompressFormat.JPEG));
            }

            @Override
            public void accept(Boolean ok) {
                // The failure text is the default, swapped for the success text only when the save
                // returned true.
                int r = R.string.pic_save_failure_tips;
                if (ok) {
                    r = R.string.pic_save_success_please_check_tips;
                    // On success the picker activity and this one are both closed.
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(SelPhotoActivity.class);
                    getActivity().finish();
                }
                ToastUtils.showShort(r);
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_color_adjust;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mEnhancePath = getArguments().getString("path");
        mCurrentIndex = 0;
        mDataBinding.tvSaturation.setOnClickListener(this);
        mDataBinding.tvLight.setOnClickListener(this);
        mDataBinding.tvContrast.setOnClickListener(this);
        mDataBinding.ivDismissContrast.setOnClickListener(this);
        mDataBinding.ivDismissLight.setOnClickListener(this);
        mDataBinding.ivDismissSaturation.setOnClickListener(this);
        mCurrentBitmap = ImageUtils.getBitmap(mEnhancePath);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                //压缩并显示
                int screenWidth = DensityUtil.getWith(mContext) / 2;
                // Glide loads a preview at half the screen in each dimension. The blocking get()
                // is why this runs in doBackground, since Glide does not allow get() on the main
                // thread.
                int screenHeight = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap compressBitmap = Glide.with(mContext)
                            .asBitmap()
                            .load(mCurrentBitmap)
                            .submit(screenWidth, screenHeight)
                            .get();
                    emitter.onNext(compressBitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivImg.setImageBitmap(bitmap);
                }
            }
        });
        mDataBinding.sbContrast.setOnSeekBarChangeListener(this);
        mDataBinding.sbLight.setOnSeekBarChangeListener(this);
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Hides all three panels and the function row before one of them is shown again.
        clearSelect();
        switch (view.getId()) {
            case R.id.tvSaturation:
                mDataBinding.llSaturation.setVisibility(View.VISIBLE);
                return;
            case R.id.tvLight:
                mDataBinding.llLight.setVisibility(View.VISIBLE);
                return;
            case R.id.tvContrast:
                mDataBinding.llContrast.setVisibility(View.VISIBLE);
                return;
            case R.id.ivDismissContrast:
            case R.id.ivDismissLight:
            case R.id.ivDismissSaturation:
                mDataBinding.llFunc.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();
        if (id == R.id.sbContrast) {
            mContrast = calSeekBarRealValue(mDataBinding.sbContrast, progress, ColorTuneRange.CONTRAST);
        } else if (id == R.id.sbSaturation) {
            mSaturation = calSeekBarRealValue(mDataBinding.sbSaturation, progress, ColorTuneRange.SATURATION);
        } else if (id == R.id.sbLight) {
            mBrightness = calSeekBarRealValue(mDataBinding.sbLight, progress, ColorTuneRange.BRIGHTNESS);
        } else {
            // Progress from any other seek bar is ignored and triggers no redraw.
            return;
        }
        updateImageViewBitmap();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private float calSeekBarRealValue(SeekBar seekBar, int progress, ColorTuneRange colorTuneRange) {
        // Maps progress linearly from the bar's min..max onto the tune range. For example, with
        // min 0, max 100 and progress 25 the fraction is 0.25. A range whose getMin is -1 and
        // getRange is 2 then yields -1 + 0.5 = -0.5.
        int max = seekBar.getMax();
        int min = seekBar.getMin();
        int range = max - min;
        float progressPercent = (progress - min) * 1.0f / range;
        float r = (colorTuneRange.getRange() * progressPercent);
        return colorTuneRange.getMin() + r;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private void clearSelect() {
        mDataBinding.llSaturation.setVisibility(View.GONE);
        mDataBinding.llContrast.setVisibility(View.GONE);
        mDataBinding.llLight.setVisibility(View.GONE);
        mDataBinding.llFunc.setVisibility(View.GONE);
    }

    private void updateImageViewBitmap() {
        // The previous result is kept so it can be recycled once the new one is on screen.
        Bitmap preRetBitmap = mRetBitmap;
        // Each update starts from a fresh full-size decode, so adjustments do not build on one
        // another. The output is full size, unlike the Glide preview shown at start.
        Bitmap origin = ImageUtils.getBitmap(mEnhancePath);
        mRetBitmap = ColorAdjuster.adjust(origin, mBrightness, mSaturation, mContrast);
        // If adjust returns null, the view keeps the old result and nothing is recycled.
        if (mRetBitmap != null) {
            mDataBinding.ivImg.setImageBitmap(mRetBitmap);
            if (preRetBitmap != null && !preRetBitmap.isRecycled() && preRetBitmap != ImageUtils.getBitmap(mEnhancePath)) {
                // Recycling happens only after the view has switched to the new bitmap, so it
                // never draws a recycled one.
                preRetBitmap.recycle();
            }
        }
    }
}
