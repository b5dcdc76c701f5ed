/*
 * An attached popup with three choices: cancel, save and leave, or leave without saving. Cancel
 * only dismisses. The other two dismiss and then cast the listener to FuncActivity.BackListener:
 * save calls its activity's clickSave, and exit finishes that activity and SelPhotoActivity.
 * setListener must be called before the popup is used, or those buttons only close it.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.AttachPopupView;

import face.facai.hunxin.R;

import flc.ast.activity.FuncActivity;
import flc.ast.activity.SelPhotoActivity;
import flc.ast.databinding.PopupBackStyleBinding;

public class BackPopup extends AttachPopupView {

    public OnBackActionListener listener;

    public BackPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_back_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds to the view inflated from getImplLayoutId, so the layout must contain these three
        // image ids.
        PopupBackStyleBinding binding = DataBindingUtil.bind(getPopupImplView());

        binding.cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.saveBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With no listener the buttons only dismiss. A listener that is not a
                // FuncActivity.BackListener throws ClassCastException here.
                if (listener != null){
                    ((FuncActivity.BackListener) listener).activity.clickSave();
                }
            }
        });

        binding.straightExitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null){
                    ((FuncActivity.BackListener) listener).activity.finish();
                    // This also finishes SelPhotoActivity, so leaving does not land back on the
                    // photo picker.
                    ActivityUtils.finishActivity(SelPhotoActivity.class);
                }
            }
        });

    }

    public void setListener(OnBackActionListener listener){
        this.listener = listener;
    }

    /**
     * An empty marker type. The buttons use a listener only by casting it to
     * FuncActivity.BackListener.
     */
    public interface OnBackActionListener{
    }
}
