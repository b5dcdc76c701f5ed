/*
 * Holds the bottom delete popup's cancel and confirm controls, each found by id in the constructor
 * and null if the layout lacks that id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import face.facai.hunxin.R;

public class BottomDeletePopupBinding extends ViewDataBinding {
    public final TextView tvCancel;
    public final TextView ivConfirm;

    public BottomDeletePopupBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvCancel = root.findViewById(R.id.tvCancel);
        ivConfirm = root.findViewById(R.id.ivConfirm);
    }
}
