// Stand-in for the app maker's media facts holder (stark.common, not served by any registry).
package stark.common.basic.media;

/** A media file's facts: size in pixels, bit rate in bits per second, duration in ms. */
public class MediaMetadataInfo {
    private final int width;
    private final int height;
    private final long bitrate;
    private final long duration;

    public MediaMetadataInfo(int width, int height, long bitrate, long duration) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBitrate() {
        return (int) bitrate;
    }

    public long getDuration() {
        return duration;
    }
}
