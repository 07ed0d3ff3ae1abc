/*
 * Covers the grid-cut screen. Reached from the home tab's nine entry through the picker, it saves
 * nine equal pieces. In four mode after the picture is replaced, it saves four. Tapping confirm
 * before anything is shown closes the progress dialog and saves nothing. awaitShown waits for a
 * drawable, settles the loads and checks that the crop frame equals the picture's rect. save
 * confirms, waits for the screen to finish and returns the PNGs in PhotoEdit.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.function.Predicate;

import flc.ast.fragment.PicFragment;
import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class PicNineGridActivityTest {
    /**
     * Two distinct colours, so a piece's pixel shows which picture was cut.
     */
    private static final int RED = Color.rgb(200, 40, 40);
    private static final int BLUE = Color.rgb(40, 40, 200);

    @Test
    public void nineGridEntrySavesNinePieces() throws Exception {
        PicFragment tab = PicTab.home();
        // 300x240 cut 3 by 3 gives 100x80 pieces.
        PicTab.picture("red.png", RED, 300, 240, 1_000_000L);
        tab.getView().findViewById(R.id.ivNine).performClick();
        AlbumActivity album = PicTab.next(tab.requireActivity(), AlbumActivity.class);
        // The picker's mode is 15 after the nine entry; the replace path below uses 14.
        assertEquals(15, AlbumActivity.enterType);
        PicTab.pick(album, 0);
        album.mDataBinding.ivPhoneConfirm.performClick();
        PicNineGridActivity grid = PicTab.next(album, PicNineGridActivity.class);
        awaitShown(grid, d -> true);

        File[] pieces = save(grid, 9);
        for (File piece : pieces) {
            Bitmap bitmap = BitmapFactory.decodeFile(piece.getPath());
            // the frame's edges are truncated to whole pixels
            assertEquals(100, bitmap.getWidth(), 1);
            assertEquals(80, bitmap.getHeight(), 1);
            // (50, 40) is the centre of a 100x80 piece.
            assertEquals(RED, bitmap.getPixel(50, 40));
        }
        assertEquals("保存成功", Clips.toast());
        assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
    }

    @Test
    public void fourGridCutsThePictureThatReplacedTheFirst() throws Exception {
        PicTab.home();
        PicNineGridActivity.sPhotoPath = PicTab.picture("red.png", RED, 300, 240, 1_000_000L);
        // Its later modified time lists blue first, so pick(album, 0) chooses it.
        PicTab.picture("blue.png", BLUE, 200, 200, 2_000_000L);
        PicNineGridActivity grid = Robolectric.setupActivity(PicNineGridActivity.class);
        awaitShown(grid, d -> true);
        // Four mode is selected before replacing, so the cut below uses two by two.
        grid.mDataBinding.ivFour.performClick();
        grid.mDataBinding.ivReplace.performClick();

        ShadowActivity.IntentForResult request = shadowOf(grid).getNextStartedActivityForResult();
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, request.intent).setup().get();
        assertEquals(14, AlbumActivity.enterType);
        PicTab.pick(album, 0);
        album.mDataBinding.ivPhoneConfirm.performClick();
        // mode 14 gives the chosen path back and opens nothing
        assertTrue(album.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        String chosen = shadowOf(album).getResultIntent().getStringExtra("resultUrl");
        assertTrue(chosen.endsWith("blue.png"));
        // Hands the picker's result back to the grid as the system would.
        shadowOf(grid).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        // A square drawable means the 200x200 blue picture has replaced the 300x240 red one.
        awaitShown(grid, d -> d.getIntrinsicWidth() == d.getIntrinsicHeight());

        for (File piece : save(grid, 4)) {
            Bitmap bitmap = BitmapFactory.decodeFile(piece.getPath());
            // the frame follows the square picture
            assertEquals(100, bitmap.getWidth(), 1);
            assertEquals(100, bitmap.getHeight(), 1);
            assertEquals(BLUE, bitmap.getPixel(50, 50));
        }
    }

    @Test
    public void confirmBeforeThePictureShowsClosesItsDialog() throws Exception {
        PicTab.home();
        PicNineGridActivity.sPhotoPath = PicTab.picture("red.png", RED, 300, 240, 1_000_000L);
        // tapped at once: the picture and its frame are not shown yet when the background step reads them
        PicNineGridActivity grid = Robolectric.buildActivity(PicNineGridActivity.class).create().get();
        grid.mDataBinding.ivConfirm.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives the background step time to run before polling for the dialog to close.
        Thread.sleep(300);
        Clips.await(() -> !dialog.isShowing());
        // The screen stays open and no piece is written.
        assertFalse(grid.isFinishing());
        assertEquals(0, Clips.files(new File(PathUtils.getFilesPathExternalFirst() + "/PhotoEdit"), ".png").length);
    }

    /**
     * Waits for the shown picture and lets the loads settle: the screen shows the first picture
     * twice, as decoded and as Glide fits it to the view, in either order.
     */
    private static void awaitShown(PicNineGridActivity grid, Predicate<Drawable> shown) throws InterruptedException {
        Clips.await(() -> grid.mDataBinding.ivImage.getDrawable() != null && shown.test(grid.mDataBinding.ivImage.getDrawable()));
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            PicTab.idle(50);
        }
        // The cut uses the crop frame, so the frame must cover exactly the drawn picture.
        assertEquals(grid.mDataBinding.ivImage.getBitmapRect(), grid.mDataBinding.cropView.getCropRect());
    }

    private static File[] save(PicNineGridActivity grid, int count) throws InterruptedException {
        grid.mDataBinding.ivConfirm.performClick();
        File dir = new File(PathUtils.getFilesPathExternalFirst() + "/PhotoEdit");
        // The screen finishes once saving is done, so the files are listed only after that.
        Clips.await(grid::isFinishing);
        File[] pieces = Clips.files(dir, ".png");
        assertEquals(count, pieces.length);
        return pieces;
    }
}
