/*
 * Tests the trim screen. A touch on the track view moves the left slider, and the save button
 * writes the span between the sliders. Saving with both sliders still at the clip ends is refused
 * with a tip, starts no screen and writes no file.
 */
package flc.ast.activity;

import static flc.ast.activity.Clips.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class CutActivityTest {

    @Test
    public void savesTheSpanBetweenTheSliders() throws Exception {
        CutActivity.videoPath = testsrc(25);
        CutActivity activity = Robolectric.setupActivity(CutActivity.class);
        ScrollClipVideoTrackView track = activity.mDataBinding.clipTrackView;
        // the left slider to a quarter of the 2 s clip
        long now = SystemClock.uptimeMillis();
        // A single down event a quarter of the way across the track moves the left slider to about
        // 0.5 s of the 2 s clip.
        track.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, track.getWidth() / 4f, 10, 0));
        // The label reads 00:00 because 0.5 s is shown in whole seconds.
        assertEquals("00:00", activity.mDataBinding.tvCutStartTime.getText().toString());
        assertEquals("00:02", activity.mDataBinding.tvCutEndTime.getText().toString());
        activity.mDataBinding.ivCutSave.performClick();
        double seconds = duration(savedCopy(activity));
        // Trimming from 0.5 s to 2 s leaves about 1.5 s, and the check accepts 0.15 s either side
        // of that.
        assertTrue(String.valueOf(seconds), seconds > 1.35 && seconds < 1.65);
    }

    @Test
    public void refusesToSaveWithUntouchedSliders() throws Exception {
        CutActivity.videoPath = testsrc(25);
        CutActivity activity = Robolectric.setupActivity(CutActivity.class);
        activity.mDataBinding.ivCutSave.performClick();
        assertEquals(activity.getString(R.string.cut_tip), toast());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // Arrays.toString gives "[]" only for an empty array, so this also needs the Movies folder
        // to exist; a missing folder would give "null".
        assertEquals("[]", Arrays.toString(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles()));
    }

    @Test
    public void withoutAVideoPlayAndLeavingDoNotCrash() {
        CutActivity.videoPath = "";
        Clips.openEmptyAndLeave(CutActivity.class);
    }
}
