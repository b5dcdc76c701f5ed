/*
 * Lets the user pick an aspect ratio for a crop frame laid over a photo, then cuts that region out
 * of the full-size image and saves it as a JPEG. The path comes in through newInstance's arguments
 * and is read in initView. initData shows the image fit to the screen, and a posted task then
 * sizes the crop frame to the shown bitmap. Each ratio click reshapes the frame inside the
 * bitmap's on-screen rect. applyCropImage maps the frame through the normalized image matrix off
 * the main thread, decodes the image again from the path and saves the cut region once it is
 * emitted.
 */
package flc.ast.fragment.func;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.model.RatioItem;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import face.facai.hunxin.R;

import flc.ast.activity.SelPhotoActivity;
import flc.ast.adapter.CropAdapter;
import flc.ast.databinding.FragmentCropBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import util.MatrixHelper;

public class CropFragment extends BaseNoModelFragment<FragmentCropBinding> {
    /**
     * Shared by every instance and filled once by the static block below. Each item holds a label,
     * a value equal to the label's first number divided by its second (3:4 is stored as 0.75) and
     * an icon. The first item holds -1 instead.
     */
    private static List<RatioItem> dataList = new ArrayList<>();

    /**
     * Every later step decodes the image from this path again rather than keeping one bitmap.
     */
    private String mImgPath;
    private CropAdapter mCropAdapter;

    static {
        dataList.add(new RatioItem("无", -1F, R.drawable.crop_source));
        dataList.add(new RatioItem("1:1", 1F, R.drawable.crop_1v1));
        dataList.add(new RatioItem("1:2", 1F / 2, R.drawable.crop_1v2));
        dataList.add(new RatioItem("1:3", 1F / 3, R.drawable.crop_1v3));
        dataList.add(new RatioItem("2:3", 2F / 3, R.drawable.crop_2v3));
        dataList.add(new RatioItem("3:4", 3F / 4, R.drawable.crop_3v4));
        dataList.add(new RatioItem("2:1", 2F / 1, R.drawable.crop_2v1));
        dataList.add(new RatioItem("3:1", 3F / 1, R.drawable.crop_3v1));
        dataList.add(new RatioItem("3:2", 3F / 2, R.drawable.crop_3v2));
        dataList.add(new RatioItem("4:3", 4F / 3, R.drawable.crop_4v3));
    }

    public static CropFragment newInstance(String path) {
        CropFragment fragment = new CropFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void applyCropImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The crop rect starts in view coordinates; the normalized image matrix is mapped
                // onto it, and the result is used directly as pixel coordinates on the bitmap
                // decoded below.
                RectF cropBitmapRect = mDataBinding.cropImgView.getCropRect();
                Matrix fromRel = mDataBinding.ivImg.getImageViewMatrix();
                float[] matrixValues = new float[9];
                fromRel.getValues(matrixValues);
                MatrixHelper helper = new MatrixHelper(matrixValues);
                helper = helper.normalize();
                Matrix toAb = new Matrix();
                toAb.setValues(helper.getValues());
                toAb.mapRect(cropBitmapRect);

                // crop image with cropRegion and result image.
                Bitmap bitmap = ImageUtils.getBitmap(mImgPath);
                // Each value is truncated on its own, so a rect with left 10.7 and width 99.9
                // gives x 10 and w 99; Bitmap.createBitmap throws if x + w or y + h runs past the
                // decoded bitmap.
                int x = (int) cropBitmapRect.left;
                int y = (int) cropBitmapRect.top;
                int w = (int) cropBitmapRect.width();
                int h = (int) cropBitmapRect.height();
                emitter.onNext(Bitmap.createBitmap(bitmap, x, y, w, h));
            }

            @Override
            public void accept(Bitmap bitmap) {
                // The dialog is dismissed before the null check, so it also closes for a null
                // result; a successful save finishes both SelPhotoActivity and the host activity.
                dismissDialog();
                if (bitmap != null) {
                    ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 100);
                    boolean saveSuc = ImageUtils.save(bitmap,
                        FileUtil.generateFilePath("/picFolder", ".jpg"), Bitmap.CompressFormat.JPEG);
                    int strId;
                    if (saveSuc) {
                        com.blankj.utilcode.util.ActivityUtils.finishActivity(SelPhotoActivity.class);
                        getActivity().finish();
                        strId = R.string.pic_save_success_please_check_tips;
                    } else {
                        strId = R.string.pic_save_failure_tips;
                    }
                    ToastUtils.showShort(strId);
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_crop;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        mImgPath = bundle.getString("path");
        // The ratio row scrolls sideways, and this fragment is passed as the listener so row
        // clicks reach onItemClickCallback.
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mCropAdapter = new CropAdapter();
        mDataBinding.rvList.setAdapter(mCropAdapter);
        mCropAdapter.setOnItemClickListener(this);
        mCropAdapter.setList(dataList);
    }

    @Override
    public void initData() {
        mDataBinding.ivImg.setImageBitmap(ImageUtils.getBitmap(mImgPath));
        mDataBinding.ivImg.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // Scaling is turned off so the image stays at the fit-to-screen placement that the crop
        // frame is measured against.
        mDataBinding.ivImg.setScaleEnabled(false);
        // Posted so getBitmapRect is read on a later main-thread pass, after the view has laid out
        // the new bitmap; the frame then starts out covering the whole shown image.
        mDataBinding.ivImg.post(new Runnable() {
            @Override
            public void run() {
                RectF bitmapRect = mDataBinding.ivImg.getBitmapRect();
                mDataBinding.cropImgView.setCropRect(bitmapRect);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // notifyDataSetChanged redraws every row so the highlight moves from the old selection to
        // the new one.
        mCropAdapter.selectedIndex = position;
        mCropAdapter.notifyDataSetChanged();

        // The frame is rebuilt inside the current bitmap rect with the item's value: for 2:3 that
        // is about 0.667, and the first item passes -1.
        mDataBinding.cropImgView.setRatioCropRect(mDataBinding.ivImg.getBitmapRect(), mCropAdapter.getItem(position).getRatio());
    }
}
