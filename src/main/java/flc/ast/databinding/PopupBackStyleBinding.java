/*
 * Holds the back popup's three choices, cancelImage, saveBackImage and straightExitImage, each a
 * TextView found by id in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import face.facai.hunxin.R;

public class PopupBackStyleBinding extends ViewDataBinding {
    public final TextView cancelImage;
    public final TextView saveBackImage;
    public final TextView straightExitImage;

    public PopupBackStyleBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        cancelImage = root.findViewById(R.id.cancelImage);
        saveBackImage = root.findViewById(R.id.saveBackImage);
        straightExitImage = root.findViewById(R.id.straightExitImage);
    }
}
