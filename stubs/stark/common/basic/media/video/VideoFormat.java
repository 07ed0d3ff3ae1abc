// Stand-in for the app maker's video container list (stark.common, not served by any registry).
package stark.common.basic.media.video;

public enum VideoFormat {
    MP4(".mp4"), MOV(".mov"), AVI(".avi"), MKV(".mkv"), THREE_GP(".3gp");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    /** The file extension with its dot, e.g. ".mp4". */
    public String getSuffix() {
        return suffix;
    }
}
