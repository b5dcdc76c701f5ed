/*
 * When run, this passes the owning PuzzleFragment's mBmpList bitmaps to its mPuzzleView. It
 * reaches that fragment through the fragment field of the callback it holds.
 */
package flc.ast.fragment.func;

public class PuzzleAddRunnable implements Runnable {
    public final PuzzleFragment.LoadCallback source;

    public PuzzleAddRunnable(PuzzleFragment.LoadCallback source) {
        this.source = source;
    }

    @Override
    public void run() {
        PuzzleFragment puzzleFragment = source.fragment;
        puzzleFragment.mPuzzleView.addPieces(puzzleFragment.mBmpList);
    }
}
