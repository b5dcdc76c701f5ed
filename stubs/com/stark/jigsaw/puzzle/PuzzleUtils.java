// Stand-in for the stark jigsaw library's layout factory (the library is not served): only the members this app calls.
package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {
    /** type 0 is slant, anything else straight. */
    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        return type == 0 ? new NumberSlantLayout(count, theme) : new NumberStraightLayout(count, theme);
    }

    /** Slant themes 0-1, then straight themes 0-2. */
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> list = new ArrayList<>();
        for (int t = 0; t < 2; t++) list.add(new NumberSlantLayout(count, t));
        for (int t = 0; t < 3; t++) list.add(new NumberStraightLayout(count, t));
        return list;
    }
}
