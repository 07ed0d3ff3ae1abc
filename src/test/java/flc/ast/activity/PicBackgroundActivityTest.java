/*
 * Follows a background chosen on the picture tab through the album into PicBackgroundActivity. The
 * entry position picks the drawable, and the strip on the screen can switch it. Confirming saves
 * one PNG the size of the composed layout into the PhotoEdit folder and shows a success toast.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import flc.ast.fragment.PicFragment;
import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class PicBackgroundActivityTest {

    @Test
    public void backgroundFromThePictureTabIsSavedWithThePicture() throws Exception {
        PicFragment tab = PicTab.home();
        PicTab.picture("green.png", Color.GREEN, 300, 240, 1_000_000L);
        PicTab.tap(tab.getView().findViewById(R.id.rvBackground), 2);
        AlbumActivity album = PicTab.next(tab.requireActivity(), AlbumActivity.class);
        // Type 11 tells the album the picture is for a background.
        assertEquals(11, AlbumActivity.enterType);
        PicTab.pick(album, 0);
        album.mDataBinding.ivPhoneConfirm.performClick();
        PicBackgroundActivity screen = PicTab.next(album, PicBackgroundActivity.class);
        assertEquals(2, PicBackgroundActivity.mBgPos);
        // Strip positions count from 0 and drawables from b1, so position 2 shows b3 and, below,
        // position 5 shows b6.
        assertEquals(R.drawable.b3, shadowOf(screen.mDataBinding.ivBackground.getDrawable()).getCreatedFromResId());
        // The chosen picture appears only once it has loaded, so the test waits for it.
        Clips.await(() -> screen.mDataBinding.ivImage.getDrawable() != null);

        // another background from the strip
        RecyclerView strip = screen.mDataBinding.rvBackground;
        assertEquals(12, strip.getAdapter().getItemCount());
        PicTab.tap(strip, 5);
        assertEquals(R.drawable.b6, shadowOf(screen.mDataBinding.ivBackground.getDrawable()).getCreatedFromResId());

        screen.mDataBinding.ivConfirm.performClick();
        // Saving ends with the screen finishing, so the file is looked for only after that.
        Clips.await(screen::isFinishing);
        File[] saved = Clips.files(new File(PathUtils.getFilesPathExternalFirst() + "/PhotoEdit"), ".png");
        assertEquals(1, saved.length);
        Bitmap bitmap = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(screen.mDataBinding.rlBackground.getWidth(), bitmap.getWidth());
        assertEquals(screen.mDataBinding.rlBackground.getHeight(), bitmap.getHeight());
        assertEquals("保存成功", Clips.toast());
    }
}
