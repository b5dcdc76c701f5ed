/*
 * Holds the views of activity_func: back, title and save controls, a container named
 * event1Container, and the frame that hosts the editor fragment.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import face.facai.hunxin.R;

public class ActivityFuncBinding extends ViewDataBinding {
    public final FrameLayout event1Container;
    public final TextView ivBack;
    public final TextView tvTitle;
    public final TextView ivSave;
    /**
     * The editor fragment is looked up by this frame's id.
     */
    public final FrameLayout flFragment;

    /**
     * Each lookup runs once against root; an id missing from the layout leaves its field null.
     */
    public ActivityFuncBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        event1Container = root.findViewById(R.id.event1Container);
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivSave = root.findViewById(R.id.ivSave);
        flFragment = root.findViewById(R.id.flFragment);
    }
}
