/*
 * Lays one of twelve built-in frame images over a user photo and saves the combined picture as a
 * JPEG. newInstance stores the photo path and a frame index. initView uses the index to set the
 * frame image and wires the save button, and initData loads the photo with Glide into the view's
 * other image view. saveImage takes the combined bitmap from photoModelView off the main thread
 * and, once it is saved, closes the host activity and SelPhotoActivity.
 */
package flc.ast.fragment.func;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import face.facai.hunxin.R;

import flc.ast.activity.SelPhotoActivity;
import flc.ast.databinding.FragmentFrameBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class FrameFragment extends BaseNoModelFragment<FragmentFrameBinding> {
    private String mImgPath;
    /**
     * Index into getCoverRes's list, valid from 0 to 11; if the key is absent, Bundle.getInt
     * yields 0.
     */
    private int mCoverPos;

    public static FrameFragment newInstance(String path, int pos) {
        FrameFragment fragment = new FrameFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putInt("pos", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_frame;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        mImgPath = bundle.getString("path");
        mCoverPos = bundle.getInt("pos");

        mDataBinding.photoModelView.getModelImgView().setImageResource(getCoverRes());
        // This fragment is the save button's click listener; onClickCallback checks the view id
        // before saving.
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            saveImage();
        }
    }

    /**
     * The list order maps indexes to drawables, so index 0 is b1 and 11 is b12; any other index
     * makes get throw IndexOutOfBoundsException.
     */
    private int getCoverRes() {
        List<Integer> resList = new ArrayList<>();
        resList.add(R.drawable.b1);
        resList.add(R.drawable.b2);
        resList.add(R.drawable.b3);
        resList.add(R.drawable.b4);
        resList.add(R.drawable.b5);
        resList.add(R.drawable.b6);
        resList.add(R.drawable.b7);
        resList.add(R.drawable.b8);
        resList.add(R.drawable.b9);
        resList.add(R.drawable.b10);
        resList.add(R.drawable.b11);
        resList.add(R.drawable.b12);
        return resList.get(mCoverPos);
    }

    @Override
    public void initData() {
        // Glide loads and sets the photo asynchronously, apart from the call that opens the
        // screen.
        Glide.with(mContext).load(mImgPath).into(mDataBinding.photoModelView.getTfImgView());
    }

    public void saveImage() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // The saved picture is whatever getRetBitmap returns at the moment the save runs.
                Bitmap retBitmap = mDataBinding.photoModelView.getRetBitmap();
                boolean saveBool = ImageUtils.save(retBitmap,
                    FileUtil.generateFilePath("/picFolder", ".jpg"), Bitmap.CompressFormat.JPEG);
                ImageUtils.bitmap2Bytes(retBitmap, Bitmap.CompressFormat.JPEG, 100);
                emitter.onNext(saveBool);
            }

            // No dialog surrounds this save; the toast reports either outcome.
            @Override
            public void accept(Boolean aBoolean) {
                int strId;
                if (aBoolean) {
                    // Unlike the other screens, this one finishes the activity before calling
                    // ActivityUtils.finishActivity.
                    getActivity().finish();
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(SelPhotoActivity.class);
                    strId = R.string.pic_save_success_please_check_tips;
                } else {
                    strId = R.string.pic_save_failure_tips;
                }
                ToastUtils.showShort(strId);
            }
        });
    }
}
