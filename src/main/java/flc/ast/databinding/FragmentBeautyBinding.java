/*
 * Holds the beauty editor's views: the image, the function row, two entry texts, and two panels,
 * each with its own dismiss control and SeekBar.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import face.facai.hunxin.R;

public class FragmentBeautyBinding extends ViewDataBinding {
    public final ImageView ivImg;
    public final LinearLayout llFunc;
    /**
     * The fields pair by name: llSmooth goes with ivDismissSmooth and sbSmooth, and llSkin goes
     * with ivDismissSkin and sbSkin.
     */
    public final LinearLayout llSmooth;
    public final LinearLayout llSkin;
    public final TextView tvWhite;
    public final TextView tvSkin;
    public final TextView ivDismissSmooth;
    public final TextView ivDismissSkin;
    public final SeekBar sbSmooth;
    public final SeekBar sbSkin;

    /**
     * Lookups run once in the constructor; an id absent from the layout leaves its field null.
     */
    public FragmentBeautyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivImg = root.findViewById(R.id.ivImg);
        llFunc = root.findViewById(R.id.llFunc);
        llSmooth = root.findViewById(R.id.llSmooth);
        llSkin = root.findViewById(R.id.llSkin);
        tvWhite = root.findViewById(R.id.tvWhite);
        tvSkin = root.findViewById(R.id.tvSkin);
        ivDismissSmooth = root.findViewById(R.id.ivDismissSmooth);
        ivDismissSkin = root.findViewById(R.id.ivDismissSkin);
        sbSmooth = root.findViewById(R.id.sbSmooth);
        sbSkin = root.findViewById(R.id.sbSkin);
    }
}
