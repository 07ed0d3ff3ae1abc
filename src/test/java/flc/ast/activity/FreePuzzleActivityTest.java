/*
 * Checks the collage screen. Three small PNGs are handed over through the static mPaths and loaded
 * into mBmpList. The screen offers four layouts for three pictures and marks a tapped layout as
 * selected. On confirm it saves one PNG, as wide as the collage view, into the PhotoEdit folder
 * and finishes.
 */
package flc.ast.activity;

import static flc.ast.activity.Clips.png;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FreePuzzleActivityTest {

    @Test
    public void relaysTheCollageAndSavesThePng() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File cache = app.getCacheDir();
        FreePuzzleActivity.mPaths = Arrays.asList(png(cache, "a.png", 40, 30),
                png(cache, "b.png", 30, 40), png(cache, "c.png", 50, 50));
        FreePuzzleActivity activity = Robolectric.buildActivity(FreePuzzleActivity.class).setup().get();
        // The bitmaps are waited for before the layouts are checked.
        Clips.await(() -> activity.mBmpList.size() == 3);
        assertEquals(3, activity.mBmpList.size());
        RecyclerView rv = activity.mDataBinding.rvPuzzle;
        // three pictures: three row and one column arrangement
        assertEquals(4, rv.getAdapter().getItemCount());
        rv.getChildAt(1).performClick();
        // Draining the main looper lets the click's selection change reach the row.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rv.getChildAt(1).isSelected());

        File dir = new File(PathUtils.getFilesPathExternalFirst() + "/PhotoEdit");
        // The folder is emptied first, so finding exactly one file after confirm shows a single
        // save.
        FileUtils.deleteAllInDir(dir);
        activity.mDataBinding.ivConfirm.performClick();
        Clips.await(() -> dir.list() != null && dir.list().length > 0);
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        assertEquals(activity.mDataBinding.puzzleView.getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertTrue(activity.isFinishing());
    }
}
