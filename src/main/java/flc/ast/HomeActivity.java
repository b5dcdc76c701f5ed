/*
 * Home screen with three tabs (the edit panel, the cover fragment and the works fragment) and six
 * editor entries that open the photo picker. initView adds both fragments hidden in one
 * synchronous commit, makes this activity the click listener of every tab and entry, and then
 * selects the edit tab. showPage sets the tab selection, the visibility of the edit panel and
 * which fragment is shown. onClickCallback sends tab clicks to showPage and starts
 * SelPhotoActivity with a different number from 2 to 7 for each entry.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import face.facai.hunxin.R;

import flc.ast.activity.SelPhotoActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CoverFragment;
import flc.ast.fragment.ProjFragment;

/**
 * Start screen: the edit page, the poster covers and the works list, switched by the bottom bar.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Both fragments are created once in initView; after that showPage only shows or hides them
     * and never adds them again.
     */
    private Fragment mCoverFragment;
    private Fragment mProjFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mCoverFragment = new CoverFragment();
        mProjFragment = new ProjFragment();
        // The fragments are added hidden and committed at once, so showPage's show and hide calls
        // find them already attached. Adding them on every tab switch would stack duplicates in
        // flContainer.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flContainer, mCoverFragment)
                .add(R.id.flContainer, mProjFragment)
                .hide(mCoverFragment)
                .hide(mProjFragment)
                .commitNow();
        // Each view here gets this activity as its click listener. A view left out of the array is
        // never routed to onClickCallback by this class.
        View[] clickable = {mDataBinding.tvEdit, mDataBinding.tvCover, mDataBinding.tvProj, mDataBinding.tvBeauty,
                mDataBinding.tvCrop, mDataBinding.tvSticker, mDataBinding.tvFilter, mDataBinding.tvPuzzle,
                mDataBinding.tvColor};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
        // The screen opens on the edit tab with both fragments hidden.
        clickPicEdit();
    }

    @Override
    public void initData() {

    }

    /** Brings the edit page forward. */
    public void clickPicEdit() {
        showPage(mDataBinding.tvEdit);
    }

    /**
     * Any view other than the three tabs deselects all three, hides the edit panel and hides both
     * fragments. For example, passing tvBeauty turns every comparison false.
     */
    private void showPage(View tab) {
        mDataBinding.tvEdit.setSelected(tab == mDataBinding.tvEdit);
        mDataBinding.tvCover.setSelected(tab == mDataBinding.tvCover);
        mDataBinding.tvProj.setSelected(tab == mDataBinding.tvProj);
        mDataBinding.llEdit.setVisibility(tab == mDataBinding.tvEdit ? View.VISIBLE : View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (tab == mDataBinding.tvCover) {
            transaction.show(mCoverFragment);
        } else {
            transaction.hide(mCoverFragment);
        }
        if (tab == mDataBinding.tvProj) {
            transaction.show(mProjFragment);
        } else {
            transaction.hide(mProjFragment);
        }
        // commitNow applies the show and hide before returning, so the next tap sees the
        // fragments' new state.
        transaction.commitNow();
    }

    @Override
    public void onClickCallback(View v) {
        // Ids not registered in initView fall to default and do nothing.
        switch (v.getId()) {
            case R.id.tvEdit:
            case R.id.tvCover:
            case R.id.tvProj:
                showPage(v);
                break;
            case R.id.tvBeauty:
                // Each editor entry passes its own number to the picker; the number is what tells
                // the entries apart.
                SelPhotoActivity.start(this, 2);
                break;
            case R.id.tvCrop:
                SelPhotoActivity.start(this, 3);
                break;
            case R.id.tvSticker:
                SelPhotoActivity.start(this, 4);
                break;
            case R.id.tvFilter:
                SelPhotoActivity.start(this, 5);
                break;
            case R.id.tvPuzzle:
                SelPhotoActivity.start(this, 6);
                break;
            case R.id.tvColor:
                SelPhotoActivity.start(this, 7);
                break;
            default:
                break;
        }
    }
}
