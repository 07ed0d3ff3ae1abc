/*
 * Tests the cut-out screen. start writes a picture to the cache, clears the PhotoEdit folder and
 * sets the picture path and template before launching. idle alternates short sleeps with draining
 * the main looper so segmentation can finish and post its result. One test expects the person over
 * template c1 to be saved as the only file with RESULT_OK. The other, on a plain white picture,
 * expects the hint dialog to give way to an error dialog that its confirm button closes.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class PicCutBgActivityTest {

    @Test
    public void personIsSavedOverTheTemplate() throws Exception {
        // a white picture, larger than the view, with a blue "person" in the middle
        Bitmap picture = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        // The blue square spans 100 to 299 on both axes, so the centre pixel (200, 200) lies
        // inside it and the corner (2, 2) lies in the white part.
        for (int y = 100; y < 300; y++) {
            for (int x = 100; x < 300; x++) {
                picture.setPixel(x, y, Color.BLUE);
            }
        }
        PicCutBgActivity activity = start(picture, 0);
        // This allows up to 60 rounds of 50 ms, about 3 s, for the cut-out to appear.
        for (int i = 0; i < 60 && activity.mDataBinding.photoModelView.getDrawable() == null; i++) {
            idle();
        }
        assertNotNull(activity.mDataBinding.photoModelView.getDrawable());
        assertFalse(activity.mDialogHint.isShowing());

        activity.mDataBinding.ivConfirm.performClick();
        for (int i = 0; i < 60 && !activity.isFinishing(); i++) {
            idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File[] files = new File(PathUtils.getFilesPathExternalFirst() + "/PhotoEdit").listFiles();
        assertNotNull(files);
        assertEquals(1, files.length);
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        // the person stays, the white background is gone (the test renderer copies the cut-out's
        // transparent pixels instead of blending them over the template c1 below)
        assertEquals(R.drawable.c1, shadowOf(activity.mDataBinding.ivCutBg.getDrawable()).getCreatedFromResId());
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertNotEquals(Color.WHITE, saved.getPixel(2, 2));
    }

    @Test
    public void failedSegmentationShowsTheErrorDialog() throws Exception {
        // A plain white 40x30 picture is expected to make segmentation fail.
        Bitmap plain = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        plain.eraseColor(Color.WHITE);
        PicCutBgActivity activity = start(plain, 7);
        Dialog hint = activity.mDialogHint;
        // Waits until a dialog other than the hint is the latest one shown.
        for (int i = 0; i < 60 && ShadowDialog.getLatestDialog() == hint; i++) {
            idle();
        }
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error != hint && error.isShowing());
        assertFalse(hint.isShowing());
        assertNull(activity.mDataBinding.photoModelView.getDrawable());

        error.findViewById(R.id.ivErrorConfirm).performClick();
        assertFalse(error.isShowing());
    }

    private static PicCutBgActivity start(Bitmap picture, int template) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cut.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FileUtils.deleteAllInDir(PathUtils.getFilesPathExternalFirst() + "/PhotoEdit");
        // The static fields are set before setupActivity so the screen starts with this picture
        // and template.
        PicCutBgActivity.sPicPath = file.getPath();
        PicCutBgActivity.mCutBgPos = template;
        return Robolectric.setupActivity(PicCutBgActivity.class);
    }

    private static void idle() throws InterruptedException {
        // The sleep gives work off the main thread time to finish, and idle then runs whatever it
        // posted to the main looper.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
