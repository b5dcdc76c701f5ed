/*
 * A centered popup that shows one image. onCreate reads imagePath once and has Glide load it into
 * photoView, so the path must be set before the popup is created. Later changes to the field are
 * not shown.
 */
package flc.ast.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;

import face.facai.hunxin.R;

import flc.ast.databinding.PopupImgDetailStyleBinding;

public class ImgPopup extends CenterPopupView {

    public String imagePath;

    public ImgPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_img_detail_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupImgDetailStyleBinding binding = DataBindingUtil.bind(getPopupImplView());

        Glide.with(getContext()).load(imagePath).into(binding.photoView);
    }
}
