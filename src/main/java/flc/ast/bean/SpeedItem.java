package flc.ast.bean;

/**
 * One speed choice: its label and whether it is the chosen one.
 */
public class SpeedItem {
    public String text;
    public boolean checked;

    public SpeedItem(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }
}
