/*
 * Walks each "more" link of the picture tab through its whole flow. The link opens MoreActivity
 * with its type code, title and full grid. Tapping entry 7 opens AlbumActivity carrying that type
 * and position, and picking the first picture then confirming starts the matching editor.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.PicFragment;
import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Test
    public void eachMoreLinkListsItsWholeGridAndATapLeadsThroughThePickerToItsEditor() throws Exception {
        PicFragment tab = PicTab.home();
        String picture = PicTab.picture("pic.png", Color.GRAY, 120, 90, 1_000_000L);
        // link, type, grid, entries, title, editor
        Object[][] cases = {
                {R.id.ivStickerMore, 10, R.id.rvSticker, 30, "贴纸", PicStickerActivity.class},
                {R.id.ivBgMore, 11, R.id.rvBackground, 12, "背景", PicBackgroundActivity.class},
                {R.id.ivCutMore, 12, R.id.rvCutImage, 8, "抠图", PicCutBgActivity.class}};
        // Type codes 10, 11 and 12 travel in static fields from MoreActivity to AlbumActivity and
        // on to each editor.
        for (Object[] c : cases) {
            tab.getView().findViewById((int) c[0]).performClick();
            MoreActivity more = PicTab.next(tab.requireActivity(), MoreActivity.class);
            assertEquals(c[1], MoreActivity.sType);
            assertEquals(c[4], more.mDataBinding.tvTitle.getText().toString());
            // The grid is found by id, since each type has its own RecyclerView.
            RecyclerView grid = more.findViewById((int) c[2]);
            assertEquals(View.VISIBLE, grid.getVisibility());
            assertEquals(c[3], grid.getAdapter().getItemCount());

            PicTab.tap(grid, 7);
            AlbumActivity album = PicTab.next(more, AlbumActivity.class);
            assertEquals(c[1], AlbumActivity.enterType);
            assertEquals(7, AlbumActivity.sChoosePos);
            PicTab.pick(album, 0);
            album.mDataBinding.ivPhoneConfirm.performClick();
            Intent editor = shadowOf(album).getNextStartedActivity();
            assertEquals(((Class<?>) c[5]).getName(), editor.getComponent().getClassName());
        }
        // Each editor keeps its picture and position in static fields, so all three can be checked
        // after the loop; each was set by its own pass.
        assertEquals(picture, PicStickerActivity.sPicPath);
        assertEquals(7, PicStickerActivity.sChoosePos);
        assertEquals(picture, PicBackgroundActivity.sPicPath);
        assertEquals(7, PicBackgroundActivity.mBgPos);
        assertEquals(picture, PicCutBgActivity.sPicPath);
        assertEquals(7, PicCutBgActivity.mCutBgPos);
    }
}
