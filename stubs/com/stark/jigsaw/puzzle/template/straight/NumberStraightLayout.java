// Stand-in for the stark jigsaw library's straight collage layouts (the library is not served): only the members this app calls.
package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

/** Theme 0: columns side by side; 1: rows stacked; 2 and up: a grid (2 photos: a third over two thirds). */
public class NumberStraightLayout extends PuzzleLayout {
    public NumberStraightLayout(int count, int theme) {
        super(theme);
        if (theme < 2) {
            rows(0, 0, 1, 1, new int[]{count}, theme == 1, false);
        } else if (count == 2) {
            add(0, 0, 1, 1f / 3, false, false);
            add(0, 1f / 3, 1, 1, false, false);
        } else {
            rows(0, 0, 1, 1, gridCounts(count, (int) Math.ceil(Math.sqrt(count))), false, false);
        }
    }
}
