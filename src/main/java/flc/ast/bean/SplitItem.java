package flc.ast.bean;

/**
 * One clip of the merge list: its path, its length as mm:ss and whether it is the chosen one.
 */
public class SplitItem {
    public String path;
    public String duration;
    public boolean selected;

    public SplitItem(String path, String duration, boolean selected) {
        this.path = path;
        this.duration = duration;
        this.selected = selected;
    }
}
