/*
 * Holds the cover page's banner pager and its tab list, both found by id in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zhpan.bannerview.BannerViewPager;
import face.facai.hunxin.R;

public class FragmentCoverBinding extends ViewDataBinding {
    public final BannerViewPager banner;
    public final RecyclerView rvTab;

    /**
     * Passes 0 observed fields, so this binding tracks no variables.
     */
    public FragmentCoverBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        banner = root.findViewById(R.id.banner);
        rvTab = root.findViewById(R.id.rvTab);
    }
}
