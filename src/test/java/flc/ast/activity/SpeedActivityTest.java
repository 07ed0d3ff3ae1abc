/*
 * Checks that the speed screen saves a copy whose length reflects the chosen speed, and that it
 * opens and closes with no video. The source is set through the static `videoPath`, and the saved
 * copy is found with Clips.savedCopy.
 */
package flc.ast.activity;

import static flc.ast.activity.Clips.*;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpeedActivityTest {

    @Test
    public void savesAtTheChosenSpeed() throws Exception {
        SpeedActivity.videoPath = testsrc(25);
        SpeedActivity activity = Robolectric.setupActivity(SpeedActivity.class);
        // The `tvSpeed2` option is chosen before saving, so the saved copy uses that speed.
        activity.mDataBinding.tvSpeed2.performClick();
        activity.mDataBinding.ivSpeedSave.performClick();
        double seconds = duration(savedCopy(activity));
        // The saved copy must last between 0.95 and 1.15 seconds; the message shows the measured
        // length when it fails.
        assertTrue(String.valueOf(seconds), seconds > 0.95 && seconds < 1.15);
    }

    @Test
    public void withoutAVideoPlayAndLeavingDoNotCrash() {
        SpeedActivity.videoPath = "";
        Clips.openEmptyAndLeave(SpeedActivity.class);
    }
}
