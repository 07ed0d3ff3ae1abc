// Stand-in for the app maker's audio format list (stark.common, not served by any registry).
package stark.common.basic.media.audio;

public enum AudioFormat {
    MP3(".mp3");

    private final String suffix;

    AudioFormat(String suffix) {
        this.suffix = suffix;
    }

    /** The file extension with its dot, e.g. ".mp3". */
    public String getSuffix() {
        return suffix;
    }
}
