/*
 * Checks the sticker screen. Started with sChoosePos 0, it places one sticker after a timer fires,
 * and tapping list item 2 adds a second. Confirm saves one PNG with the last sticker in the middle
 * over the picture, shows the success toast and finishes with RESULT_OK. The picture is a solid
 * 400x400 PNG, so any pixel outside the stickers must equal input.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class PicStickerActivityTest {

    @Test
    public void chosenAndTappedStickersAreSavedOverThePicture() throws Exception {
        // One solid colour, so any picture pixel in the saved image can be compared with it.
        int input = Color.rgb(255, 235, 59);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sticker.png");
        // larger than the view, so the picture covers the view's middle
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(input);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The output folder is emptied so the save can require exactly one file.
        FileUtils.deleteAllInDir(PathUtils.getFilesPathExternalFirst() + "/PhotoEdit");
        PicStickerActivity.sPicPath = file.getPath();
        PicStickerActivity.sChoosePos = 0;
        PicStickerActivity activity = Robolectric.setupActivity(PicStickerActivity.class);
        // the timer hands the first sticker to the main thread
        Thread.sleep(800);
        // The looper has not been drained yet, so the sticker posted to the main thread is still
        // queued.
        assertTrue(activity.mDataBinding.stickerView.getBank().isEmpty());
        // Polls up to 60 times until the bank holds a sticker and the picture is set.
        for (int i = 0; i < 60 && (activity.mDataBinding.stickerView.getBank().isEmpty()
                || activity.mDataBinding.ivImage.getDrawable() == null); i++) {
            idle();
        }
        assertEquals(1, activity.mDataBinding.stickerView.getBank().size());

        activity.mDataBinding.rvSticker.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The tap adds its sticker at once, with no idling in between.
        assertEquals(2, activity.mDataBinding.stickerView.getBank().size());

        activity.mDataBinding.ivConfirm.performClick();
        for (int i = 0; i < 60 && !activity.isFinishing(); i++) {
            idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("保存成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        File[] files = new File(PathUtils.getFilesPathExternalFirst() + "/PhotoEdit").listFiles();
        assertNotNull(files);
        assertEquals(1, files.length);
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        int cx = saved.getWidth() / 2, cy = saved.getHeight() / 2;
        // the last sticker lies on top in the middle; the picture shows above it
        Bitmap s3 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.s3);
        // The saved centre matches the centre pixel of s3, the sticker added last.
        assertEquals(s3.getPixel(s3.getWidth() / 2, s3.getHeight() / 2), saved.getPixel(cx, cy));
        // 80 px above the centre lies outside the stickers, so the picture's colour shows there.
        assertEquals(input, saved.getPixel(cx, cy - 80));
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
