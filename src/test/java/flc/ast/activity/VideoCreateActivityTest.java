/*
 * Robolectric tests of VideoCreateActivity, the editing screen that previews a filter, a text or a
 * background colour on a clip and then commits it or cancels it. Before each test, setUp writes a
 * fresh clip into the app cache, points the static VideoCreateActivity.videoPath at it and starts
 * the activity. The tests tell that background work has finished by waiting for that static path
 * to change, and then probe the new file with ffmpeg through Clips. The isEdit flag and the
 * visibility of the confirm and cancel icons show whether a preview is pending or has been
 * committed.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import flc.ast.HomeActivity;
import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class VideoCreateActivityTest {
    /**
     * Path of the clip written in setUp; most tests compare the committed state against it.
     */
    private String clip;
    private VideoCreateActivity activity;

    @Before
    public void setUp() throws Exception {
        clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "create.mp4").getPath();
        // The clip is written before the activity is created, so the activity opens an existing
        // file.
        Clips.make(new File(clip), true);
        // videoPath is static and so outlives each test; resetting it here keeps one test's
        // committed output from becoming the next test's input.
        VideoCreateActivity.videoPath = clip;
        activity = Robolectric.setupActivity(VideoCreateActivity.class);
    }

    @Test
    public void aFilterIsPreviewedThenCommitted() throws Exception {
        // Filter item 1 writes its preview to a new file, so the wait is for videoPath to leave
        // the original clip.
        clickItem(activity.mDataBinding.rvFilterList, 1);
        Clips.await(() -> !VideoCreateActivity.videoPath.equals(clip));
        String preview = VideoCreateActivity.videoPath;
        // signalstats on the first frame prints the mean U and V chroma; both at 128 mean the
        // frame carries no colour, so filter 1 turned it grey.
        String stats = Clips.run("ffmpeg", "-i", preview, "-vf", "signalstats,metadata=print",
                "-frames:v", "1", "-f", "null", "-");
        assertTrue(stats, stats.contains("signalstats.UAVG=128") && stats.contains("signalstats.VAVG=128"));
        assertEquals(View.VISIBLE, activity.mDataBinding.ivVideoCreateRight.getVisibility());

        // Committing also produces a new file, so this wait compares against the preview path
        // rather than the clip.
        activity.mDataBinding.ivVideoCreateRight.performClick();
        Clips.await(() -> !VideoCreateActivity.videoPath.equals(preview));
        assertFalse(activity.isEdit);
        assertEquals(View.INVISIBLE, activity.mDataBinding.ivVideoCreateRight.getVisibility());
        assertTrue(Clips.facts(VideoCreateActivity.videoPath).contains("duration=2.0"));
    }

    @Test
    public void aTextInTheChosenColourIsBurnedIn() throws Exception {
        // The text button opens the text panel, and ivTextShow then puts the typed text onto the
        // sticker view above the video.
        activity.mDataBinding.ivVideoCreateText.performClick();
        assertEquals(View.VISIBLE, activity.mDataBinding.llTextView.getVisibility());
        activity.mDataBinding.etText.setText("Hi");
        activity.mDataBinding.ivTextShow.performClick();
        assertEquals(View.VISIBLE, activity.mDataBinding.tvStickerView.getVisibility());
        // Selection must move from item 0 to item 3 in the text colour list only.
        clickItem(activity.mDataBinding.rvTextColorList, 3);
        assertTrue(activity.textAdapter.getItem(3).selected);
        assertFalse(activity.textAdapter.getItem(0).selected);
        // the background list keeps its own choice
        assertFalse(activity.bgAdapter.getItem(3).selected);
        // Robolectric never prepares the VideoView on its own, so the test fires its
        // OnPreparedListener with a player that reports 160x120; the burned output must keep that
        // size.
        shadowOf(activity.mDataBinding.videoView).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 160;
            }

            @Override
            public int getVideoHeight() {
                return 120;
            }
        });

        // Robolectric's Bitmap.createBitmap(src) hands back src itself, so the copy that blankj's
        // view2Bitmap returns is the drawing cache, which it recycles unless the cache was on before.
        activity.mDataBinding.tvStickerView.setDrawingCacheEnabled(true);
        activity.mDataBinding.ivVideoCreateRight.performClick();
        // Runs the main-looper work posted up to 600 ms after the confirm click before the test
        // waits on the new file.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Clips.await(() -> !VideoCreateActivity.videoPath.equals(clip));
        // After the burn the overlay is hidden, and the output keeps the 160x120 size and the 2 s
        // length.
        assertEquals(View.GONE, activity.mDataBinding.tvStickerView.getVisibility());
        assertFalse(activity.isEdit);
        String facts = Clips.facts(VideoCreateActivity.videoPath);
        assertTrue(facts, facts.contains("width=160") && facts.contains("height=120") && facts.contains("duration=2.0"));
    }

    @Test
    public void aBackgroundColourFramesTheClip() throws Exception {
        activity.mDataBinding.ivVideoCreateBg.performClick();
        clickItem(activity.mDataBinding.rvBgColorList, 3);
        float density = activity.getResources().getDisplayMetrics().density;
        // The frame appears as 10 dp of padding around rlViewBg, converted with the screen
        // density; at density 1.5 that is (int) 15.0 = 15 px.
        assertEquals((int) (10 * density), activity.mDataBinding.rlViewBg.getPaddingLeft());
        assertEquals(Color.parseColor("#FF8F8F"), ((ColorDrawable) activity.mDataBinding.rlViewBg.getBackground()).getColor());

        activity.mDataBinding.ivVideoCreateRight.performClick();
        Clips.await(() -> !VideoCreateActivity.videoPath.equals(clip));
        assertFalse(activity.isEdit);
        assertFalse(activity.bgAdapter.getItem(3).selected);
        String facts = Clips.facts(VideoCreateActivity.videoPath);
        // The framed result is a 360x360 square with the same 2 s length.
        assertTrue(facts, facts.contains("width=360") && facts.contains("height=360") && facts.contains("duration=2.0"));
    }

    @Test
    public void saveCopiesToTheCreateRecordAndThePublicFolder() throws Exception {
        // Save copies the current file into myCreateRecord and into the public Movies folder, then
        // opens HomeActivity; the test waits for that start.
        activity.mDataBinding.ivHomeCreateSave.performClick();
        // A one-element array lets the lambda store the started intent, because a local captured
        // by a lambda must be effectively final.
        Intent[] next = new Intent[1];
        Clips.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(activity.getString(R.string.save_to_create_record), Clips.toast());
        File[] records = new File(PathUtils.getFilesPathExternalFirst() + "/myCreateRecord").listFiles();
        assertEquals(1, records.length);
        assertTrue(Clips.facts(records[0].getPath()).contains("duration=2.0"));
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "create.mp4").isFile());
    }

    @Test
    public void aTextClearedBeforeConfirmIsRefused() throws Exception {
        activity.mDataBinding.ivVideoCreateText.performClick();
        activity.mDataBinding.etText.setText("Hi");
        activity.mDataBinding.ivTextShow.performClick();
        // Clearing the text after it was shown must make the confirm fail with the
        // please_input_text toast.
        activity.mDataBinding.ivTextClear.performClick();
        activity.mDataBinding.ivVideoCreateRight.performClick();
        assertEquals(activity.getString(R.string.please_input_text), Clips.toast());
        // Gives delayed looper work and background threads time to run; myTemp must still not
        // exist, because File.list() returns null for a missing folder, and isEdit stays true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(500);
        assertNull(new File(PathUtils.getFilesPathExternalFirst() + "/myTemp").list());
        assertTrue(activity.isEdit);
    }

    @Test
    public void aBackgroundNeedsAChosenColourAlsoAfterCancel() throws Exception {
        activity.mDataBinding.ivVideoCreateBg.performClick();
        // Confirming background mode before any colour is picked is refused.
        activity.mDataBinding.ivVideoCreateRight.performClick();
        assertEquals(activity.getString(R.string.please_sel_bg_color), Clips.toast());

        clickItem(activity.mDataBinding.rvBgColorList, 3);
        // Cancel drops the chosen colour and the padding, so a second confirm must be refused in
        // the same way.
        activity.mDataBinding.ivVideoCreateCancel.performClick();
        assertEquals(0, activity.mDataBinding.rlViewBg.getPaddingLeft());
        // Clears the earlier toast so that the next assertion can only see the toast from the
        // second confirm.
        ShadowToast.reset();
        activity.mDataBinding.ivVideoCreateRight.performClick();
        assertEquals(activity.getString(R.string.please_sel_bg_color), Clips.toast());
        Thread.sleep(500);
        assertNull(new File(PathUtils.getFilesPathExternalFirst() + "/myTemp").list());
        // Nothing was produced, so videoPath still names the setUp clip.
        assertEquals(clip, VideoCreateActivity.videoPath);
    }

    @Test
    public void cancelRestoresTheLastCommittedFile() throws Exception {
        clickItem(activity.mDataBinding.rvFilterList, 1);
        Clips.await(() -> !VideoCreateActivity.videoPath.equals(clip));
        // Cancel restores both the static path and the VideoView's source to the last committed
        // file, resets the text colour choice to item 0 and hides the cancel icon.
        activity.mDataBinding.ivVideoCreateCancel.performClick();
        assertEquals(clip, VideoCreateActivity.videoPath);
        assertEquals(clip, shadowOf(activity.mDataBinding.videoView).getVideoPath());
        assertTrue(activity.textAdapter.getItem(0).selected);
        assertFalse(activity.isEdit);
        assertEquals(View.INVISIBLE, activity.mDataBinding.ivVideoCreateCancel.getVisibility());
    }

    /**
     * Idles 100 ms first so the list is laid out and bound, because
     * findViewHolderForAdapterPosition returns null for an unbound position; idles again
     * afterwards to run the work the click posted.
     */
    private static void clickItem(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutAVideoPlayAndLeavingDoNotCrash() {
        // An empty path stands for a screen opened without a video; the test passes if opening and
        // leaving throw nothing.
        VideoCreateActivity.videoPath = "";
        Clips.openEmptyAndLeave(VideoCreateActivity.class);
    }
}
