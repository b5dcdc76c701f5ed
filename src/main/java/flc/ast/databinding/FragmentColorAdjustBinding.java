/*
 * Holds the colour adjust screen's views: the image, a function row, and three panels (light,
 * saturation, contrast), each with an entry text, a dismiss control and a SeekBar.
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

public class FragmentColorAdjustBinding extends ViewDataBinding {
    public final ImageView ivImg;
    public final LinearLayout llFunc;
    /**
     * The fields pair by name: llLight goes with tvLight, ivDismissLight and sbLight, and the
     * Saturation and Contrast fields follow the same pattern.
     */
    public final LinearLayout llLight;
    public final LinearLayout llSaturation;
    public final LinearLayout llContrast;
    public final TextView tvLight;
    public final TextView tvSaturation;
    public final TextView tvContrast;
    public final TextView ivDismissLight;
    public final TextView ivDismissSaturation;
    public final TextView ivDismissContrast;
    /**
     * This class sets no range or value on the three sliders. Any mapping from slider positions
     * onto ColorAdjuster's brightness, saturation and contrast factors happens in the code that
     * uses the binding.
     */
    public final SeekBar sbLight;
    public final SeekBar sbSaturation;
    public final SeekBar sbContrast;

    /**
     * Every field is found by id once against root, and 0 observed fields are passed to
     * ViewDataBinding.
     */
    public FragmentColorAdjustBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivImg = root.findViewById(R.id.ivImg);
        llFunc = root.findViewById(R.id.llFunc);
        llLight = root.findViewById(R.id.llLight);
        llSaturation = root.findViewById(R.id.llSaturation);
        llContrast = root.findViewById(R.id.llContrast);
        tvLight = root.findViewById(R.id.tvLight);
        tvSaturation = root.findViewById(R.id.tvSaturation);
        tvContrast = root.findViewById(R.id.tvContrast);
        ivDismissLight = root.findViewById(R.id.ivDismissLight);
        ivDismissSaturation = root.findViewById(R.id.ivDismissSaturation);
        ivDismissContrast = root.findViewById(R.id.ivDismissContrast);
        sbLight = root.findViewById(R.id.sbLight);
        sbSaturation = root.findViewById(R.id.sbSaturation);
        sbContrast = root.findViewById(R.id.sbContrast);
    }
}
