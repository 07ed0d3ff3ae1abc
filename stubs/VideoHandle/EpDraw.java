// Stand-in for the ffmpeg video editor library's picture overlay (VideoHandle, not served by any registry).
package VideoHandle;

/** A picture drawn over the video at (x, y) in video pixels, scaled to width x height and turned by a rotation in degrees. */
public class EpDraw {
    final String picPath;
    final int x;
    final int y;
    final float width;
    final float height;
    final boolean animation;
    double rotate;

    public EpDraw(String picPath, int x, int y, float width, float height, boolean animation) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.animation = animation;
    }

    public void setRotate(double rotate) {
        this.rotate = rotate;
    }
}
