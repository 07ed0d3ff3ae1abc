package flc.ast.bean;

/**
 * One sticker choice: the drawable shown in the grid and the drawable placed on the picture.
 */
public class StickerBean {
    public int imageRes;
    public int stickerRes;

    public StickerBean(int imageRes, int stickerRes) {
        this.imageRes = imageRes;
        this.stickerRes = stickerRes;
    }
}
