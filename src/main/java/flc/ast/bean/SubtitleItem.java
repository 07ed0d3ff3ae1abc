package flc.ast.bean;

/**
 * One subtitle colour choice: its "#RRGGBB" colour and whether it is the chosen one.
 */
public class SubtitleItem {
    public String color;
    public boolean select;

    public SubtitleItem(String color, boolean select) {
        this.color = color;
        this.select = select;
    }
}
