// Stand-in for the jigsaw module's collage template catalogue (com.stark, not served by any registry).
package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {

    /** type 0: slant template, 1: straight template. */
    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        return type == 0 ? new NumberSlantLayout(count, theme) : new NumberStraightLayout(count, theme);
    }

    /** Every template for count pieces. */
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        for (int theme = 0; theme < PuzzleLayout.themeCount(count); theme++) {
            layouts.add(new NumberStraightLayout(count, theme));
        }
        return layouts;
    }
}
