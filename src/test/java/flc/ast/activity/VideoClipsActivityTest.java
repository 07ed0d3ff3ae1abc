/*
 * Tests the trim screen. The start and end sliders are moved by touches on the track view, and
 * only the span between them is saved. The `trimmed` helper opens a two-second clip and touches at
 * 25 % and 75 % of the track width. An untouched confirm is refused with a toast. A cut that fails
 * leaves the screen open and saves nothing.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class VideoClipsActivityTest {

    /**
     * Sends only ACTION_DOWN at a point that is `fraction` of the view's width from the left and
     * 10 px from the top. The test relies on a down event alone to move a slider.
     */
    private static void touch(View view, float fraction) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() * fraction, 10, 0));
    }

    private static VideoClipsActivity trimmed() throws Exception {
        Clips.clean();
        VideoClipsActivity.sVideoPath = Clips.testsrc(10);
        VideoClipsActivity activity = Robolectric.setupActivity(VideoClipsActivity.class);
        assertEquals("00:00/00:02", activity.mDataBinding.tvTime.getText().toString());
        // On the two-second clip, touches at 0.25 and 0.75 set the span to 0.5–1.5 s, which is one
        // second long.
        touch(activity.mDataBinding.clipTrackView, 0.25f);
        touch(activity.mDataBinding.clipTrackView, 0.75f);
        return activity;
    }

    @Test
    public void savesTheSpanBetweenTheSliders() throws Exception {
        VideoClipsActivity activity = trimmed();
        activity.mDataBinding.ivConfirm.performClick();
        Clips.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File[] saved = Clips.saved();
        assertEquals(2, saved.length);
        for (File f : saved) {
            String facts = Clips.facts(f.getPath());
            // Extracts the number after "duration=" from the ffprobe facts; `(?s)` lets `.*` match
            // across line breaks.
            double duration = Double.parseDouble(facts.replaceAll("(?s).*duration=([0-9.]+).*", "$1"));
            // The saved span must keep the 160-pixel width and last 1.0 s, within 0.15 s.
            assertTrue(facts, facts.contains("width=160") && Math.abs(duration - 1.0) < 0.15);
        }
    }

    @Test
    public void untouchedSlidersAndAFailedCutSaveNothing() throws Exception {
        Clips.clean();
        VideoClipsActivity.sVideoPath = Clips.testsrc(10);
        VideoClipsActivity activity = Robolectric.setupActivity(VideoClipsActivity.class);
        activity.mDataBinding.ivConfirm.performClick();
        // With the sliders unmoved, confirm only shows `not_move` and saves nothing.
        assertEquals(activity.getString(R.string.not_move), ShadowToast.getTextOfLatestToast());

        // the clip is gone when the sliders have moved: ffmpeg fails
        VideoClipsActivity other = trimmed();
        // Deleting the source after the sliders move makes the ffmpeg cut fail, so the failure
        // path can be checked.
        new File(VideoClipsActivity.sVideoPath).delete();
        other.mDataBinding.ivConfirm.performClick();
        Clips.await(() -> other.getString(R.string.preview_failure).equals(Clips.toast()));
        // Running the main looper idle lets any posted finish happen before the check that neither
        // screen is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(other.isFinishing() || activity.isFinishing());
        assertEquals(0, Clips.saved().length);
    }
}
