/*
 * Tests the path from the home screen's format tab through the video picker to each tool, and
 * provides helpers that other tests use. `movies` places clips in the public Movies folder.
 * `fromFormatTab` taps an entry and returns the intent it starts. `pick` opens the picker with
 * that intent, waits for the expected number of clips and taps one. The picker passes the chosen
 * path through static `videoPath` fields and the `isFormat` flag, or through a result when the
 * static `kind` is 12. These statics outlive a single test, so callers reset them first.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import flc.ast.HomeActivity;
import flc.ast.fragment.FormatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class SelVideoActivityTest {

    /**
     * Tests create clips here before opening the picker; the counts that `pick` waits for depend
     * on which files sit in this folder.
     */
    static File movies(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), name);
    }

    /** Opens the home screen's format tab, taps one of its entries and returns the screen that it starts. */
    static Intent fromFormatTab(int entryId) {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.mDataBinding.tvFormat.performClick();
        // After tapping `tvFormat`, only the shown fragment is tapped, and it must be a
        // FormatFragment; hidden tabs are skipped.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertTrue(f instanceof FormatFragment);
                f.requireView().findViewById(entryId).performClick();
            }
        }
        return shadowOf(home).getNextStartedActivity();
    }

    /** Starts the picker from intent, waits for its videos and taps the one at position. */
    static SelVideoActivity pick(Intent intent, int count, int position) throws InterruptedException {
        assertEquals(SelVideoActivity.class.getName(), intent.getComponent().getClassName());
        SelVideoActivity picker = Robolectric.buildActivity(SelVideoActivity.class, intent).setup().get();
        // The picker fills its list off the main thread, so the test waits until the list holds
        // exactly `count` items before tapping.
        Clips.await(() -> picker.mDataBinding.rvSelVideo.getAdapter().getItemCount() == count);
        FormatRecordActivityTest.cell(picker.mDataBinding.rvSelVideo, position).performClick();
        return picker;
    }

    @Test
    public void theFormatEntriesOpenThePickerWhoseChoiceOpensTheirTool() throws Exception {
        // Clips.clean removes earlier files first, so the picker lists only the one clip made here
        // and `pick` can wait for a count of 1.
        Clips.clean();
        String clip = Clips.make(movies("in.mp4"), true);
        // The record entry opens its screen directly, without the picker.
        assertEquals(FormatRecordActivity.class.getName(), fromFormatTab(R.id.ivFormatRecord).getComponent().getClassName());

        // `entries` and `tools` line up by index; the check for `i` below picks which static path
        // each tool reads: 0 and 1 use VideoFormatActivity, 2 uses VideoGifActivity and 3 uses
        // MusicExtractActivity.
        int[] entries = {R.id.ivFormatStart, R.id.llFormatAvi, R.id.llGIFCreate, R.id.llMusicExtract};
        Class<?>[] tools = {VideoFormatActivity.class, VideoFormatActivity.class, VideoGifActivity.class, MusicExtractActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Clearing all three paths stops a path left over from an earlier pass from satisfying
            // the next check.
            VideoFormatActivity.videoPath = VideoGifActivity.videoPath = MusicExtractActivity.videoPath = "";
            SelVideoActivity picker = pick(fromFormatTab(entries[i]), 1, 0);
            Intent tool = shadowOf(picker).getNextStartedActivity();
            assertEquals(tools[i].getName(), tool.getComponent().getClassName());
            assertEquals(clip, i < 2 ? VideoFormatActivity.videoPath : i == 2 ? VideoGifActivity.videoPath : MusicExtractActivity.videoPath);
            // Both format entries open VideoFormatActivity; only `llFormatAvi` (i == 1) sets
            // `isFormat`.
            if (i < 2) assertEquals(i == 1, VideoFormatActivity.isFormat);
            // the picker stays under the tool
            assertFalse(picker.isFinishing());
        }

        // kind 12 hands the clip back to the merge screen
        SelVideoActivity.kind = 12;
        // Here the picker is started by a plain intent. Only the static `kind` decides that it
        // returns a result and finishes instead of starting a tool.
        SelVideoActivity picker = pick(new Intent(Robolectric.setupActivity(HomeActivity.class), SelVideoActivity.class), 1, 0);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(clip, shadowOf(picker).getResultIntent().getStringExtra("VIDEO_PATH"));
    }
}
