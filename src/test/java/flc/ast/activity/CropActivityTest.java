/*
 * Checks two things about the crop screen: it writes a video sized to the part of the clip under
 * the crop box, and it survives being opened with no video path.
 */
package flc.ast.activity;

import static flc.ast.activity.Clips.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.basic.view.CutView;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    @Test
    public void cropsTheVideoToTheBoxOfTheChosenPreset() throws Exception {
        CropActivity.videoPath = testsrc(25);
        CropActivity activity = Robolectric.setupActivity(CropActivity.class);
        // the player reports the clip's size once prepared
        prepared(activity.mDataBinding.videoView, 160, 120);
        activity.mDataBinding.rvCropRatio.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the square preset: the box 50 px in from the sides, 100 px from top and bottom
        CutView box = activity.mDataBinding.cutView;
        // The clip's 160 px width is scaled by the box's share of the view and rounded down to an
        // even number. For a 1080 px view, (980 / 1080) * 160 = 145.2 becomes 145, then 145 / 2 *
        // 2 = 144; the height works the same way with 200 px off.
        int width = (int) ((box.getWidth() - 100f) / box.getWidth() * 160) / 2 * 2;
        int height = (int) ((box.getHeight() - 200f) / box.getHeight() * 120) / 2 * 2;
        activity.mDataBinding.ivCropSave.performClick();
        assertEquals(width + "x" + height, size(savedCopy(activity)));
    }

    @Test
    public void withoutAVideoPlayAndLeavingDoNotCrash() {
        // An empty path stands for no chosen video.
        CropActivity.videoPath = "";
        Clips.openEmptyAndLeave(CropActivity.class);
    }
}
