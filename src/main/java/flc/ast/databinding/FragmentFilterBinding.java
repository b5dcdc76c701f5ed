/*
 * Holds the filter screen's image and its filter list, each found by id once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import face.facai.hunxin.R;

public class FragmentFilterBinding extends ViewDataBinding {
    public final ImageView ivImg;
    public final RecyclerView rvList;

    /**
     * A missing id leaves its field null, and 0 observed fields are passed on.
     */
    public FragmentFilterBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivImg = root.findViewById(R.id.ivImg);
        rvList = root.findViewById(R.id.rvList);
    }
}
