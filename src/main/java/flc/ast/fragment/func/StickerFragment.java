/*
 * Lets the user put stickers on a picture and save the result. newInstance stores the picture path
 * in the arguments. initView reads that path and sets up a horizontal sticker strip; tapping a
 * sticker decodes its drawable and adds it to stickerView. initData then fills the strip and loads
 * the picture with Glide, so it must run after initView, which creates the list and adapter.
 * Pressing ivConfirm hides the sticker handles, renders photoLayout to a JPEG file and, on
 * success, closes this screen and SelPhotoActivity.
 */
package flc.ast.fragment.func;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import face.facai.hunxin.R;

import flc.ast.activity.SelPhotoActivity;
import flc.ast.adapter.StickerAdapter;
import flc.ast.databinding.FragmentStickerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import bean.StickerBean;

public class StickerFragment extends BaseNoModelFragment<FragmentStickerBinding> {
    private StickerAdapter mStickerAdapter;
    private List<StickerBean> mStickerBeans;
    private String mPicPath;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // The position comes from the click callback. Each tap decodes the drawable again at full
        // size and adds a new sticker.
        StickerBean stickerBean = mStickerAdapter.getItem(position);
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), stickerBean.resId);
        mDataBinding.stickerView.addBitImage(mBitmap);
    }

    private void getStickerData() {
        // Clearing first means a repeat call still leaves exactly ten entries rather than twenty.
        mStickerBeans.clear();
        mStickerBeans.add(new StickerBean(R.drawable.sticker1));
        mStickerBeans.add(new StickerBean(R.drawable.sticker2));
        mStickerBeans.add(new StickerBean(R.drawable.sticker3));
        mStickerBeans.add(new StickerBean(R.drawable.sticker4));
        mStickerBeans.add(new StickerBean(R.drawable.sticker5));
        mStickerBeans.add(new StickerBean(R.drawable.sticker6));
        mStickerBeans.add(new StickerBean(R.drawable.sticker7));
        mStickerBeans.add(new StickerBean(R.drawable.sticker8));
        mStickerBeans.add(new StickerBean(R.drawable.sticker9));
        mStickerBeans.add(new StickerBean(R.drawable.sticker10));
        // The adapter receives the whole list of ten stickers in one call.
        mStickerAdapter.setList(mStickerBeans);
    }

    public static StickerFragment newInstance(String pic) {
        Bundle bundle = new Bundle();
        bundle.putString("path", pic);
        StickerFragment stickerFragment = new StickerFragment();
        stickerFragment.setArguments(bundle);
        return stickerFragment;
    }

    @Override
    public void initData() {
        getStickerData();
        Glide.with(this).load(mPicPath).into(mDataBinding.imageView);
    }

    @Override
    public void initView() {
        // getArguments() is null unless the fragment was built through newInstance, and then this
        // line throws NullPointerException.
        mPicPath = getArguments().getString("path");
        mStickerBeans = new ArrayList<>();
        mStickerAdapter = new StickerAdapter();
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.listView.setAdapter(mStickerAdapter);
        mStickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivConfirm) {
            saveImg();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_sticker;
    }

    public void saveImg() {
        showDialog(getString(R.string.saving));
        // The handles are hidden so they are not drawn into the captured bitmap. accept turns them
        // back on.
        mDataBinding.stickerView.setShowHelpToolFlag(false);
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // This renders photoLayout as it is now, so the picture and every placed sticker
                // end up in one bitmap.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.photoLayout);
                ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 100);
                // The file gets a generated name ending in .jpg under "/picFolder". The boolean
                // from save is emitted and decides both the toast and whether the screens close.
                emitter.onNext(ImageUtils.save(bitmap, FileUtil.generateFilePath("/picFolder", ".jpg"), Bitmap.CompressFormat.JPEG));
            }

            @Override
            public void accept(Boolean result) {
                // Both success and failure close the dialog and bring the handles back.
                dismissDialog();
                mDataBinding.stickerView.setShowHelpToolFlag(true);
                if (result) {
                    // On success, SelPhotoActivity and this host activity both finish. The success
                    // toast is still shown after that, because ToastUtils is not tied to the
                    // activity.
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(SelPhotoActivity.class);
                    getActivity().finish();
                }
                ToastUtils.showShort(result ? R.string.pic_save_success_please_check_tips : R.string.pic_save_failure_tips);
            }
        });
    }
}
