package flc.ast.activity;

import static flc.ast.activity.VideoToolClips.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class RotateActivityTest {

    @Test
    public void turnsLeftThenFlipsTheResultAndSavesIt() throws Exception {
        // red left half, blue right half
        String clip = make("color=c=red:s=80x120:r=10[l];color=c=blue:s=80x120:r=10[r];[l][r]hstack[v]");
        RotateActivity.videoPath = clip;
        RotateActivity activity = Robolectric.setupActivity(RotateActivity.class);
        activity.mDataBinding.tvRotateLeft90.performClick();
        waitUntil(() -> !RotateActivity.videoPath.equals(clip));
        String turned = RotateActivity.videoPath;
        // turned anticlockwise: the blue right half is now on top
        assertEquals("120x160", size(turned));
        assertEquals("blue", topLeft(turned));

        activity.mDataBinding.tvRotateVer180.performClick();
        waitUntil(() -> !RotateActivity.videoPath.equals(turned));
        activity.mDataBinding.ivRotateSave.performClick();
        String saved = savedCopy(activity);
        assertEquals("120x160", size(saved));
        assertEquals("red", topLeft(saved));
        assertEquals(activity.getString(R.string.save_suc), toastText());
    }

    @Test
    public void aFailedEditShowsItsFailureText() throws Exception {
        File notAVideo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "x.mp4");
        try (FileWriter writer = new FileWriter(notAVideo)) {
            writer.write("not a video");
        }
        RotateActivity.videoPath = notAVideo.getPath();
        RotateActivity activity = Robolectric.setupActivity(RotateActivity.class);
        activity.mDataBinding.tvRotateRight90.performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.rotate_def), toastText());
        assertEquals(notAVideo.getPath(), RotateActivity.videoPath);
        assertFalse(activity.isFinishing());
    }

    /** "red" or "blue": the stronger colour of the first frame's top left pixel. */
    private static String topLeft(String path) throws Exception {
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-frames:v", "1",
                "-vf", "crop=2:2:4:4", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] rgb = process.getInputStream().readAllBytes();
        process.waitFor();
        return (rgb[0] & 0xff) > (rgb[2] & 0xff) ? "red" : "blue";
    }
}
