/*
 * Holds the works page's views: an outer container, the works list, an empty-state text and an add
 * control.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import face.facai.hunxin.R;

public class FragmentProjBinding extends ViewDataBinding {
    public final FrameLayout containerLayout;
    public final RecyclerView projList;
    /**
     * noDataText and projList are separate views, so the code using this binding decides when to
     * show one and hide the other.
     */
    public final TextView noDataText;
    public final TextView addProjImage;

    public FragmentProjBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        containerLayout = root.findViewById(R.id.containerLayout);
        projList = root.findViewById(R.id.projList);
        noDataText = root.findViewById(R.id.noDataText);
        addProjImage = root.findViewById(R.id.addProjImage);
    }
}
