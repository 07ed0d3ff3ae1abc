/*
 * Robolectric tests of VideoRotateActivity, which turns the static sVideoPath video by 90, 180 or
 * 270 degrees, marks the chosen turn as selected, and on confirm saves the result and finishes
 * with RESULT_OK. Each turn starts from the original file and its preview replaces sVideoPath.
 * Recover goes back to the original, and a failed turn leaves the path unchanged.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class VideoRotateActivityTest {

    /**
     * Remembers the path before the click, so the wait ends only once the turned preview has
     * replaced it.
     */
    private static void rotate(VideoRotateActivity activity, android.view.View choice) throws Exception {
        String before = VideoRotateActivity.sVideoPath;
        choice.performClick();
        assertTrue(choice.isSelected());
        Clips.await(() -> !before.equals(VideoRotateActivity.sVideoPath));
    }

    @Test
    public void eachTurnStartsFromTheOriginalAndConfirmSavesIt() throws Exception {
        Clips.clean();
        String original = Clips.marked();
        VideoRotateActivity.sVideoPath = original;
        VideoRotateActivity activity = Robolectric.setupActivity(VideoRotateActivity.class);
        rotate(activity, activity.mDataBinding.ivNinety);
        // A quarter turn swaps the 160x120 frame to 120x160.
        assertTrue(Clips.facts(VideoRotateActivity.sVideoPath).contains("width=120\nheight=160"));
        rotate(activity, activity.mDataBinding.ivOneEigZero);
        assertFalse(activity.mDataBinding.ivNinety.isSelected());
        String rotated = VideoRotateActivity.sVideoPath;

        activity.mDataBinding.ivConfirm.performClick();
        Clips.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // After confirm the last preview file is gone while the original remains.
        assertFalse(new File(rotated).exists());
        assertTrue(new File(original).exists());
        File[] saved = Clips.saved();
        assertEquals(2, saved.length);
        for (File f : saved) {
            // 180 from the original, not 270 from the 90: the red square is now on the right
            assertTrue(Clips.facts(f.getPath()).contains("width=160\nheight=120"));
            // Red above 200 at x=130 and not at x=30 shows a half turn of the original; a
            // 270-degree result would also be 120x160, not 160x120.
            assertTrue(Clips.rgb(f.getPath(), 130, 60)[0] > 200 && Clips.rgb(f.getPath(), 30, 60)[0] < 200);
        }
    }

    @Test
    public void recoverAndAFailedTurnLeaveTheUsersVideoSaved() throws Exception {
        Clips.clean();
        String original = Clips.marked();
        VideoRotateActivity.sVideoPath = original;
        VideoRotateActivity activity = Robolectric.setupActivity(VideoRotateActivity.class);
        rotate(activity, activity.mDataBinding.ivTwoSevenZero);
        activity.mDataBinding.ivRecover.performClick();
        assertEquals(original, VideoRotateActivity.sVideoPath);

        String copy = Clips.marked();
        // With the original moved to another path, the next turn has no input and fails with
        // rotate_failure.
        new File(original).renameTo(new File(copy));
        activity.mDataBinding.ivNinety.performClick();
        Clips.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.rotate_failure), Clips.toast());
        assertEquals(original, VideoRotateActivity.sVideoPath);

        new File(copy).renameTo(new File(original));
        activity.mDataBinding.ivConfirm.performClick();
        Clips.await(activity::isFinishing);
        assertTrue(new File(original).exists());
        assertEquals(2, Clips.saved().length);
        // With the file back in place, confirm saves the unturned original, whose red stays at
        // (30,60).
        assertTrue(Clips.rgb(Clips.saved()[0].getPath(), 30, 60)[0] > 200);
    }
}
