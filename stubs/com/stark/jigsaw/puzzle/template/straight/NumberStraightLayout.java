// Stand-in for the jigsaw module's numbered straight collage template (com.stark, not served).
package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberStraightLayout extends PuzzleLayout {
    public NumberStraightLayout(int count, int theme) {
        super(count, theme);
    }
}
