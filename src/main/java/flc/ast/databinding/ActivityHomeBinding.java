/*
 * Holds the views of activity_home that HomeActivity drives: the fragment container, the edit
 * panel, six editor entries and three bottom tabs.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import face.facai.hunxin.R;

public class ActivityHomeBinding extends ViewDataBinding {
    /**
     * Both the cover fragment and the works fragment are added into this one container.
     */
    public final FrameLayout flContainer;
    /**
     * HomeActivity shows llEdit only while tvEdit is the selected tab.
     */
    public final LinearLayout llEdit;
    public final TextView tvBeauty;
    public final TextView tvCrop;
    public final TextView tvSticker;
    public final TextView tvFilter;
    public final TextView tvPuzzle;
    public final TextView tvColor;
    /**
     * tvEdit, tvCover and tvProj are the tabs whose selected state HomeActivity sets, one selected
     * at a time.
     */
    public final TextView tvEdit;
    public final TextView tvCover;
    public final TextView tvProj;

    /**
     * Passes 0 as the count of observed fields, so the binding tracks no variables.
     */
    public ActivityHomeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        flContainer = root.findViewById(R.id.flContainer);
        llEdit = root.findViewById(R.id.llEdit);
        tvBeauty = root.findViewById(R.id.tvBeauty);
        tvCrop = root.findViewById(R.id.tvCrop);
        tvSticker = root.findViewById(R.id.tvSticker);
        tvFilter = root.findViewById(R.id.tvFilter);
        tvPuzzle = root.findViewById(R.id.tvPuzzle);
        tvColor = root.findViewById(R.id.tvColor);
        tvEdit = root.findViewById(R.id.tvEdit);
        tvCover = root.findViewById(R.id.tvCover);
        tvProj = root.findViewById(R.id.tvProj);
    }
}
