/*
 * Tests the merge screen, which holds clips in numbered slots and fills each slot through the
 * video picker. With the static `kind` set to 9, the picker starts the merge screen with the first
 * clip. Each add or replace tap sets `kind` to 12, starts the picker for a result, and takes the
 * path it returns. Saving needs at least two clips. Empty slots are refused with toasts in slot
 * order, and each filled slot reveals the next one. Leaving the screen puts `kind` back to 9.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import flc.ast.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class SplitActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Taps a slot's add or picture, picks the video at position in the picker and hands it back to the merge screen. */
    private static void addThroughPicker(SplitActivity split, View slot, int count, int position) throws Exception {
        slot.performClick();
        ShadowActivity.IntentForResult request = shadowOf(split).getNextStartedActivityForResult();
        assertEquals(12, SelVideoActivity.kind);
        SelVideoActivity picker = SelVideoActivityTest.pick(request.intent, count, position);
        assertTrue(picker.isFinishing());
        shadowOf(split).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Returns the toast that the tap shows; used to check which refusal message the screen gives.
     */
    private static String toastAfter(View view) {
        view.performClick();
        return Clips.toast();
    }

    @Test
    public void mergesTwoClipsPickedThroughThePickerAndSavesThem() throws Exception {
        Clips.clean();
        File a = SelVideoActivityTest.movies("a.mp4");
        Clips.make(a, true);
        Clips.make(SelVideoActivityTest.movies("b.mp4"), true);
        // With `kind` 9, the chosen clip at position 0 opens the merge screen through a started
        // intent, not a result.
        SelVideoActivity.kind = 9;
        SelVideoActivity picker = SelVideoActivityTest.pick(new Intent(app, SelVideoActivity.class), 2, 0);
        SplitActivity split = Robolectric.buildActivity(SplitActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        // Slot 1 shows the two-second length of the clip it holds, and the player label reads
        // position/length.
        assertEquals("00:02", split.mDataBinding.tvSplitTime1.getText().toString());
        assertEquals("00:00/00:02", split.mDataBinding.tvVideoTime.getText().toString());

        // Slot 2 takes the clip at position 1 of the two listed; afterwards it shows its picture
        // and a two-second length.
        addThroughPicker(split, split.mDataBinding.tvSplitAdd2, 2, 1);
        assertEquals(View.VISIBLE, split.mDataBinding.ivSplitImg2.getVisibility());
        assertEquals("00:02", split.mDataBinding.tvSplitTime2.getText().toString());
        split.mDataBinding.ivSplitSave.performClick();

        // Saving runs in the background, so the test waits for its toast.
        Clips.await(() -> Clips.toast() != null);
        assertEquals(app.getString(R.string.save_suc), Clips.toast());
        File[] movies = Clips.files(a.getParentFile(), ".mp4");
        // The folder must hold three files: the two sources and one merged file. The merged file
        // must last 2 + 2 = 4 seconds, within 0.3 seconds.
        assertEquals(3, movies.length);
        for (File f : movies) {
            if (!f.getName().equals("a.mp4") && !f.getName().equals("b.mp4")) {
                assertEquals(4.0, Clips.duration(f.getPath()), 0.3);
            }
        }
        // After saving, the screen starts the home screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(split).getNextStartedActivity().getComponent().getClassName());
        // leaving the merge screen puts the picker back to merge
        split.onBackPressed();
        assertEquals(9, SelVideoActivity.kind);
    }

    @Test
    public void asksForTheMissingSlotInOrderAndRefusesToSaveOneClip() throws Exception {
        Clips.clean();
        File two = SelVideoActivityTest.movies("two.mp4");
        // The folder holds only this clip, so each picker opened below lists one video until
        // `one.mp4` is added.
        Clips.make(two, false);
        SplitActivity.videoPath = two.getPath();
        SplitActivity split = Robolectric.setupActivity(SplitActivity.class);
        // With a single clip, each tap is refused with its own message: save gives `split_tip5`,
        // swap on slot 1 gives `split_tip2`, and delete on slot 1 gives `split_tip1`.
        assertEquals(app.getString(R.string.split_tip5), toastAfter(split.mDataBinding.ivSplitSave));
        assertEquals(app.getString(R.string.split_tip2), toastAfter(split.mDataBinding.ivSplitExchange1));
        assertEquals(app.getString(R.string.split_tip1), toastAfter(split.mDataBinding.ivSplitDelete1));

        addThroughPicker(split, split.mDataBinding.tvSplitAdd2, 1, 0);
        // Filling slot 2 reveals slot 3, and a swap there with nothing to swap gives `split_tip3`.
        // Filling slot 3 likewise reveals slot 4 and gives `split_tip4`.
        assertEquals(View.VISIBLE, split.mDataBinding.llSplit3.getVisibility());
        assertEquals(app.getString(R.string.split_tip3), toastAfter(split.mDataBinding.ivSplitExchange2));
        addThroughPicker(split, split.mDataBinding.tvSplitAdd3, 1, 0);
        assertEquals(View.VISIBLE, split.mDataBinding.llSplit4.getVisibility());
        assertEquals(app.getString(R.string.split_tip4), toastAfter(split.mDataBinding.ivSplitExchange3));

        // replacing clip 1 shows the new clip's length
        File one = SelVideoActivityTest.movies("one.mp4");
        // ffmpeg, which must be on the PATH, writes the first second of `two.mp4` to `one.mp4` in
        // the same folder, so the next picker lists two videos.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-i", two.getPath(), "-t", "1", one.getPath()).start().waitFor());
        // Tapping slot 1's picture replaces its clip. The check below expects position 0 to be the
        // one-second clip.
        addThroughPicker(split, split.mDataBinding.ivSplitImg1, 2, 0);
        assertEquals("00:01", split.mDataBinding.tvSplitTime1.getText().toString());
    }

    @Test
    public void withoutAVideoPlayAndLeavingDoNotCrash() {
        SplitActivity.videoPath = "";
        Clips.openEmptyAndLeave(SplitActivity.class);
    }
}
