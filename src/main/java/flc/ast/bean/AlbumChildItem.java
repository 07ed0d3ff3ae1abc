package flc.ast.bean;

/**
 * One chosen item of the picker: its name, its path, whether it was picked in a multi-choice mode,
 * when it was picked (yyyy-MM-dd HH:mm:ss) and the length of a video in ms.
 */
public class AlbumChildItem {
    public String name;
    public String path;
    public boolean multiple;
    public String pickTime;
    public long duration;

    public AlbumChildItem(String name, String path, boolean multiple, String pickTime, long duration) {
        this.name = name;
        this.path = path;
        this.multiple = multiple;
        this.pickTime = pickTime;
        this.duration = duration;
    }
}
