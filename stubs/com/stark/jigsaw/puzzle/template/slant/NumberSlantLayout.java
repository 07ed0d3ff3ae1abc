// Stand-in for the jigsaw module's numbered slant collage template (com.stark, not served):
// laid out as the straight grid of the same theme.
package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

public class NumberSlantLayout extends PuzzleLayout {
    public NumberSlantLayout(int count, int theme) {
        super(count, theme);
    }
}
