// Stand-in for the jigsaw module's collage layout (com.stark, not served by any registry).
package com.stark.jigsaw.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A straight grid for count pieces; the theme picks its arrangement. Themes 0 to count-1 are
 * rows (theme 0 the one nearest a square grid), the themes after them columns; the pieces are
 * shared out evenly, the first rows (columns) taking any extra one.
 */
public abstract class PuzzleLayout {
    private final int count;
    private final int theme;

    protected PuzzleLayout(int count, int theme) {
        this.count = count;
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    /** How many themes a count has: count row arrangements and count-2 column ones. */
    static int themeCount(int count) {
        return Math.max(1, 2 * count - 2);
    }

    /** The piece areas, in order, for a view of the given size. */
    public List<RectF> getAreas(float width, float height) {
        boolean rows = theme < count;
        int first = (int) Math.ceil(Math.sqrt(count)) - 1;
        int lines = rows ? (theme + first) % count + 1 : theme - count + 2;
        List<RectF> areas = new ArrayList<>();
        float lineSize = (rows ? height : width) / lines;
        for (int line = 0; line < lines; line++) {
            int n = count / lines + (line < count % lines ? 1 : 0);
            float cellSize = (rows ? width : height) / n;
            for (int i = 0; i < n; i++) {
                areas.add(rows ? new RectF(i * cellSize, line * lineSize, (i + 1) * cellSize, (line + 1) * lineSize)
                        : new RectF(line * lineSize, i * cellSize, (line + 1) * lineSize, (i + 1) * cellSize));
            }
        }
        return areas;
    }
}
