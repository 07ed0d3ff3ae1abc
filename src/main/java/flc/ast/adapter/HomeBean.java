package flc.ast.adapter;

/**
 * One entry of the picture tab's lists: the drawable it shows and the index it passes on (the
 * filter number for filters, 0 otherwise).
 */
public class HomeBean {
    public int imageRes;
    public int index;

    public HomeBean(int imageRes, int index) {
        this.imageRes = imageRes;
        this.index = index;
    }
}
