/*
 * Tests the screen shown after shooting: save, share, edit, and opening with no video. Each test
 * starts from a two-second clip in the cache folder, named in the static `videoPath` before the
 * screen is created. Saving copies the clip into the public Movies folder and then returns home.
 * Sharing and editing only hand the same path on.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import flc.ast.HomeActivity;
import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class ShootResultActivityTest {
    /**
     * The clip made in setUp; the share and edit tests compare against its path.
     */
    private File clip;
    private ShootResultActivity activity;

    @Before
    public void setUp() throws Exception {
        clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.mp4");
        Clips.make(clip, true);
        // The path must be set before setupActivity, because the screen is created with whatever
        // the static holds at that point.
        ShootResultActivity.videoPath = clip.getPath();
        activity = Robolectric.setupActivity(ShootResultActivity.class);
    }

    @Test
    public void savesTheClipToThePublicFolderAndReturnsHome() throws Exception {
        // The label reads position/length; the clip from setUp lasts two seconds.
        assertEquals("00:00/00:02", activity.mDataBinding.tvVideoLength.getText().toString());
        activity.mDataBinding.ivResultSave.performClick();
        // Saving finishes in the background. `peekNextStartedActivity` checks for the home intent
        // without using it up, so `getNextStartedActivity` can still read it below.
        Clips.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.getString(R.string.save_to_album), Clips.toast());
        // The copy keeps the source file name, here "shot.mp4".
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "shot.mp4");
        // ffprobe's duration for the copy must start with "2.0", the same length as the source.
        assertTrue(Clips.probe(copy.getPath(), "format=duration").startsWith("2.0"));
    }

    @Test
    public void sharesTheClipAsAVideo() {
        activity.mDataBinding.ivResultShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertEquals(Uri.fromFile(clip), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void editOpensTheCreateScreenWithTheSameClip() {
        // Clearing the path first makes the check below show that the edit tap set it.
        VideoCreateActivity.videoPath = "";
        activity.mDataBinding.ivResultEdit.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoCreateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(clip.getPath(), VideoCreateActivity.videoPath);
    }

    @Test
    public void withoutAVideoPlayAndLeavingDoNotCrash() {
        // An empty path stands for no video; Clips.openEmptyAndLeave opens the screen and leaves
        // it.
        ShootResultActivity.videoPath = "";
        Clips.openEmptyAndLeave(ShootResultActivity.class);
    }
}
