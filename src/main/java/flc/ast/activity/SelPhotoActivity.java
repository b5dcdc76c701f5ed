/*
 * Lists device photos in a four-column grid and lets the user pick one image, or two to nine
 * images for type 6, then opens FuncActivity with the choice. initView reads the "type" and "pos"
 * extras that the start methods set. initData then loads the photos through RxUtil's doBackground
 * and accept callbacks and fills ImageAdapter. Selection lives in the adapter items' checked
 * flags. In single mode mSelPath and mSelIndex mirror it; in multi mode mSelectList does.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import face.facai.hunxin.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ImageAdapter;
import flc.ast.databinding.ActivitySelPhotoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.PhotoUtils;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class SelPhotoActivity extends BaseAc<ActivitySelPhotoBinding> {
    /**
     * Type 6 switches both item taps and the confirm button to multi-select; any other value means
     * single-select.
     */
    private int mEnterType;
    private String mSelPath;
    private int mCoverIndex;
    private List<String> mSelectList;
    /**
     * Position of the checked item in single mode. It starts at 0, so the first tap also unchecks
     * item 0, which does nothing when no item is checked yet.
     */
    private int mSelIndex;
    private ImageAdapter mImageAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_photo;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mEnterType = getIntent().getIntExtra("type", 0);
        mCoverIndex = getIntent().getIntExtra("pos", 0);
        mSelectList=new ArrayList<>();
        mSelIndex = 0;
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mImageAdapter = new ImageAdapter();
        mDataBinding.rvList.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(this);

    }

    @Override
    public void initData() {
        getPhotoData();
    }

    private void getPhotoData() {
        showDialog(getString(R.string.load_ing_text));
        // doBackground emits the photo list and accept shows it. A null or empty list shows the
        // no-data text instead of the grid. In both cases the loading dialog is dismissed with a
        // 500 ms delay.
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void accept(List imageList) {
                if (!CollectionUtils.isEmpty(imageList)) {
                    mDataBinding.tvNotData.setVisibility(View.GONE);
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mImageAdapter.setList(imageList);
                } else {
                    mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                    mDataBinding.rvList.setVisibility(View.GONE);
                }
                dismissDialog(500L);
            }

            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                emitter.onNext(PhotoUtils.getPhotos(mContext, 1));
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?,?> adapter, @NonNull View view, int position) {
        if(mEnterType!=6)
        {
            // The old item is unchecked before the new one is checked, so at most one stays
            // checked. Picking 3 then 7 clears 3, checks 7 and sets mSelIndex to 7. Tapping the
            // same item again leaves it checked.
            mImageAdapter.getItem(mSelIndex).setChecked(false);
            mImageAdapter.getItem(position).setChecked(true);
            mImageAdapter.notifyDataSetChanged();
            mSelPath = mImageAdapter.getItem(position).getPath();
            mSelIndex = position;
        }
        else
        {
            if(mImageAdapter.getItem(position).isChecked()){
                mImageAdapter.getItem(position).setChecked(false);
                // Paths are removed by value, so the remaining entries keep the order in which
                // they were checked.
                mSelectList.remove(mImageAdapter.getItem(position).getPath());
            }
            else{
                // Unchecking is always allowed, but a tenth pick is refused with a toast and the
                // grid is not redrawn.
                if(mSelectList.size()>=9){
                    ToastUtils.showShort(R.string.max_add_nine_size_tips);
                    return;
                }
                mImageAdapter.getItem(position).setChecked(true);
                mSelectList.add(mImageAdapter.getItem(position).getPath());
            }
            mImageAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivConfirm) {
            if(mEnterType!=6)
            {
                // mSelPath stays null until a grid item is tapped in single mode.
                if (TextUtils.isEmpty(mSelPath)) {
                    ToastUtils.showShort(R.string.please_choose_pic_tips);
                    return;
                }
                // Only the poster type 1 passes the cover index on. Types 2 to 5 and 7 open their
                // editor with the path alone, and any other type does nothing.
                switch (mEnterType) {
                    case 1://海报
                        FuncActivity.start(mContext, mSelPath, mCoverIndex, mEnterType);
                        break;
                    case 2://美颜
                    case 3://裁剪
                    case 4://贴纸
                    case 5://滤镜
                    case 7://调色
                        FuncActivity.start(mContext, mSelPath, mEnterType);
                        break;
                    default:
                        break;
                }
            }
            else
            {
                // Together with the nine-item cap, a puzzle always receives between two and nine
                // paths.
                if(mSelectList.size()<2)
                {
                    ToastUtils.showShort(R.string.min_select_two_pic_tips);
                    return;
                }
                FuncActivity.startArr(mContext, mSelectList, mEnterType);
            }
        }
    }

    /**
     * This overload sets no "pos", so initView reads the cover index as 0.
     */
    public static void start(Context context, int enterType) {
        Intent intent = IntentUtil.getIntent(context, SelPhotoActivity.class);
        intent.putExtra("type", enterType);
        context.startActivity(intent);
    }

    public static void start(Context context, int enterType, int coverIndex) {
        Intent intent = IntentUtil.getIntent(context, SelPhotoActivity.class);
        intent.putExtra("type", enterType);
        intent.putExtra("pos", coverIndex);
        context.startActivity(intent);
    }
}
