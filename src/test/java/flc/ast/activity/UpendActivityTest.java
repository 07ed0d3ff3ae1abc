/*
 * Checks that the reverse mode writes a reversed clip and swaps it into the static `videoPath`,
 * and that the normal mode swaps the original back. Saving then writes a copy that is
 * byte-for-byte the same as the original. The test tells the two clips apart by their brightness
 * over time.
 */
package flc.ast.activity;

import static flc.ast.activity.Clips.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpendActivityTest {

    @Test
    public void reversesThenGoesBackToTheOriginalAndSavesIt() throws Exception {
        // brightens from black over the first second
        String clip = make("color=c=white:s=160x120:r=10,fade=in:0:10[v]");
        // The screen reads the static path when it is created, so the path is set before setup.
        UpendActivity.videoPath = clip;
        UpendActivity activity = Robolectric.setupActivity(UpendActivity.class);
        activity.mDataBinding.tvUpendMode2.performClick();
        // Reversing runs in the background and ends by replacing `videoPath` with the reversed
        // file, so the test waits for the path to change.
        await(() -> !UpendActivity.videoPath.equals(clip));
        List<Double> reversed = brightness(UpendActivity.videoPath);
        // The reversed clip must start bright (above 200) and end dark (below 30), the reverse of
        // the fade-in.
        assertTrue(reversed.toString(), reversed.get(0) > 200 && reversed.get(reversed.size() - 1) < 30);

        activity.mDataBinding.tvUpendMode1.performClick();
        // Going back to normal mode must restore the exact original path, not a new encoding of
        // it.
        await(() -> UpendActivity.videoPath.equals(clip));
        activity.mDataBinding.ivUpendSave.performClick();
        String saved = savedCopy(activity);
        // The saved copy is compared byte for byte with the original, so saving must copy the file
        // as it is, without re-encoding.
        assertTrue(Arrays.equals(Files.readAllBytes(new File(clip).toPath()), Files.readAllBytes(new File(saved).toPath())));
    }

    @Test
    public void withoutAVideoPlayAndLeavingDoNotCrash() {
        // An empty path stands for no video; the screen must still open and close.
        UpendActivity.videoPath = "";
        Clips.openEmptyAndLeave(UpendActivity.class);
    }
}
