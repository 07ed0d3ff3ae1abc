/*
 * Checks the filter screen. Filter 1 turns a solid picture grey, filter 0 returns it unchanged,
 * and the tapped row shows its selection icon while the other hides it. Confirming writes exactly
 * one PNG to PhotoEdit and finishes with RESULT_OK. start writes a 400x400 PNG of INPUT, then sets
 * the static path and start filter before launching. Because the picture is one colour, every
 * check compares only the centre pixel of the shown or saved bitmap.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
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
public class PicFilterActivityTest {
    /**
     * The three channels differ, so no grey pixel (equal channels) can equal it. A grey centre
     * therefore proves the filter really changed the picture.
     */
    private static final int INPUT = Color.rgb(200, 60, 40);

    @Test
    public void blackAndWhiteFilterIsSavedAsPng() throws Exception {
        PicFilterActivity activity = start(0);
        // Starts at 0 and taps 1, so the selection must move for assertHighlight to pass.
        clickFilter(activity, 1);
        // Polls up to 50 times at 50 ms each until the centre of the shown bitmap turns grey.
        for (int i = 0; i < 50 && !isGray(shown(activity)); i++) {
            idle(50);
        }
        assertHighlight(activity, 1, 0);

        File saved = save(activity);
        int centre = centre(BitmapFactory.decodeFile(saved.getPath()));
        assertTrue(isGray(centre));
        assertNotEquals(INPUT, centre);
        // The toast's text is read from its standard message view.
        assertEquals("保存成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void filterZeroGivesBackTheUnchangedPicture() throws Exception {
        // Starts at filter 1, so tapping 0 changes the selection and shows that 0 gives the input
        // back exactly.
        PicFilterActivity activity = start(1);
        clickFilter(activity, 0);
        idle(50);
        assertHighlight(activity, 0, 1);

        File saved = save(activity);
        assertEquals(INPUT, centre(BitmapFactory.decodeFile(saved.getPath())));
    }

    private static PicFilterActivity start(int filterPos) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "filter.png");
        // larger than the view, so the picture covers the view's centre
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(INPUT);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The output folder is emptied first so save can require exactly one file.
        FileUtils.deleteAllInDir(PathUtils.getFilesPathExternalFirst() + "/PhotoEdit");
        PicFilterActivity.sEnhancePath = file.getPath();
        PicFilterActivity.sFilterPos = filterPos;
        PicFilterActivity activity = Robolectric.setupActivity(PicFilterActivity.class);
        // both first loads (Glide's preview and the start filter) run in the background
        for (int i = 0; i < 30; i++) {
            idle(50);
        }
        return activity;
    }

    private static void clickFilter(PicFilterActivity activity, int pos) {
        activity.mDataBinding.rvFilter.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    private static void assertHighlight(PicFilterActivity activity, int on, int off) {
        assertEquals(View.VISIBLE, icon(activity, on).getVisibility());
        assertEquals(View.INVISIBLE, icon(activity, off).getVisibility());
    }

    private static View icon(PicFilterActivity activity, int pos) {
        return activity.mDataBinding.rvFilter.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.selectIcon);
    }

    private static File save(PicFilterActivity activity) throws Exception {
        activity.mDataBinding.ivConfirm.performClick();
        // Confirming ends by finishing the screen; poll up to 60 times at 50 ms before listing the
        // folder.
        for (int i = 0; i < 60 && !activity.isFinishing(); i++) {
            idle(50);
        }
        assertTrue(activity.isFinishing());
        File[] files = new File(PathUtils.getFilesPathExternalFirst() + "/PhotoEdit").listFiles();
        assertNotNull(files);
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        return files[0];
    }

    private static int shown(PicFilterActivity activity) {
        // The cast requires the scale view to hold a BitmapDrawable; any other drawable type
        // throws ClassCastException.
        return centre(((BitmapDrawable) activity.mDataBinding.scaleImgView.getDrawable()).getBitmap());
    }

    private static int centre(Bitmap bitmap) {
        // For the 400x400 input this reads pixel (200, 200).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static boolean isGray(int c) {
        return Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c);
    }

    private static void idle(long ms) throws InterruptedException {
        // The sleep gives background work time to post its results, which the looper then runs.
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
