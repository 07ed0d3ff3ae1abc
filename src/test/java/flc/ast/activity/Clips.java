package flc.ast.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test media made at run time with ffmpeg, facts read back with ffprobe, and waits on the main looper. */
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

    /** A 2 s 160x120 test picture clip at 10 fps, with a sine tone when sound is true. */
    static String make(File file, boolean sound) throws Exception {
        file.getParentFile().mkdirs();
        ProcessBuilder pb = sound
                ? new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-f", "lavfi", "-i", "sine",
                "-t", "2", "-pix_fmt", "yuv420p", file.getPath())
                : new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "2", "-pix_fmt", "yuv420p", file.getPath());
        if (pb.inheritIO().start().waitFor() != 0) throw new IllegalStateException("ffmpeg");
        return file.getPath();
    }

    /** ffprobe's value of one entry, e.g. "format=format_name" or "stream=codec_name". */
    static String probe(File file, String entry) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-count_frames", "-select_streams", "0", "-show_entries", entry,
                "-of", "default=noprint_wrappers=1:nokey=1", file.getPath()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return out;
    }

    /** Runs the main looper, its clock going along, until done, at most 60 s. */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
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
}
