// Stand-in for the stark jigsaw library's slant collage layouts (the library is not served): only the members this app calls.
package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

/**
 * One big area plus the rest stacked beside it. Theme 0: big on the left; 1: big on top;
 * 2: big on the right; 3: big at the bottom (then repeating).
 */
public class NumberSlantLayout extends PuzzleLayout {
    public NumberSlantLayout(int count, int theme) {
        super(theme);
        int rest = count - 1;
        boolean swap = theme % 2 == 1, mirror = theme / 2 % 2 == 1;
        float s = rest <= 0 ? 1 : rest < 4 ? 2f / 3 : 0.5f;
        add(0, 0, s, 1, swap, mirror);
        if (rest > 0) rows(s, 0, 1, 1, gridCounts(rest, rest / 4 + 1), swap, mirror);
    }
}
