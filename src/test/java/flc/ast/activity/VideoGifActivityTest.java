/*
 * Robolectric test of VideoGifActivity, which turns the static videoPath clip into a GIF in the
 * public Pictures folder at a chosen frame rate and speed, plus a check that the screen survives
 * having no video.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class VideoGifActivityTest {

    @Test
    public void makesAGifAtTheChosenFrameRateAndSpeed() throws Exception {
        Clips.clean();
        Application app = RuntimeEnvironment.getApplication();
        VideoGifActivity.videoPath = Clips.make(new File(app.getCacheDir(), "in.mp4"), true);
        VideoGifActivity activity = Robolectric.setupActivity(VideoGifActivity.class);
        activity.mDataBinding.tvGifFrame1.performClick(); // 5 frames a second
        activity.mDataBinding.sbGifSpeed.setProgress(5); // 2x
        activity.mDataBinding.ivGifSave.performClick();

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The save_suc toast marks the end of the export, after which the GIF can be read.
        Clips.await(() -> Clips.toast() != null);
        assertEquals(app.getString(R.string.save_suc), Clips.toast());
        File gif = Clips.files(pictures, ".gif")[0];
        assertEquals("gif", Clips.probe(gif.getPath(), "format=format_name"));
        // 2 s played twice as fast at 5 pictures a second
        assertEquals(1.0, Clips.duration(gif.getPath()), 0.25);
        // A 2 s clip at twice the speed lasts 1 s, and at 5 frames a second that gives 5 decoded
        // frames, checked within 1.
        assertEquals(5, Integer.parseInt(Clips.probe(gif.getPath(), "stream=nb_read_frames")), 1);
    }

    @Test
    public void withoutAVideoPlayAndLeavingDoNotCrash() {
        // An empty path stands for a screen opened without a video.
        VideoGifActivity.videoPath = "";
        Clips.openEmptyAndLeave(VideoGifActivity.class);
    }
}
