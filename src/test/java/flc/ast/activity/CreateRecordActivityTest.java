/*
 * Drives the created-records screen through its edit mode. Two clips are written into the
 * myCreateRecord folder and the screen lists them. One row is tapped to select it, and the delete
 * button must remove only that clip's file and list entry, leave edit mode and show the
 * delete_succ toast. Row views come from FormatRecordActivityTest.cell, which lays the list out so
 * a view holder exists.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.adapter.FormatRecordAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class CreateRecordActivityTest {

    @Test
    public void editModeMarksTheTappedRecordAndDeletesOnlyIt() throws Exception {
        Clips.clean();
        File dir = new File(PathUtils.getFilesPathExternalFirst() + "/myCreateRecord");
        String first = Clips.make(new File(dir, "a.mp4"), true);
        String second = Clips.make(new File(dir, "b.mp4"), true);
        CreateRecordActivity activity = Robolectric.setupActivity(CreateRecordActivity.class);
        FormatRecordAdapter adapter = (FormatRecordAdapter) activity.mDataBinding.rvCreateRecordList.getAdapter();
        activity.mDataBinding.ivCreateRecordEdit.performClick();
        assertTrue(adapter.selectMode);

        // The list order is not assumed: row 0 is tapped if it holds the first clip, otherwise row
        // 1.
        int tapped = adapter.getItem(0).getPath().equals(first) ? 0 : 1;
        View cell = FormatRecordActivityTest.cell(activity.mDataBinding.rvCreateRecordList, tapped);
        cell.performClick();
        assertTrue(adapter.getItem(tapped).selected);
        // The row is looked up again after the click so the tick is checked on the view as it is
        // bound now.
        cell = FormatRecordActivityTest.cell(activity.mDataBinding.rvCreateRecordList, tapped);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.ivFormatRecordItemSel).getVisibility());

        activity.mDataBinding.tvCreateRecordDelete.performClick();
        Clips.await(() -> !new File(first).exists() && adapter.getItemCount() == 1);
        assertTrue(new File(second).exists());
        assertFalse(adapter.selectMode);
        assertEquals(activity.getString(R.string.delete_succ), Clips.toast());
    }
}
