/*
 * Robolectric tests of VideoStickerActivity, which places a sticker over the static sVideoPath
 * video, lets touches on ivStickerView drag and turn it, and on confirm burns it into the video,
 * saves it and finishes with RESULT_OK. start writes a test video and reports a 160x120 size to
 * the VideoView. The first test maps the sticker's view position back to video pixels with a
 * centred fit and reads those pixels from the saved files.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.stark.imgedit.view.StickerLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class VideoStickerActivityTest {

    /**
     * Idles after creation so the sticker list is bound, then reports the video size, because
     * Robolectric plays nothing.
     */
    private static VideoStickerActivity start() throws Exception {
        Clips.clean();
        VideoStickerActivity.sVideoPath = Clips.testsrc(10);
        VideoStickerActivity activity = Robolectric.setupActivity(VideoStickerActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        Clips.prepared(activity.mDataBinding.videoView, 160, 120);
        return activity;
    }

    /** One or two fingers: x0,y0 then x1,y1. */
    private static void touch(View view, int action, float... xy) {
        // The varargs hold 2n floats for n pointers, which get ids 0 to n-1 in order.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // Down time and event time are 0, pressure and size are 1, and no edge flags are set.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void burnsTheMovedAndTurnedStickerWhereItIsShown() throws Exception {
        VideoStickerActivity activity = start();
        activity.mDataBinding.rvSticker.findViewHolderForAdapterPosition(0).itemView.performClick();
        View stickers = activity.mDataBinding.ivStickerView;
        StickerLayer layer = activity.mDataBinding.ivStickerView.getBank().values().iterator().next();
        float cx = layer.rect.centerX(), cy = layer.rect.centerY(), quarter = stickers.getWidth() / 4f;
        touch(stickers, MotionEvent.ACTION_DOWN, cx, cy);
        // Dragging by a quarter of the view width moves the sticker left, and cx follows it.
        touch(stickers, MotionEvent.ACTION_MOVE, cx - quarter, cy);
        cx -= quarter;
        // two fingers turn it by 45 degrees about its centre
        touch(stickers, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 20, cy, cx + 20, cy);
        // Each finger stays 20 px from the centre, since 14.14 is about 20 divided by the square
        // root of 2, while the line between them turns from 0 to 45 degrees.
        touch(stickers, MotionEvent.ACTION_MOVE, cx - 14.14f, cy - 14.14f, cx + 14.14f, cy + 14.14f);
        assertEquals(45, layer.rotation, 0.5);

        activity.mDataBinding.ivConfirm.performClick();
        Clips.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // the 160x120 video fills the view at its own aspect ratio, centred
        float scale = Math.min(stickers.getWidth() / 160f, stickers.getHeight() / 120f);
        float left = (stickers.getWidth() - 160 * scale) / 2, top = (stickers.getHeight() - 120 * scale) / 2;
        // Maps the sticker centre from view to video pixels; a 400x240 view gives scale min(2.5,
        // 2) = 2, left (400-320)/2 = 40 and top 0, so view x 200 maps to video x 80.
        int x = Math.round((cx - left) / scale), y = Math.round((cy - top) / scale);
        // 0.6 of the sticker width left of the centre lies outside an unturned square's half-width
        // of 0.5 but within the 0.707 reach of the square's corner at 45 degrees.
        int beside = Math.round(0.6f * layer.rect.width() / scale);
        File[] saved = Clips.saved();
        assertEquals(2, saved.length);
        for (File f : saved) {
            assertTrue(Clips.facts(f.getPath()).contains("width=160\nheight=120\nduration=2.0"));
            // the sticker's yellow at its centre and, turned, at a corner beside the unturned square
            for (int[] p : new int[][]{Clips.rgb(f.getPath(), x, y), Clips.rgb(f.getPath(), x - beside, y)}) {
                assertTrue(p[0] + "," + p[1] + "," + p[2], p[0] > 200 && p[1] > 170 && p[2] < 110);
            }
        }
    }

    @Test
    public void confirmWithoutAStickerOrAFailedBurnSavesNothingUntilARetry() throws Exception {
        VideoStickerActivity activity = start();
        // Confirm without a chosen sticker is refused with a toast asking for a sticker first.
        activity.mDataBinding.ivConfirm.performClick();
        assertEquals("请选择贴纸后再进行保存", ShadowToast.getTextOfLatestToast());

        activity.mDataBinding.rvSticker.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Deleting the input after picking sticker 1 makes the burn fail: the sticker_fail toast
        // appears, the screen stays open, the dialog is no longer showing and nothing is saved.
        new File(VideoStickerActivity.sVideoPath).delete();
        activity.mDataBinding.ivConfirm.performClick();
        Clips.await(() -> activity.getString(R.string.sticker_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, Clips.saved().length);

        // a retry starts again from the video, which is back
        Clips.make(new File(VideoStickerActivity.sVideoPath), true);
        activity.mDataBinding.ivConfirm.performClick();
        Clips.await(activity::isFinishing);
        assertEquals(2, Clips.saved().length);
    }
}
