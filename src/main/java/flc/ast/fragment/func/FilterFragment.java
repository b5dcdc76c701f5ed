/*
 * Shows a photo with a sideways row of twelve colour filters and saves the chosen look as a JPEG.
 * Picking the first entry restores the original. Any other index is handed to
 * PhotoProcessing.filterPhoto as the filter type and applied off the main thread to a fresh
 * mutable copy decoded from the path, so filters never stack. mFilterBitmap holds the latest
 * result, which is shown in the image view and written by saveImg; while it is null, saveImg
 * decodes and saves the original instead.
 */
package flc.ast.fragment.func;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;

import bean.FilterItem;

import face.facai.hunxin.R;

import flc.ast.activity.SelPhotoActivity;
import flc.ast.adapter.FilterAdapter;
import flc.ast.databinding.FragmentFilterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class FilterFragment extends BaseNoModelFragment<FragmentFilterBinding> {
    private String mImgPath;
    private FilterAdapter mFilterAdapter;
    /**
     * Latest filtered result, or null while the original is shown; when a new result arrives, the
     * old one is recycled if it is not already recycled.
     */
    private Bitmap mFilterBitmap;

    /**
     * Names are taken from the filters string array by index, so that array needs at least twelve
     * entries or the lookup throws; only the first item is built with true as its last argument.
     */
    private List<FilterItem> getFilters() {
        List<FilterItem> filters = new ArrayList<>();

        Resources res = getResources();
        String[] nameArr = res.getStringArray(R.array.filters);

        filters.add(new FilterItem(nameArr[0], "#00000000", true));
        filters.add(new FilterItem(nameArr[1], "#323333", false));
        filters.add(new FilterItem(nameArr[2], "#C376F3", false));
        filters.add(new FilterItem(nameArr[3], "#6F7171", false));
        filters.add(new FilterItem(nameArr[4], "#505151", false));
        filters.add(new FilterItem(nameArr[5], "#999999", false));
        filters.add(new FilterItem(nameArr[6], "#513232", false));
        filters.add(new FilterItem(nameArr[7], "#787A7A", false));
        filters.add(new FilterItem(nameArr[8], "#5000FF00", false));
        filters.add(new FilterItem(nameArr[9], "#500000FF", false));
        filters.add(new FilterItem(nameArr[10], "#50FF0000", false));
        filters.add(new FilterItem(nameArr[11], "#50FFFF00", false));

        return filters;
    }

    public static FilterFragment newInstance(String path) {
        FilterFragment fragment = new FilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_filter;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        mImgPath = bundle.getString("path");
        mFilterAdapter = new FilterAdapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvList.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(this);
        // The list position is also the filter type passed to setFilter, so reordering these items
        // changes which filter each one applies.
        mFilterAdapter.setList(getFilters());

        // The original is shown here, in initView; initData has nothing left to do.
        mDataBinding.ivImg.setImageBitmap(ImageUtils.getBitmap(mImgPath));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mFilterAdapter.selectedIndex = position;
        mFilterAdapter.notifyDataSetChanged();

        // Position 0 does no background work: it clears the field and shows a freshly decoded
        // original.
        if (position == 0) {
            mFilterBitmap = null;
            mDataBinding.ivImg.setImageBitmap(ImageUtils.getBitmap(mImgPath));
        } else {
            setFilter(position);
        }
    }

    private void setFilter(int filterType) {
        // Each call decodes from the path again, so the result depends only on filterType and not
        // on any earlier pick; a dialog covers the screen until accept runs.
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // A mutable ARGB_8888 copy is made; filterPhoto returns nothing, so the pixels it
                // changes in the bitmap it is given are what gets emitted.
                Bitmap bitmap = Bitmap.createBitmap(ImageUtils.getBitmap(mImgPath)
                    .copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.filterPhoto(bitmap, filterType);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    // The old result is recycled only if it exists, is not already recycled and is
                    // not the very object getBitmap returns for the path, so the original image is
                    // not freed.
                    if (mFilterBitmap != null && !mFilterBitmap.isRecycled() &&
                        mFilterBitmap != ImageUtils.getBitmap(mImgPath)) {
                        mFilterBitmap.recycle();
                    }
                    mFilterBitmap = bitmap;
                    mDataBinding.ivImg.setImageBitmap(mFilterBitmap);
                }
            }
        });
    }

    /**
     * Runs with no dialog; on success it finishes SelPhotoActivity and the host activity, and
     * either result is reported in a toast.
     */
    public void saveImg() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                String savePath = FileUtil.generateFilePath("/picFolder", ".jpg");
                // mFilterBitmap is null until some entry other than the first has been applied,
                // and picking the first entry resets it to null: then the original is saved.
                Bitmap bitmap = mFilterBitmap != null ? mFilterBitmap : ImageUtils.getBitmap(mImgPath);
                ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 100);
                // Only save's boolean result reaches accept; it chooses the success or failure
                // message.
                boolean saveSuc = ImageUtils.save(bitmap, savePath, Bitmap.CompressFormat.JPEG);
                emitter.onNext(saveSuc);
            }

            @Override
            public void accept(Boolean aBoolean) {
                int strId;
                if (aBoolean) {
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(SelPhotoActivity.class);
                    getActivity().finish();
                    strId = R.string.pic_save_success_please_check_tips;
                } else {
                    strId = R.string.pic_save_failure_tips;
                }
                ToastUtils.showShort(strId);
            }
        });
    }
}
