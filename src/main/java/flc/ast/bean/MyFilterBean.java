package flc.ast.bean;

/**
 * One video filter: its preview picture, name, ffmpeg filter ("" for none), the tint laid over the
 * preview ("#AARRGGBB") and whether it is the chosen one.
 */
public class MyFilterBean {
    public int image;
    public String name;
    public String filter;
    public String color;
    public boolean selected;

    public MyFilterBean(int image, String name, String filter, String color, boolean selected) {
        this.image = image;
        this.name = name;
        this.filter = filter;
        this.color = color;
        this.selected = selected;
    }
}
