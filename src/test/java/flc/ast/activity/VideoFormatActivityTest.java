/*
 * Robolectric tests of VideoFormatActivity, which converts the static videoPath file to another
 * container. With isFormat false, the save button converts to the chosen format, stores the file
 * in myFormatRecord and in the public Movies folder, and opens HomeActivity. With isFormat true,
 * conversion starts from tvFormatStart and save only closes the screen. Each test calls
 * Clips.clean and sets both statics before creating the activity, because their values persist
 * across tests.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class VideoFormatActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void savesTheChosenFormatToTheRecordsAndThePublicFolder() throws Exception {
        Clips.clean();
        // Clips.make returns the path of the clip it wrote, which becomes the input.
        VideoFormatActivity.videoPath = Clips.make(new File(app.getCacheDir(), "in.mp4"), true);
        VideoFormatActivity.isFormat = false;
        VideoFormatActivity activity = Robolectric.setupActivity(VideoFormatActivity.class);
        File records = new File(PathUtils.getFilesPathExternalFirst() + "/myFormatRecord");
        activity.mDataBinding.tvFormatText4.performClick(); // MKV
        activity.mDataBinding.ivFormatSave.performClick();

        // Waits for both the single .mkv record and a toast, so the assertions below see the
        // finished conversion.
        Clips.await(() -> Clips.files(records, ".mkv").length == 1 && Clips.toast() != null);
        assertEquals(app.getString(R.string.save_to_format_record), Clips.toast());
        File mkv = Clips.files(records, ".mkv")[0];
        // ffprobe names Matroska containers with a list that starts with "matroska", such as
        // "matroska,webm", so only the prefix is checked.
        assertTrue(Clips.probe(mkv.getPath(), "format=format_name").startsWith("matroska"));
        // The 0.2 s tolerance allows for container rounding of the 2 s clip.
        assertEquals(2.0, Clips.duration(mkv.getPath()), 0.2);
        assertEquals("160", Clips.probe(mkv.getPath(), "stream=width"));
        assertEquals(1, Clips.files(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), ".mkv").length);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aviModeConvertsFromTheStartButtonAndItsSaveButtonOnlyCloses() throws Exception {
        Clips.clean();
        VideoFormatActivity.videoPath = Clips.make(new File(app.getCacheDir(), "in.mp4"), true);
        VideoFormatActivity.isFormat = true;
        VideoFormatActivity activity = Robolectric.setupActivity(VideoFormatActivity.class);
        File records = new File(PathUtils.getFilesPathExternalFirst() + "/myFormatRecord");
        // In this mode save closes the screen at once without converting, so no .avi exists yet.
        activity.mDataBinding.ivFormatSave.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(0, Clips.files(records, ".avi").length);

        // Conversion runs from the start button, and its toast marks the end.
        activity.mDataBinding.tvFormatStart.performClick();
        Clips.await(() -> Clips.toast() != null);
        File avi = Clips.files(records, ".avi")[0];
        assertEquals("avi", Clips.probe(avi.getPath(), "format=format_name"));
        assertEquals(2.0, Clips.duration(avi.getPath()), 0.2);
    }

    @Test
    public void aFailedConversionShowsItsFailureTextAndKeepsTheScreen() throws Exception {
        Clips.clean();
        File notVideo = new File(app.getCacheDir(), "broken.mp4");
        // A text file with an .mp4 name makes the conversion fail.
        java.nio.file.Files.write(notVideo.toPath(), "not a video".getBytes());
        VideoFormatActivity.videoPath = notVideo.getPath();
        VideoFormatActivity.isFormat = false;
        VideoFormatActivity activity = Robolectric.setupActivity(VideoFormatActivity.class);
        File records = new File(PathUtils.getFilesPathExternalFirst() + "/myFormatRecord");
        activity.mDataBinding.ivFormatSave.performClick();

        Clips.await(() -> Clips.toast() != null);
        // A failure shows conv_def, keeps the screen open, writes no record and starts no
        // activity.
        assertEquals(app.getString(R.string.conv_def), Clips.toast());
        assertFalse(activity.isFinishing());
        assertEquals(0, Clips.files(records, ".mp4").length);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutAVideoPlayAndLeavingDoNotCrash() {
        // An empty path stands for a screen opened without a video.
        VideoFormatActivity.videoPath = "";
        Clips.openEmptyAndLeave(VideoFormatActivity.class);
    }
}
