package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import flc.ast.HomeActivity;
import yzmy.spjj.gszxe.R;

/** Test media made at run time (clips with ffmpeg, pictures with Bitmap), facts read back with ffprobe, and waits on the main looper. */
final class Clips {

    /**
     * Empties the app's files root and the shared Movies, Pictures and Music folders: blankj keeps
     * the first test's application, so its folders outlive a test.
     */
    static void clean() {
        FileUtils.deleteAllInDir(PathUtils.getFilesPathExternalFirst());
        for (String dir : new String[]{Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MUSIC}) {
            FileUtils.deleteAllInDir(Environment.getExternalStoragePublicDirectory(dir));
        }
    }

    /** A 2 s clip from the given ffmpeg video graph (output label [v]), with a sine tone when sound is true. */
    static String make(File file, boolean sound, String videoGraph) throws Exception {
        file.getParentFile().mkdirs();
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-v", "error", "-filter_complex", videoGraph));
        cmd.addAll(Arrays.asList((sound ? "-f lavfi -i sine -map [v] -map 0:a" : "-map [v]").split(" ")));
        cmd.addAll(Arrays.asList("-t", "2", "-pix_fmt", "yuv420p", file.getPath()));
        run(cmd.toArray(new String[0]));
        return file.getPath();
    }

    /** A 2 s 160x120 test picture clip at 10 fps, with a sine tone when sound is true. */
    static String make(File file, boolean sound) throws Exception {
        return make(file, sound, "testsrc=size=160x120:rate=10[v]");
    }

    /** A 2 s clip with a sine tone from the given video graph, under a new name in the cache folder. */
    static String make(String videoGraph) throws Exception {
        return make(new File(RuntimeEnvironment.getApplication().getCacheDir(), "in" + System.nanoTime() + ".mp4"), true, videoGraph);
    }

    /** A 2 s 160x120 test picture clip with a sine tone at the given frame rate, in the cache folder. */
    static String testsrc(int rate) throws Exception {
        return make("testsrc=size=160x120:rate=" + rate + "[v]");
    }

    /** The 10 fps test picture clip with a red square at 10,40 (40x40). */
    static String marked() throws Exception {
        return make("testsrc=size=160x120:rate=10,drawbox=x=10:y=40:w=40:h=40:color=red:t=fill[v]");
    }

    /** A blank w x h PNG picture in dir. */
    static String png(File dir, String name, int w, int h) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** ffprobe's values of the entries of stream 0 and the container, one a line, e.g. "format=format_name" or "stream=codec_name". */
    static String probe(String path, String entries) throws Exception {
        return run("ffprobe", "-v", "error", "-count_frames", "-select_streams", "0", "-show_entries", entries,
                "-of", "default=noprint_wrappers=1:nokey=1", path).trim();
    }

    static double duration(String path) throws Exception {
        return Double.parseDouble(probe(path, "format=duration"));
    }

    /** "WxH" of the first stream. */
    static String size(String path) throws Exception {
        return probe(path, "stream=width,height").replace('\n', 'x');
    }

    /** key=value lines of the first video stream's and the container's entries. */
    static String facts(String path, String entries) throws Exception {
        return run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entries,
                "-of", "default=noprint_wrappers=1", path);
    }

    /** width=, height=, duration= lines of the first video stream and the container. */
    static String facts(String path) throws Exception {
        return facts(path, "stream=width,height:format=duration");
    }

    /** The red, green and blue (0-255) of the pixel at x,y of the frame at 1 s. */
    static int[] rgb(String path, int x, int y) throws Exception {
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", "1", "-i", path, "-frames:v", "1", "-vf",
                "crop=1:1:" + x + ":" + y + ",format=rgb24", "-f", "rawvideo", "-").start();
        byte[] pixel = process.getInputStream().readNBytes(3);
        process.waitFor();
        return new int[]{pixel[0] & 0xff, pixel[1] & 0xff, pixel[2] & 0xff};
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

    /** Runs a command, asserts that it succeeds and returns its output (stdout and stderr). */
    static String run(String... cmd) throws Exception {
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        assertEquals(out, 0, process.waitFor());
        return out;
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

    /** Opens a screen whose static video path is empty, taps its play button, then leaves it; nothing may throw. */
    static void openEmptyAndLeave(Class<? extends Activity> screen) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        controller.get().findViewById(R.id.ivVideoPlay).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.pause().stop().destroy();
    }

    /** Runs the main looper, its clock going along, until done, for at most 60 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        boolean ok = false;
        for (int i = 0; i < 1200 && !(ok = done.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", ok);
    }

    /** The text of the latest blankj toast, or null. */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) return null;
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The files of a folder whose names end with ext. */
    static File[] files(File dir, String ext) {
        File[] found = dir.listFiles((d, name) -> name.endsWith(ext));
        return found == null ? new File[0] : found;
    }

    /** The saved copies: the public Movies folder's and /Product's videos. */
    static File[] saved() {
        return Stream.concat(Arrays.stream(files(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), ".mp4")),
                Arrays.stream(files(new File(PathUtils.getFilesPathExternalFirst() + "/Product"), ".mp4"))).toArray(File[]::new);
    }

    /** Waits for the screen to go back home and returns the one public copy. */
    static String savedCopy(Activity activity) throws InterruptedException {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        File[] copies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles();
        assertNotNull(copies);
        assertEquals(1, copies.length);
        return copies[0].getPath();
    }
}
