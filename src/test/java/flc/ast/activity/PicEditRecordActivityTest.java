/*
 * Drives the edit-record list over the PhotoEdit folder: opening an entry, copying it to shared
 * Pictures, renaming, deleting one entry, clearing all, and refusing bad names. start refills the
 * folder with 20x20 PNGs whose modified times are staggered. The helpers then tap a row's more
 * button and click through each dialog that follows. After every click they idle the main looper,
 * so the dialog's work has finished before the next assertion reads the folder or the screen.
 */
package flc.ast.activity;

import static flc.ast.activity.Clips.png;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class PicEditRecordActivityTest {
    /**
     * The folder the screen lists; each test empties and refills it through start.
     */
    private final File dir = new File(PathUtils.getFilesPathExternalFirst() + "/PhotoEdit");
    private PicEditRecordActivity activity;

    private PicEditRecordActivity start(String... names) throws Exception {
        FileUtils.deleteAllInDir(dir);
        dir.mkdirs();
        long now = System.currentTimeMillis();
        for (int i = 0; i < names.length; i++) {
            // Files are stamped 10 s apart in the past, and later names are newer. With two names,
            // the first gets now minus 20000 and the second now minus 10000, so the last name
            // becomes row 0.
            new File(png(dir, names[i], 20, 20)).setLastModified(now - 10000L * (names.length - i));
        }
        activity = Robolectric.setupActivity(PicEditRecordActivity.class);
        // Runs the list loading that setup queued, so rows exist before row() reads them.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        RecyclerView rv = activity.mDataBinding.rvRecord;
        // Only rows that are laid out have a holder, so the position must be on screen or this
        // dereferences null.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickInDialog(int id) {
        // Each step opens a new dialog, so the latest dialog always holds the button to click
        // next.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /**
     * Types the name without an extension; the folder checks below show the screen appending .png
     * itself.
     */
    private void rename(int position, String name) {
        row(position).findViewById(R.id.ivRecordMore).performClick();
        clickInDialog(R.id.tvEditRename);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etModifyName)).setText(name);
        clickInDialog(R.id.ivRenameConfirm);
    }

    private String[] folder() {
        String[] names = dir.list();
        // File.list gives no order guarantee, so sorting makes the arrays comparable with
        // assertArrayEquals.
        Arrays.sort(names);
        return names;
    }

    @Test
    public void opensDownloadsRenamesDeletesAndClears() throws Exception {
        start("old.png", "new.png");
        // newest first; a tap opens the picture
        row(0).performClick();
        assertEquals(PicDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(new File(dir, "new.png").getPath(), PicDetailActivity.sPicPath);

        // Row 1 is old.png, and download copies it under the same name into the shared Pictures
        // folder.
        row(1).findViewById(R.id.ivRecordMore).performClick();
        clickInDialog(R.id.tvDownload);
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "old.png").isFile());

        // Renaming old.png to "trip" yields trip.png in the same folder.
        rename(1, "trip");
        assertArrayEquals(new String[]{"new.png", "trip.png"}, folder());

        // Row 0 is still new.png, as the expected survivor trip.png shows.
        row(0).findViewById(R.id.ivRecordMore).performClick();
        clickInDialog(R.id.tvEditDelete);
        clickInDialog(R.id.tvDeleteConfirm);
        assertArrayEquals(new String[]{"trip.png"}, folder());

        activity.mDataBinding.ivClear.performClick();
        clickInDialog(R.id.tvAllConfirm);
        assertEquals(0, folder().length);
        assertEquals(View.VISIBLE, activity.mDataBinding.ivNotData.getVisibility());
        // With the folder now empty, a second tap on clear shows the clear_not toast.
        activity.mDataBinding.ivClear.performClick();
        idle();
        assertEquals(activity.getString(R.string.clear_not), Clips.toast());
    }

    @Test
    public void refusesAnEmptyOrExistingName() throws Exception {
        start("a.png", "b.png");
        // An empty name shows the name toast and leaves the rename dialog open.
        rename(1, "");
        assertEquals(activity.getString(R.string.name), Clips.toast());
        Dialog renameDialog = ShadowDialog.getLatestDialog();
        assertTrue(renameDialog.isShowing());
        // "b" collides with the existing b.png. Both files stay as they were, and no b.png.png is
        // created.
        rename(1, "b");
        assertEquals(activity.getString(R.string.alread_exist), Clips.toast());
        assertArrayEquals(new String[]{"a.png", "b.png"}, folder());
        assertFalse(new File(dir, "b.png.png").exists());
    }
}
