package flc.ast.fragment.func;

import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;

/** Applies the layout picked in the layout list to the puzzle screen. */
public class PuzzleLayoutListener implements PuzzleLayoutAdapter.OnItemClickListener {
    private final PuzzleFragment fragment;

    public PuzzleLayoutListener(PuzzleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(PuzzleLayout layout, int theme) {
        PuzzleFragment.applyLayout(fragment, layout);
    }
}
