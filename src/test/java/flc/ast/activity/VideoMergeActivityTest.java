/*
 * Robolectric tests of the merge flow. AlbumActivity, set to video mode with enterType 2, picks a
 * first clip and opens VideoMergeActivity; the trailing cell of the merge list starts
 * AlbumActivity again for a result that carries the next clip's path and length. PicTab makes the
 * clips, and the merged file is looked for in the Product folder. Statics on both activities carry
 * state between the screens, so each test sets them before starting.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class VideoMergeActivityTest {

    @Test
    public void clipsPickedForMergingAreJoinedInTheOrderShown() throws Exception {
        PicTab.prepare();
        String small = PicTab.clip("small.mp4", "160x120", 2_000_000L);
        String large = PicTab.clip("large.mp4", "320x240", 1_000_000L);
        AlbumActivity.sVideoType = true;
        AlbumActivity.enterType = 2;
        // sHasAgain is false for the first pick; the picker reopened from the merge screen must
        // see it true.
        AlbumActivity.sHasAgain = false;
        AlbumActivity album = Robolectric.setupActivity(AlbumActivity.class);
        PicTab.pick(album, 0);
        album.mDataBinding.ivPhoneConfirm.performClick();
        VideoMergeActivity merge = PicTab.next(album, VideoMergeActivity.class);
        // The first pick becomes the merge screen's sVideoPath; the list holds that clip plus the
        // trailing add cell, giving 2 items.
        assertEquals(small, VideoMergeActivity.sVideoPath);
        RecyclerView list = merge.mDataBinding.rvVideo;
        assertEquals(2, list.getAdapter().getItemCount());

        // the trailing cell opens the picker again, which gives back the clip and its length
        cell(list, 1, R.id.ivVideoSplitImage);
        // Robolectric records the startActivityForResult call, and the test starts the picker
        // itself from the recorded intent.
        ShadowActivity.IntentForResult request = shadowOf(merge).getNextStartedActivityForResult();
        AlbumActivity again = Robolectric.buildActivity(AlbumActivity.class, request.intent).setup().get();
        assertTrue(AlbumActivity.sHasAgain);
        PicTab.pick(again, 1);
        again.mDataBinding.ivPhoneConfirm.performClick();
        assertTrue(again.isFinishing());
        Intent result = shadowOf(again).getResultIntent();
        assertEquals(large, result.getStringExtra("selectVideoPath"));
        // The clip length comes back as mm:ss text.
        assertEquals("00:02", result.getStringExtra("selectVideoTime"));
        // Passing the result back inserts the clip, giving 3 items.
        shadowOf(merge).receiveResult(request.intent, Activity.RESULT_OK, result);
        PicTab.idle(100);
        assertEquals(3, list.getAdapter().getItemCount());

        // swap: the large clip comes first, so the merged video takes its size
        cell(list, 0, R.id.ivVideoSplitChange);
        merge.mDataBinding.ivConfirm.performClick();
        Clips.await(merge::isFinishing);
        File[] saved = Clips.files(new File(PathUtils.getFilesPathExternalFirst() + "/Product"), ".mp4");
        assertEquals(1, saved.length);
        assertEquals("320", Clips.probe(saved[0].getPath(), "stream=width"));
        // The merged length is about 4 s, the sum of the two clips, and the toast says the save
        // succeeded.
        assertEquals(4.0, Double.parseDouble(Clips.probe(saved[0].getPath(), "format=duration")), 0.3);
        assertEquals("保存成功", Clips.toast());
    }

    @Test
    public void pickerLeftWithNothingChosenKeepsTheOneClipThatCannotBeMergedAlone() throws Exception {
        PicTab.prepare();
        VideoMergeActivity.sVideoPath = PicTab.clip("small.mp4", "160x120", 1_000_000L);
        VideoMergeActivity merge = Robolectric.setupActivity(VideoMergeActivity.class);
        RecyclerView list = merge.mDataBinding.rvVideo;
        cell(list, 1, R.id.ivVideoSplitImage);
        ShadowActivity.IntentForResult request = shadowOf(merge).getNextStartedActivityForResult();
        AlbumActivity again = Robolectric.buildActivity(AlbumActivity.class, request.intent).setup().get();
        // Closing the picker without a choice still returns RESULT_OK, and that result is passed
        // back as it is.
        again.mDataBinding.ivPhoneClose.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        shadowOf(merge).receiveResult(request.intent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        // The list is unchanged: one clip plus the add cell.
        assertEquals(2, list.getAdapter().getItemCount());

        cell(list, 0, R.id.ivVideoSplitChange);
        // With a single clip, both the swap and the merge are refused with toasts saying that at
        // least two videos are needed, and the screen stays open.
        assertEquals("最少要有两个视频才能替换视频顺序", ShadowToast.getTextOfLatestToast());
        merge.mDataBinding.ivConfirm.performClick();
        assertEquals("至少拼接两个视频", ShadowToast.getTextOfLatestToast());
        assertTrue(!merge.isFinishing());
    }

    /**
     * Idles 100 ms so the list is laid out and bound, clicks the child with viewId inside the cell
     * at position, then idles to run the posted work.
     */
    private static void cell(RecyclerView list, int position, int viewId) {
        PicTab.idle(100);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        PicTab.idle(0);
    }
}
