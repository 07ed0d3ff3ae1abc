/*
 * Checks the screen recording screen. It records with stored settings, and the recorder singleton
 * is shared across screens. It also checks that a destroyed screen stops its timer and that a
 * stale stored flag does not block recording. setUp grants audio and storage permissions, clears
 * preferences and shared folders, and forces the singleton back to IDLE. idle advances the main
 * looper clock in whole seconds, which drives the on-screen timer.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.stark.screenshot.RecordState;
import com.stark.screenshot.ScreenRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class ScreenRecordActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Preferences survive between tests, so stored settings and flags are cleared first.
        SPUtils.getInstance().clear();
        Clips.clean();
        // The recorder singleton keeps its state from earlier tests; each test starts from IDLE.
        ScreenRecorder.getInstance().state = RecordState.IDLE;
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void recordsAVideoWithTheSavedSettings() throws Exception {
        // as ScreenRecordParamActivity stores them: 480P, 20 fps, landscape
        SPUtils.getInstance().put("resolution", "3");
        SPUtils.getInstance().put("FrameRate", "3");
        SPUtils.getInstance().put("Record", "1");
        ScreenRecordActivity activity = Robolectric.setupActivity(ScreenRecordActivity.class);
        activity.mDataBinding.ivAction.performClick();
        assertTrue(activity.mDataBinding.ivAction.isSelected());
        // Six seconds on the looper clock give 00:00:06, past the five-second minimum tested
        // below.
        idle(6);
        assertEquals("00:00:06", activity.mDataBinding.tvTime.getText().toString());

        // Stopping past the limit shows record_ok, finishes the screen and writes one mp4 to
        // shared Movies.
        activity.mDataBinding.ivAction.performClick();
        assertEquals(activity.getString(R.string.record_ok), Clips.toast());
        assertTrue(activity.isFinishing());
        File[] videos = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles();
        assertNotNull(videos);
        assertEquals(1, videos.length);
        assertTrue(videos[0].getName().endsWith(".mp4"));
        String facts = Clips.facts(videos[0].getPath(), "stream=width,height,r_frame_rate:format=duration");
        // Expects 480 rows with an 854 width, 20 frames per second and a 6.0 s duration; facts is
        // the failure message.
        assertTrue(facts, facts.contains("width=854") && facts.contains("height=480")
                && facts.contains("r_frame_rate=20/1") && facts.contains("duration=6.0"));
    }

    @Test
    public void aReopenedScreenResumesAndRefusesToStopBeforeFiveSeconds() {
        ScreenRecordActivity first = Robolectric.setupActivity(ScreenRecordActivity.class);
        first.mDataBinding.ivAction.performClick();
        // Finishing the screen does not stop the recorder singleton, which keeps recording.
        first.finish();

        ScreenRecordActivity again = Robolectric.setupActivity(ScreenRecordActivity.class);
        // The reopened screen sees the recorder running and shows the button selected.
        assertTrue(again.mDataBinding.ivAction.isSelected());
        idle(3);
        assertEquals("00:00:03", again.mDataBinding.tvTime.getText().toString());
        // At 3 s a stop is refused with record_limit, and recording continues.
        again.mDataBinding.ivAction.performClick();
        assertEquals(again.getString(R.string.record_limit), Clips.toast());
        assertEquals(RecordState.RECORDING, ScreenRecorder.getInstance().state);
        assertFalse(again.isFinishing());

        // Another 3 s makes 6, past the limit, so this stop succeeds.
        idle(3);
        again.mDataBinding.ivAction.performClick();
        assertEquals(RecordState.IDLE, ScreenRecorder.getInstance().state);
        assertTrue(again.isFinishing());
    }

    @Test
    public void aClosedScreenStopsItsTimer() {
        ActivityController<ScreenRecordActivity> controller = Robolectric.buildActivity(ScreenRecordActivity.class).setup();
        controller.get().mDataBinding.ivAction.performClick();
        controller.pause().stop().destroy();
        // Blanking the text and advancing 1 s shows that nothing writes to it after destroy.
        controller.get().mDataBinding.tvTime.setText("");
        idle(1);
        assertEquals("", controller.get().mDataBinding.tvTime.getText().toString());
    }

    @Test
    public void aStoredRunningFlagWithAnIdleRecorderLetsARecordingStart() {
        // the flag that a recording which ended elsewhere leaves behind
        SPUtils.getInstance().put("ScreenRecord", "false");
        ScreenRecordActivity activity = Robolectric.setupActivity(ScreenRecordActivity.class);
        // The recorder is IDLE from setUp, so the button is not selected despite the stored flag,
        // and a tap starts recording.
        assertFalse(activity.mDataBinding.ivAction.isSelected());
        activity.mDataBinding.ivAction.performClick();
        assertEquals(RecordState.RECORDING, ScreenRecorder.getInstance().state);
        assertTrue(activity.mDataBinding.ivAction.isSelected());
    }
}
