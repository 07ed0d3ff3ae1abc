package flc.ast.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.widget.VideoView;

import com.blankj.utilcode.util.PathUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test clips made with ffmpeg, facts read with ffprobe, and the saved copies of the video editors. */
final class VideoClips {

    /**
     * A 2 s, 160x120 clip at 10 fps with a sine tone; a red square at 10,40 (40x40) when marked. The
     * saved copies of earlier tests are removed first.
     */
    static String make(boolean marked) throws Exception {
        for (File f : saved()) f.delete();
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in" + System.nanoTime() + ".mp4");
        String graph = marked ? "drawbox=x=10:y=40:w=40:h=40:color=red:t=fill" : "null";
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-f", "lavfi",
                "-i", "sine", "-t", "2", "-vf", graph, "-pix_fmt", "yuv420p", out.getPath());
        return out.getPath();
    }

    /** width=, height=, duration= lines of the first video stream and the container. */
    static String probe(String path) throws Exception {
        return run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height:format=duration", "-of", "default=noprint_wrappers=1", path);
    }

    /** The red, green and blue (0-255) of the pixel at x,y of the frame at 1 s. */
    static int[] rgb(String path, int x, int y) throws Exception {
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", "1", "-i", path, "-frames:v", "1", "-vf",
                "crop=1:1:" + x + ":" + y + ",format=rgb24", "-f", "rawvideo", "-").start();
        byte[] pixel = process.getInputStream().readNBytes(3);
        process.waitFor();
        return new int[]{pixel[0] & 0xff, pixel[1] & 0xff, pixel[2] & 0xff};
    }

    /** Tells the screen's player listener that the video is prepared, as a w x h, 2 s clip. */
    static void prepared(VideoView view, int w, int h) {
        shadowOf(view).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return w;
            }

            @Override
            public int getVideoHeight() {
                return h;
            }

            @Override
            public int getDuration() {
                return 2000;
            }

            @Override
            public int getCurrentPosition() {
                return 0;
            }
        });
    }

    /** The saved copies: the public Movies folder's and /Product's videos. */
    static File[] saved() {
        File[] pub = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath())
                .listFiles((d, n) -> n.endsWith(".mp4"));
        File[] product = new File(PathUtils.getFilesPathExternalFirst() + "/Product").listFiles((d, n) -> n.endsWith(".mp4"));
        int p = pub == null ? 0 : pub.length, q = product == null ? 0 : product.length;
        File[] all = new File[p + q];
        if (p > 0) System.arraycopy(pub, 0, all, 0, p);
        if (q > 0) System.arraycopy(product, 0, all, p, q);
        return all;
    }

    /** Idles the main looper until done holds, for at most 60 s. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String run(String... cmd) throws Exception {
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) out.append(line).append('\n');
        }
        process.waitFor();
        return out.toString();
    }
}
