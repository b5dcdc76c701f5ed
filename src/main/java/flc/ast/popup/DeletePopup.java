package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;

import com.lxj.xpopup.core.BottomPopupView;

import face.facai.hunxin.R;

import flc.ast.databinding.BottomDeletePopupBinding;
import flc.ast.fragment.ProjFragment;

/**
 * Confirms and carries out the deletion of one project file.
 */
public class DeletePopup extends BottomPopupView {

    public OnDeleteListener listener;

    public DeletePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bottom_delete_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BottomDeletePopupBinding binding = DataBindingUtil.bind(getPopupImplView());

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.ivConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With no listener, confirming only dismisses. Any other listener type than
                // ProjFragment.DeleteListener throws ClassCastException.
                if(listener!=null){
                    ProjFragment.DeleteListener deleteListener = (ProjFragment.DeleteListener) listener;
                    // Reads the item before remove, because removal shifts later positions. The
                    // file on disk goes first, then the row; position is the one captured by the
                    // listener.
                    FileUtils.delete(deleteListener.fragment.productAdapter.getItem(deleteListener.position).getPath());
                    deleteListener.fragment.productAdapter.remove(deleteListener.position);
                    // show the empty view once the last item is gone
                    if (CollectionUtils.isEmpty(deleteListener.fragment.productAdapter.getData())) {
                        deleteListener.fragment.mDataBinding.projList.setVisibility(View.GONE);
                        deleteListener.fragment.mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    public void setListener(OnDeleteListener listener){
        this.listener = listener;
    }

    public interface OnDeleteListener{
    }
}
