package flc.ast.bean;

/**
 * One sticker choice of the video sticker screen: its drawable and whether it is the chosen one.
 */
public class StickerItem {
    public int resId;
    public boolean select;

    public StickerItem(int resId, boolean select) {
        this.resId = resId;
        this.select = select;
    }
}
