// What the data binding compiler would generate into the app: maps a layout id to its binding class.
package androidx.databinding;

import android.view.View;
import face.facai.hunxin.R;
import flc.ast.databinding.*;

/**
 * Each case pairs one layout resource with the binding type that holds that layout's views.
 */
public class DataBinderMapperImpl {
    /**
     * Each call builds a new binding over the view it is given, which is already inflated, and
     * passes the component through unchanged.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_func: return new ActivityFuncBinding(component, view);
            case R.layout.activity_sel_photo: return new ActivitySelPhotoBinding(component, view);
            case R.layout.activity_home: return new ActivityHomeBinding(component, view);
            case R.layout.fragment_cover: return new FragmentCoverBinding(component, view);
            case R.layout.fragment_proj: return new FragmentProjBinding(component, view);
            case R.layout.fragment_beauty: return new FragmentBeautyBinding(component, view);
            case R.layout.fragment_color_adjust: return new FragmentColorAdjustBinding(component, view);
            case R.layout.fragment_crop: return new FragmentCropBinding(component, view);
            case R.layout.fragment_filter: return new FragmentFilterBinding(component, view);
            case R.layout.fragment_frame: return new FragmentFrameBinding(component, view);
            case R.layout.fragment_puzzle: return new FragmentPuzzleBinding(component, view);
            case R.layout.fragment_sticker: return new FragmentStickerBinding(component, view);
            case R.layout.item_rv_clips_style: return new ItemRvClipsStyleBinding(component, view);
            case R.layout.item_rv_file_style: return new ItemRvFileStyleBinding(component, view);
            case R.layout.item_rv_index_style: return new ItemRvIndexStyleBinding(component, view);
            case R.layout.item_rv_image_style: return new ItemRvImageStyleBinding(component, view);
            case R.layout.item_rv_filter_style: return new ItemRvFilterStyleBinding(component, view);
            case R.layout.item_rv_sticker_style: return new ItemRvStickerStyleBinding(component, view);
            case R.layout.popup_back_style: return new PopupBackStyleBinding(component, view);
            case R.layout.bottom_delete_popup: return new BottomDeletePopupBinding(component, view);
            // This is the only case that names an Impl class, because PopupImgDetailStyleBinding
            // in this package is abstract and cannot be built directly.
            case R.layout.popup_img_detail_style: return new PopupImgDetailStyleBindingImpl(component, view);
        }
        // A layout id with no case here gets null, so a caller must check the result before using
        // it.
        return null;
    }
}
