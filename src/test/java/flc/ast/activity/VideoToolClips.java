package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import flc.ast.HomeActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Clips made with ffmpeg, facts read with ffprobe, and waiting for the screens' background work. */
class VideoToolClips {

    /** A 2 s clip with sound from the given ffmpeg video graph (output label [v]). */
    static String make(String videoGraph) throws Exception {
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.mp4");
        run("ffmpeg", "-y", "-v", "error", "-filter_complex", videoGraph, "-f", "lavfi", "-i", "sine",
                "-map", "[v]", "-map", "0:a", "-t", "2", "-pix_fmt", "yuv420p", out.getPath());
        return out.getPath();
    }

    static String testsrc() throws Exception {
        return make("testsrc=size=160x120:rate=25[v]");
    }

    /** ffprobe's answer for the given -show_entries, one value a line. */
    static String probe(String path, String entries) throws Exception {
        return run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entries,
                "-of", "default=noprint_wrappers=1:nokey=1", path).trim();
    }

    static String size(String path) throws Exception {
        return probe(path, "stream=width,height").replace('\n', 'x');
    }

    static double duration(String path) throws Exception {
        return Double.parseDouble(probe(path, "format=duration"));
    }

    /** The mean brightness of each frame, in order. */
    static List<Double> brightness(String path) throws Exception {
        List<Double> out = new ArrayList<>();
        for (String line : run("ffprobe", "-v", "error", "-f", "lavfi", "-i", "movie=" + path + ",signalstats",
                "-show_entries", "frame_tags=lavfi.signalstats.YAVG", "-of", "csv=p=0").trim().split("\n")) {
            out.add(Double.parseDouble(line.trim()));
        }
        return out;
    }

    /** Idles the main looper (its clock too) until done, for at most a minute. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Waits for the screen to go back home and returns the one public copy. */
    static String savedCopy(Activity activity) throws InterruptedException {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        File[] copies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles();
        assertNotNull(copies);
        assertEquals(1, copies.length);
        return copies[0].getPath();
    }

    static String toastText() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message))
                .getText().toString();
    }

    private static String run(String... cmd) throws Exception {
        Process process = new ProcessBuilder(Arrays.asList(cmd)).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) out.append(line).append('\n');
        }
        assertEquals(out.toString(), 0, process.waitFor());
        return out.toString();
    }
}
