/*
 * Holds the puzzle screen's PuzzleView and its item list.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.jigsaw.puzzle.PuzzleView;
import face.facai.hunxin.R;

public class FragmentPuzzleBinding extends ViewDataBinding {
    public final PuzzleView puzzleView;
    public final RecyclerView itemList;

    /**
     * The view with id puzzleView must be a PuzzleView, or the assignment throws
     * ClassCastException.
     */
    public FragmentPuzzleBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        puzzleView = root.findViewById(R.id.puzzleView);
        itemList = root.findViewById(R.id.itemList);
    }
}
