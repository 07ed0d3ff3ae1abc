// Stand-in for the ffmpeg video editor library's edit description (VideoHandle, not served by any registry).
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

/** One input video and what to do with it: a time span, a crop, a turn, ffmpeg filters and picture overlays. */
public class EpVideo {
    final String videoPath;
    final List<EpDraw> draws = new ArrayList<>();
    final List<String> filters = new ArrayList<>();
    float clipStart = -1;
    float clipDuration;
    String crop;
    int rotation;
    boolean mirror;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }

    /** An ffmpeg video filter such as "hue='h=60:s=-3'"; empty means none. */
    public EpVideo addFilter(String filter) {
        if (filter != null && !filter.isEmpty()) filters.add(filter);
        return this;
    }

    /** Keeps duration seconds from start seconds. */
    public EpVideo clip(float start, float duration) {
        clipStart = start;
        clipDuration = duration;
        return this;
    }

    public EpVideo crop(int width, int height, int x, int y) {
        crop = "crop=" + width + ":" + height + ":" + x + ":" + y;
        return this;
    }

    /** Turns by 90, 180 or 270 degrees anticlockwise, then mirrors left to right if asked. */
    public EpVideo rotation(int degree, boolean mirror) {
        rotation = ((degree % 360) + 360) % 360;
        this.mirror = mirror;
        return this;
    }
}
