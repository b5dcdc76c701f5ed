/*
 * Hosts one image-editing fragment chosen from the launch Intent. A "data" list of paths opens the
 * puzzle editor; otherwise the "type" code, with "path" and "pos", picks one of the single-image
 * editors and sets the title. The save button goes to whichever editor fragment is on top of the
 * fragment manager. The back key and the back icon open a confirmation popup instead of leaving at
 * once. The static start methods build the extras that initView reads back.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.lxj.xpopup.XPopup;

import face.facai.hunxin.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFuncBinding;
import flc.ast.fragment.func.BeautyFragment;
import flc.ast.fragment.func.ColorAdjustFragment;
import flc.ast.fragment.func.CropFragment;
import flc.ast.fragment.func.FilterFragment;
import flc.ast.fragment.func.FrameFragment;
import flc.ast.fragment.func.PuzzleFragment;
import flc.ast.fragment.func.StickerFragment;
import flc.ast.popup.BackPopup;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class FuncActivity extends BaseAc<ActivityFuncBinding> {

    /**
     * Cleared to false on every initView; it is public and nothing in this class reads it.
     */
    public boolean mHasSave;

    /**
     * Each editor names its save method differently, so the save is dispatched by the runtime type
     * of the top fragment. If the top fragment is none of these types, or there is none, nothing
     * happens.
     */
    public final void clickSave() {
        Fragment fragment = FragmentUtils.getTop(getSupportFragmentManager());
        if (fragment instanceof FrameFragment) {
            ((FrameFragment) fragment).saveImage();
        } else if (fragment instanceof BeautyFragment) {
            ((BeautyFragment) fragment).saveImg();
        } else if (fragment instanceof CropFragment) {
            ((CropFragment) fragment).applyCropImage();
        } else if (fragment instanceof StickerFragment) {
            ((StickerFragment) fragment).saveImg();
        } else if (fragment instanceof FilterFragment) {
            ((FilterFragment) fragment).saveImg();
        } else if (fragment instanceof ColorAdjustFragment) {
            ((ColorAdjustFragment) fragment).saveImg();
        } else if (fragment instanceof PuzzleFragment) {
            ((PuzzleFragment) fragment).save();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_func;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mHasSave = false;
        String path = getIntent().getStringExtra("path");
        // Missing extras fall back to 0 for "pos" and "type", and to null for the path and the
        // list.
        int coverIndex = getIntent().getIntExtra("pos", 0);                   //封面索引
        int enterType = getIntent().getIntExtra("type", 0);
        List<String> list = getIntent().getStringArrayListExtra("data");
        Fragment fragment;
        // The list extra wins over the type: an Intent from startArr with three paths and type 6
        // opens the puzzle editor and never reaches getShowFragment.
        if (list != null) {
            fragment = showPuzzleFragment(list);
        } else {
            fragment = getShowFragment(path, coverIndex, enterType);
        }
        FragmentUtils.replace(getSupportFragmentManager(), fragment, R.id.flFragment);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);

    }

    /**
     * Maps the type code to an editor and sets the title. Codes 1 to 5 and 7 each have one editor;
     * any other value returns null.
     */
    private Fragment getShowFragment(String path, int coverIndex, int enterType) {
        Fragment fragment = null;
        switch (enterType) {
            case 1:
                fragment = FrameFragment.newInstance(path, coverIndex);
                // Covers are numbered from one in the title: pos 2 shows the poster text followed
                // by 3.
                mDataBinding.tvTitle.setText(getString(R.string.poster_text) + (coverIndex + 1));
                // For posters the save button is hidden, so it never triggers clickSave while a
                // FrameFragment is shown.
                mDataBinding.ivSave.setVisibility(View.INVISIBLE);
                break;
            case 2:
                fragment = BeautyFragment.newInstance(path);
                mDataBinding.tvTitle.setText(R.string.beauty_text);
                break;
            case 3:
                fragment = CropFragment.newInstance(path);
                mDataBinding.tvTitle.setText(R.string.crop_title);
                break;
            case 4:
                fragment = StickerFragment.newInstance(path);
                mDataBinding.tvTitle.setText(R.string.sticker_text);
                break;
            case 5:
                fragment = FilterFragment.newInstance(path);
                mDataBinding.tvTitle.setText(R.string.filter_text);
                break;
            case 7:
                fragment = ColorAdjustFragment.newInstance(path);
                mDataBinding.tvTitle.setText(R.string.color_adjust_text);
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public void initData() {

    }

    private void showBackPopup() {
        BackPopup popup = new BackPopup(mContext);
        popup.setListener(new BackListener(this));
        // The popup is anchored at the back icon over a dimmed background and is destroyed when
        // dismissed, so each back press builds a new one.
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .atView(mDataBinding.ivBack)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key never closes the activity directly;
        // every exit goes through the popup.
        showBackPopup();
    }

    /**
     * This overload sets no "pos", so initView reads the cover index as 0.
     */
    public static void start(Context context, String path, int enterType) {
        Intent intent = IntentUtil.getIntent(context, FuncActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", enterType);
        context.startActivity(intent);
    }

    public static void start(Context context, String path, int coverIndex, int enterType) {
        Intent intent = IntentUtil.getIntent(context, FuncActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("pos", coverIndex);
        intent.putExtra("type", enterType);
        context.startActivity(intent);
    }

    /**
     * The list is cast to ArrayList, so callers must pass one or the cast throws
     * ClassCastException.
     */
    public static void startArr(Context context, List<String> list, int enterType) {
        Intent intent = IntentUtil.getIntent(context, FuncActivity.class);
        intent.putStringArrayListExtra("data", (ArrayList<String>) list);
        intent.putExtra("type", enterType);
        context.startActivity(intent);
    }

    private Fragment showPuzzleFragment(List<String> list) {
        Fragment fragment = PuzzleFragment.newInstance(list);
        mDataBinding.tvTitle.setText(R.string.puzzle_text);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil reports as too quick are dropped. The back icon is handled
        // here; every other view goes to the base class, and onClickCallback acts on ivSave.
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
        if (id == R.id.ivSave) {
            clickSave();
        }
    }

    /**
     * The listener for the back popup, which reaches the activity through it.
     */
    public static class BackListener implements BackPopup.OnBackActionListener {
        public final FuncActivity activity;

        public BackListener(FuncActivity activity) {
            this.activity = activity;
        }
    }
}
