/*
 * Lists saved images from picFolder under the app's internal files directory in a two-column grid.
 * The list is reloaded on first load and each time the fragment is shown again. A tap opens the
 * image in a full-size popup, and a long press marks an item through the adapter's
 * selectedPosition. A tap on the flDelete child opens a confirm popup holding a DeleteListener
 * with that row's position. Any tap resets selectedPosition to -1, and the add button hands off to
 * HomeActivity.clickPicEdit.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import util.ImageFileFilter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import face.facai.hunxin.R;

import flc.ast.HomeActivity;
import flc.ast.adapter.ProductAdapter;
import flc.ast.databinding.FragmentProjBinding;
import flc.ast.popup.DeletePopup;
import flc.ast.popup.ImgPopup;

import java.io.File;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class ProjFragment extends BaseNoModelFragment<FragmentProjBinding> {

    public ProductAdapter productAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_proj;
    }

    @Override
    public void initData() {
        getProductData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads on becoming visible again, so images saved elsewhere while the fragment was
            // hidden appear.
            getProductData();
        }
    }

    private void getProductData() {
        String path = PathUtils.getInternalAppFilesPath() + "/picFolder";
        File dir = FileUtils.getFileByPath(path);
        // While the folder does not yet exist, the method returns without touching the list or the
        // views, which keep their current visibility.
        if (!FileUtils.isDir(dir))
            return;
        // false means only files directly in the folder are listed, not those in subfolders.
        List<File> list = FileUtils.listFilesInDirWithFilter(dir, new ImageFileFilter(), false);
        if (!CollectionUtils.isEmpty(list)) {
            mDataBinding.projList.setVisibility(View.VISIBLE);
            productAdapter.setList(list);
            mDataBinding.noDataText.setVisibility(View.GONE);
        } else {
            // Empties the backing list without a notify call; the grid is hidden in the same
            // branch and the no-data text shown instead.
            productAdapter.getData().clear();
            mDataBinding.projList.setVisibility(View.GONE);
            mDataBinding.noDataText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Whole-item taps and flDelete child taps both arrive here, because the fragment is
        // registered as both listeners.
        if (view.getId() == R.id.flDelete) {
            showDeletePopup(position);
            // Clears any long-press selection once the delete popup is up.
            productAdapter.selectedPosition = -1;
            productAdapter.notifyDataSetChanged();
        } else {
            productAdapter.selectedPosition = -1;
            productAdapter.notifyDataSetChanged();
            showImgDetailPopup(position);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.addProjImage) {
            ((HomeActivity) mContext).clickPicEdit();
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.containerLayout);
        mDataBinding.addProjImage.setOnClickListener(this);
        mDataBinding.projList.setLayoutManager(new GridLayoutManager(mContext, 2));
        productAdapter = new ProductAdapter();
        mDataBinding.projList.setAdapter(productAdapter);
        // Only taps on the flDelete view are delivered as child clicks.
        productAdapter.addChildClickViewIds(R.id.flDelete);
        productAdapter.setOnItemChildClickListener(this);
        productAdapter.setOnItemClickListener(this);
        productAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A long press on the already-selected item changes nothing. Otherwise both rows
                // redraw: for example, selected 3 then pressed 5 refreshes rows 3 and 5.
                if (productAdapter.selectedPosition != position) {
                    int prePosition = productAdapter.selectedPosition;
                    productAdapter.selectedPosition = position;
                    productAdapter.notifyItemChanged(prePosition);
                    productAdapter.notifyItemChanged(productAdapter.selectedPosition);
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    private void showImgDetailPopup(int position) {
        ImgPopup imgPopup = new ImgPopup(mContext);
        // Reads the file at the tapped adapter position, so the position must still match the
        // current list.
        imgPopup.imagePath = productAdapter.getItem(position).getPath();
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asCustom(imgPopup)
                .show();
    }

    private void showDeletePopup(int position) {
        DeletePopup deletePopup = new DeletePopup(mContext);
        // The listener holds the position as it was when the popup opened.
        deletePopup.setListener(new DeleteListener(this, position));
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(deletePopup)
                .show();
    }

    /**
     * The listener for the delete popup: the fragment and the row to delete.
     */
    public static class DeleteListener implements DeletePopup.OnDeleteListener {
        /**
         * The fragment whose grid showed the row; position is the adapter index taken when the
         * delete control was tapped.
         */
        public final ProjFragment fragment;
        public final int position;

        public DeleteListener(ProjFragment fragment, int position) {
            this.fragment = fragment;
            this.position = position;
        }
    }
}
