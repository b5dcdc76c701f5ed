/*
 * Holds the photo picker's views: back and confirm controls, an empty-state text and the photo
 * grid.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import face.facai.hunxin.R;

public class ActivitySelPhotoBinding extends ViewDataBinding {
    public final FrameLayout event1Container;
    public final TextView ivBack;
    public final TextView ivConfirm;
    public final TextView tvNotData;
    /**
     * The tests tap this grid's rows by adapter position before they tap ivConfirm.
     */
    public final RecyclerView rvList;

    public ActivitySelPhotoBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        event1Container = root.findViewById(R.id.event1Container);
        ivBack = root.findViewById(R.id.ivBack);
        ivConfirm = root.findViewById(R.id.ivConfirm);
        tvNotData = root.findViewById(R.id.tvNotData);
        rvList = root.findViewById(R.id.rvList);
    }
}
