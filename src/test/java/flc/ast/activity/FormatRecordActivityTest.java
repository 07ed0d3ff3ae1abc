/*
 * Tests the format-records screen and its player. Two clips are placed in myFormatRecord and the
 * screen lists them. A tap outside edit mode opens VideoDetailActivity on that clip. Select-all
 * and download copy both clips into the public Movies folder and end edit mode, and a single
 * selection followed by delete removes one file. Further tests cover the empty list, where edit
 * mode does not start, and the player stopping when its activity is torn down.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.adapter.FormatRecordAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class FormatRecordActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Measuring and laying the list out at a fixed 1080 by 1920 px binds its rows. Without that,
     * findViewHolderForAdapterPosition finds no holder and reading itemView fails.
     */
    static View cell(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheRecordsPlaysOneAndDownloadsThenDeletesTheSelection() throws Exception {
        Clips.clean();
        File dir = new File(PathUtils.getFilesPathExternalFirst() + "/myFormatRecord");
        Clips.make(new File(dir, "a.mp4"), true);
        Clips.make(new File(dir, "b.mp4"), false);
        FormatRecordActivity activity = Robolectric.setupActivity(FormatRecordActivity.class);
        FormatRecordAdapter adapter = (FormatRecordAdapter) activity.mDataBinding.rvFormatRecordList.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // Lengths are shown as minutes and seconds, so the made clip reads 00:02.
        assertEquals("00:02", adapter.getItem(0).length);
        assertEquals(View.GONE, activity.mDataBinding.tvFormatRecordNoData.getVisibility());

        // a tap outside edit mode plays the record
        cell(activity.mDataBinding.rvFormatRecordList, 0).performClick();
        // getNextStartedActivity also takes the intent off the shadow's queue, so later checks see
        // only newer starts.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(adapter.getItem(0).getPath(), VideoDetailActivity.videoPreviewUrl);
        // The player is built from the very intent the list sent, and its back button must finish
        // it.
        VideoDetailActivity player = Robolectric.buildActivity(VideoDetailActivity.class, play).setup().get();
        player.mDataBinding.videoPlayer.getBackButton().performClick();
        assertTrue(player.isFinishing());

        activity.mDataBinding.ivFormatRecordEdit.performClick();
        // Select-all marks both rows, so the title counts 2 and the button switches to its
        // deselect text.
        activity.mDataBinding.tvFormatRecordAllSel.performClick();
        assertEquals(app.getString(R.string.select_text) + " 2", activity.mDataBinding.tvFormatRecordTitle.getText().toString());
        assertEquals(app.getString(R.string.all_no_sel), activity.mDataBinding.tvFormatRecordAllSel.getText().toString());
        activity.mDataBinding.tvFormatRecordDownload.performClick();
        // The copies are counted only once the toast has appeared.
        Clips.await(() -> Clips.toast() != null);
        assertEquals(app.getString(R.string.save_to_album), Clips.toast());
        assertEquals(2, Clips.files(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), ".mp4").length);
        assertEquals(View.GONE, activity.mDataBinding.llFormatRecordBottom.getVisibility());

        // Edit mode is entered again because the download ended it.
        activity.mDataBinding.ivFormatRecordEdit.performClick();
        // The path is read before the delete, because row 0 changes once the file is gone.
        String tapped = adapter.getItem(0).getPath();
        cell(activity.mDataBinding.rvFormatRecordList, 0).performClick();
        assertEquals(app.getString(R.string.select_text) + " 1", activity.mDataBinding.tvFormatRecordTitle.getText().toString());
        activity.mDataBinding.tvFormatRecordDelete.performClick();
        Clips.await(() -> !new File(tapped).exists() && adapter.getItemCount() == 1);
        assertEquals(1, Clips.files(dir, ".mp4").length);
    }

    @Test
    public void anEmptyRecordListShowsItsNoDataTextAndNoEditMode() {
        Clips.clean();
        FormatRecordActivity activity = Robolectric.setupActivity(FormatRecordActivity.class);
        assertEquals(View.VISIBLE, activity.mDataBinding.tvFormatRecordNoData.getVisibility());
        assertEquals(View.GONE, activity.mDataBinding.rvFormatRecordList.getVisibility());
        activity.mDataBinding.ivFormatRecordEdit.performClick();
        // With no records, the edit button leaves the bottom bar hidden and the adapter out of
        // select mode.
        assertEquals(View.GONE, activity.mDataBinding.llFormatRecordBottom.getVisibility());
        assertFalse(((FormatRecordAdapter) activity.mDataBinding.rvFormatRecordList.getAdapter()).selectMode);
    }

    @Test
    public void aClosedPlayerStopsPlaying() throws Exception {
        VideoDetailActivity.videoPreviewUrl = Clips.testsrc(10);
        ActivityController<VideoDetailActivity> controller = Robolectric.buildActivity(VideoDetailActivity.class).setup();
        VideoView video = (VideoView) controller.get().mDataBinding.videoPlayer.getChildAt(0);
        assertTrue(video.isPlaying());
        // Pausing, stopping and destroying, in that order, walk the activity through a normal
        // teardown, after which the video must not be playing.
        controller.pause().stop().destroy();
        assertFalse(video.isPlaying());
    }
}
