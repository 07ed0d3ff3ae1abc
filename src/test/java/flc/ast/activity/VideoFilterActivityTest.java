/*
 * Robolectric tests of VideoFilterActivity, which applies a chosen filter to the video at the
 * static sVideoPath and, on confirm, saves the result and finishes with RESULT_OK. Each tap
 * replaces sVideoPath with a preview file, or with the original file for item 0, and the tests
 * wait on that change. Clips.clean and Clips.saved bracket each test so that the saved copies can
 * be counted.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import flc.ast.adapter.ImageFilterAdapter;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class VideoFilterActivityTest {

    /**
     * Sets the static path before the activity is created, then idles so the filter list is bound
     * before any item is tapped.
     */
    private static VideoFilterActivity start(String path) {
        VideoFilterActivity.sVideoPath = path;
        VideoFilterActivity activity = Robolectric.setupActivity(VideoFilterActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Remembers the path before the tap, so the wait ends only once the filter has replaced it.
     */
    private static void tap(VideoFilterActivity activity, int position) throws Exception {
        String before = VideoFilterActivity.sVideoPath;
        activity.mDataBinding.rvFilter.findViewHolderForAdapterPosition(position).itemView.performClick();
        Clips.await(() -> !before.equals(VideoFilterActivity.sVideoPath));
    }

    @Test
    public void eachFilterStartsFromTheOriginalAndConfirmSavesIt() throws Exception {
        Clips.clean();
        String original = Clips.marked();
        VideoFilterActivity activity = start(original);
        // Item 4 and then item 1; the pixel check below proves the second filter started from the
        // original and was not stacked on the first.
        tap(activity, 4);
        tap(activity, 1);
        ImageFilterAdapter list = (ImageFilterAdapter) activity.mDataBinding.rvFilter.getAdapter();
        assertTrue(list.getItem(1).selected && !list.getItem(4).selected && !list.getItem(0).selected);
        activity.mDataBinding.ivConfirm.performClick();
        Clips.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(new File(original).exists());
        File[] saved = Clips.saved();
        assertEquals(2, saved.length);
        for (File f : saved) {
            assertTrue(Clips.facts(f.getPath()).contains("width=160\nheight=120\nduration=2.0"));
            // black and white from the original: the red square turns a dark grey, not a negated light one
            int[] p = Clips.rgb(f.getPath(), 30, 60);
            // Red, green and blue within 16 of one another mean grey, and red below 130 means
            // dark; 90,92,88 passes, while the untouched red 230,40,40 would fail.
            assertTrue(p[0] + "," + p[1] + "," + p[2], Math.abs(p[0] - p[1]) < 16 && Math.abs(p[0] - p[2]) < 16 && p[0] < 130);
        }
    }

    @Test
    public void theOriginalEntryAndAFailedFilterKeepTheUsersVideo() throws Exception {
        Clips.clean();
        String original = Clips.marked();
        VideoFilterActivity activity = start(original);
        tap(activity, 2);
        // Item 0 puts the user's original file back as sVideoPath.
        tap(activity, 0);
        assertEquals(original, VideoFilterActivity.sVideoPath);

        String aside = original + ".aside";
        // With the original moved away, filter 3 has no input; the failure toast shows
        // set_filter_def and the path stays on the original.
        new File(original).renameTo(new File(aside));
        activity.mDataBinding.rvFilter.findViewHolderForAdapterPosition(3).itemView.performClick();
        Clips.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.set_filter_def), ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString());
        assertEquals(original, VideoFilterActivity.sVideoPath);

        new File(aside).renameTo(new File(original));
        activity.mDataBinding.ivConfirm.performClick();
        Clips.await(activity::isFinishing);
        assertTrue(new File(original).exists());
        assertEquals(2, Clips.saved().length);
        // Red above 200 at (30,60) shows that the unfiltered video was the one saved.
        assertTrue(Clips.rgb(Clips.saved()[0].getPath(), 30, 60)[0] > 200);
    }
}
