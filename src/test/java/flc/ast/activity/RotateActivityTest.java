/*
 * Checks the video rotate screen on clips made with Clips.make. A left turn followed by a vertical
 * flip is saved, then checked for size and top-left colour. A file that is not a video shows
 * rotate_def and keeps its path. An empty path opens and leaves without crashing. Each successful
 * edit replaces the static videoPath with the new file, so the tests wait for that value to
 * change.
 */
package flc.ast.activity;

import static flc.ast.activity.Clips.*;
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
        // A new videoPath marks the turn as done.
        await(() -> !RotateActivity.videoPath.equals(clip));
        String turned = RotateActivity.videoPath;
        // turned anticlockwise: the blue right half is now on top
        assertEquals("120x160", size(turned));
        assertEquals("blue", topLeft(turned));

        // The flip swaps top and bottom, bringing the red half back to the top.
        activity.mDataBinding.tvRotateVer180.performClick();
        await(() -> !RotateActivity.videoPath.equals(turned));
        activity.mDataBinding.ivRotateSave.performClick();
        String saved = savedCopy(activity);
        assertEquals("120x160", size(saved));
        assertEquals("red", topLeft(saved));
        assertEquals(activity.getString(R.string.save_suc), toast());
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
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.rotate_def), toast());
        // The failed edit leaves videoPath pointing at the original file.
        assertEquals(notAVideo.getPath(), RotateActivity.videoPath);
        assertFalse(activity.isFinishing());
    }

    /** "red" or "blue": the stronger colour of a top left pixel. */
    private static String topLeft(String path) throws Exception {
        // Samples pixel (4, 4) and compares only its red and blue channels.
        int[] rgb = rgb(path, 4, 4);
        return rgb[0] > rgb[2] ? "red" : "blue";
    }

    @Test
    public void withoutAVideoPlayAndLeavingDoNotCrash() {
        RotateActivity.videoPath = "";
        Clips.openEmptyAndLeave(RotateActivity.class);
    }
}
