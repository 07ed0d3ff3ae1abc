package flc.ast.bean;

/**
 * A saved video in a record list: its path, its length as mm:ss and whether it is selected.
 */
public class MyFormatRecordBean {
    private String path;
    public String length;
    public boolean selected;

    public MyFormatRecordBean(String path, String length, boolean selected) {
        this.path = path;
        this.length = length;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }
}
