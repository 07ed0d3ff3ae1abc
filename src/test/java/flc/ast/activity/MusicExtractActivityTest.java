/*
 * Tests sound extraction. A clip with sound yields an MP3 in the public Music folder, checked by
 * container, codec and length, after which the app returns to HomeActivity. A clip made without
 * sound shows the extract string as its failure text, stays open and writes no MP3. An empty path
 * must not crash the screen.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;

import flc.ast.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class MusicExtractActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The public Music folder, where the extracted MP3 is looked for.
     */
    private final File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);

    @Test
    public void extractsTheSoundTrackAsMp3() throws Exception {
        Clips.clean();
        MusicExtractActivity.videoPath = Clips.make(new File(app.getCacheDir(), "in.mp4"), true);
        MusicExtractActivity activity = Robolectric.setupActivity(MusicExtractActivity.class);
        // Before playback the label shows position 00:00 against the 2 s length.
        assertEquals("00:00/00:02", activity.mDataBinding.tvVideoTime.getText().toString());
        activity.mDataBinding.tvExtractStart.performClick();

        Clips.await(() -> Clips.toast() != null);
        assertEquals(app.getString(R.string.save_suc), Clips.toast());
        File mp3 = Clips.files(music, ".mp3")[0];
        // Both the container and the audio stream must be MP3, not just the file name.
        assertEquals("mp3", Clips.probe(mp3.getPath(), "format=format_name"));
        assertEquals("mp3", Clips.probe(mp3.getPath(), "stream=codec_name"));
        // The MP3 must last 2.0 s, give or take 0.2 s, like the source clip.
        assertEquals(2.0, Clips.duration(mp3.getPath()), 0.2);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVideoWithoutSoundShowsTheFailureTextAndKeepsTheScreen() throws Exception {
        Clips.clean();
        MusicExtractActivity.videoPath = Clips.make(new File(app.getCacheDir(), "silent.mp4"), false);
        MusicExtractActivity activity = Robolectric.setupActivity(MusicExtractActivity.class);
        activity.mDataBinding.tvExtractStart.performClick();

        Clips.await(() -> Clips.toast() != null);
        assertEquals(app.getString(R.string.extract), Clips.toast());
        assertFalse(activity.isFinishing());
        // A failed extraction may leave no MP3 at all behind.
        assertEquals(0, Clips.files(music, ".mp3").length);
    }

    @Test
    public void withoutAVideoPlayAndLeavingDoNotCrash() {
        MusicExtractActivity.videoPath = "";
        Clips.openEmptyAndLeave(MusicExtractActivity.class);
    }
}
