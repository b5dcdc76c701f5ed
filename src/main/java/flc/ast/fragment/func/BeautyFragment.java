/*
 * Applies smoothing and skin whitening to one image whose path arrives as the "path" argument.
 * initView decodes the image, shows it, and wires the panel buttons and both seek bars. Releasing
 * either bar runs doBeautyTask, which reads both levels and processes a writable copy of the
 * original on a background thread through RxUtil. The result is then shown and kept in
 * mResultBitmap. saveImg writes that bitmap to picFolder and the album, and on success closes
 * SelPhotoActivity and the host activity.
 */
package flc.ast.fragment.func;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.fliter.PhotoProcessing;

import face.facai.hunxin.R;

import flc.ast.activity.SelPhotoActivity;
import flc.ast.databinding.FragmentBeautyBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 美颜处理页面
 */
public class BeautyFragment extends BaseNoModelFragment<FragmentBeautyBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * mImgBitmap holds the decoded original. mResultBitmap starts as that same object and is
     * replaced by each processed result, or set back to it when both levels return to zero;
     * saveImg writes mResultBitmap.
     */
    private String imgPath;
    private Bitmap mResultBitmap;
    private Bitmap mImgBitmap;

    /**
     * initView reads the path from the arguments, so the fragment must be built here, or it fails
     * with a null Bundle.
     */
    public static BeautyFragment newInstance(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        BeautyFragment fragment = new BeautyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_beauty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        imgPath = getArguments().getString("path");
        mImgBitmap = ImageUtils.getBitmap(imgPath);
        mResultBitmap = mImgBitmap;
        mDataBinding.ivImg.setImageBitmap(mImgBitmap);
        mDataBinding.tvWhite.setOnClickListener(this);
        mDataBinding.tvSkin.setOnClickListener(this);
        mDataBinding.ivDismissSkin.setOnClickListener(this);
        mDataBinding.ivDismissSmooth.setOnClickListener(this);
        mDataBinding.sbSmooth.setOnSeekBarChangeListener(this);
        mDataBinding.sbSkin.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Every panel is hidden first, so only the one chosen below becomes visible; the dismiss
        // buttons bring back the function row.
        dismissFunc();
        switch (view.getId()) {
            case R.id.tvWhite:
                mDataBinding.llSmooth.setVisibility(View.VISIBLE);
                return;
            case R.id.tvSkin:
                mDataBinding.llSkin.setVisibility(View.VISIBLE);
                return;
            case R.id.ivDismissSkin:
            case R.id.ivDismissSmooth:
                mDataBinding.llFunc.setVisibility(View.VISIBLE);
                return;
        }
    }

    private void dismissFunc() {
        mDataBinding.llFunc.setVisibility(View.GONE);
        mDataBinding.llSmooth.setVisibility(View.GONE);
        mDataBinding.llSkin.setVisibility(View.GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Processing runs once when a drag ends, not on every progress step.
        doBeautyTask();
    }

    public void doBeautyTask() {
        // Both levels are read on each run, so moving one bar reapplies the other bar's current
        // level as well.
        int smoothLevel = mDataBinding.sbSmooth.getProgress();
        int whiteSkinLevel = mDataBinding.sbSkin.getProgress();
        // Both levels at zero means no effect, so the original is decoded again from the file and
        // shown, and the original is what a save writes.
        if (smoothLevel == 0 && whiteSkinLevel == 0) {
            mResultBitmap = mImgBitmap;
            mDataBinding.ivImg.setImageBitmap(ImageUtils.getBitmap(imgPath));
            return;
        }
        // The dialog is dismissed in accept, once the background result arrives.
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Every run starts from a copy of the untouched original, so effects never stack.
                // For example, smoothing 30 then whitening 20 processes the original with 30 and
                // 20 together.
                Bitmap bmpEdit = mImgBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Bitmap result = Bitmap.createBitmap(bmpEdit);
                PhotoProcessing.handleSmoothAndWhiteSkin(result, smoothLevel, whiteSkinLevel);
                emitter.onNext(result);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // A null result leaves the previous image and mResultBitmap in place.
                if (bitmap != null) {
                    mResultBitmap = bitmap;
                    mDataBinding.ivImg.setImageBitmap(bitmap);
                }
            }
        });
    }

    public void saveImg() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                //保存
                String imgPath = FileUtil.generateFilePath("/picFolder", ".jpg");
                // Only the local file save decides the success value sent to accept.
                boolean isOk = ImageUtils.save(mResultBitmap, imgPath, Bitmap.CompressFormat.JPEG);
                // The album copy's result is not checked.
                ImageUtils.save2Album(mResultBitmap, Bitmap.CompressFormat.JPEG);
                emitter.onNext(isOk);
            }

            @Override
            public void accept(Boolean ok) {
                int r = R.string.pic_save_failure_tips;
                if (ok) {
                    // Closes the photo picker as well as this activity, so the user lands past
                    // both.
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(SelPhotoActivity.class);
                    getActivity().finish();
                    ToastUtils.showShort(R.string.pic_save_success_please_check_tips);
                    return;
                }
                ToastUtils.showShort(r);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both bitmaps are recycled when the view is destroyed, so no task may still use them
        // after that.
        if (mResultBitmap != null) {
            BitmapUtil.recycle(mResultBitmap);
        }
        if (mImgBitmap != null) {
            BitmapUtil.recycle(mImgBitmap);
        }
    }
}
