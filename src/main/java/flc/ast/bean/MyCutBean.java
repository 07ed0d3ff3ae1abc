package flc.ast.bean;

/**
 * One crop ratio preset of the crop screen: its name, its two pictures (normal and selected),
 * its width to height ratio (-1 for the video's own) and whether it is the chosen one.
 */
public class MyCutBean {
    private String name;
    public int normalImg;
    public int selectedImg;
    public float ratio;
    public boolean selected;

    public MyCutBean(String name, int normalImg, int selectedImg, float ratio, boolean selected) {
        this.name = name;
        this.normalImg = normalImg;
        this.selectedImg = selectedImg;
        this.ratio = ratio;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
