/*
 * Drives AlbumActivity under Robolectric. Each case sets the static mode fields, starts the
 * activity, chooses grid entries through PicTab and taps confirm, then reads the started Intent
 * and the editors' static fields. The first test walks each single-item mode, checking which
 * editor opens and which path it receives, then the three joining modes with two pictures. The
 * second covers the refusals for no choice, one picture and a tenth picture, and removal through
 * the strip.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.function.Supplier;

import flc.ast.adapter.PhoneAlbumAdapter;
import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    @Test
    public void confirmRoutesEveryModeWithTheChosenPath() throws Exception {
        PicTab.prepare();
        String clip = PicTab.clip("clip.mp4", "160x120", 1_000_000L);
        String older = PicTab.picture("older.png", Color.RED, 60, 40, 1_000_000L);
        // Both pictures are 60x40, with last arguments 1_000_000 and 2_000_000. The picture cases
        // below expect grid index 0 to be the newer one.
        String newer = PicTab.picture("newer.png", Color.BLUE, 60, 40, 2_000_000L);
        AlbumActivity.sHasAgain = false;
        // The check after the loop expects PicFilterActivity.sFilterPos to end up as this 3.
        AlbumActivity.sChoosePos = 3;
        // mode, editor, the path it was given
        Object[][] cases = {
                {1, VideoClipsActivity.class, (Supplier<String>) () -> VideoClipsActivity.sVideoPath},
                {3, VideoCharacterActivity.class, (Supplier<String>) () -> VideoCharacterActivity.sVideoPath},
                {4, SpeedActivity.class, (Supplier<String>) () -> SpeedActivity.videoPath},
                {5, VideoFilterActivity.class, (Supplier<String>) () -> VideoFilterActivity.sVideoPath},
                {6, VideoRotateActivity.class, (Supplier<String>) () -> VideoRotateActivity.sVideoPath},
                {7, VideoStickerActivity.class, (Supplier<String>) () -> VideoStickerActivity.sVideoPath},
                {8, VideoCompressActivity.class, (Supplier<String>) () -> VideoCompressActivity.sVideoPath},
                {2, VideoMergeActivity.class, (Supplier<String>) () -> VideoMergeActivity.sVideoPath},
                {10, PicStickerActivity.class, (Supplier<String>) () -> PicStickerActivity.sPicPath},
                {11, PicBackgroundActivity.class, (Supplier<String>) () -> PicBackgroundActivity.sPicPath},
                {12, PicCutBgActivity.class, (Supplier<String>) () -> PicCutBgActivity.sPicPath},
                {13, PicFilterActivity.class, (Supplier<String>) () -> PicFilterActivity.sEnhancePath},
                {15, PicNineGridActivity.class, (Supplier<String>) () -> PicNineGridActivity.sPhotoPath}};
        for (Object[] c : cases) {
            int mode = (int) c[0];
            AlbumActivity.enterType = mode;
            // Modes below 10 open video editors and list the clip; 10 and above list pictures,
            // where index 0 means newer.
            AlbumActivity.sVideoType = mode < 10;
            AlbumActivity album = Robolectric.setupActivity(AlbumActivity.class);
            PicTab.pick(album, 0);
            album.mDataBinding.ivPhoneConfirm.performClick();
            Intent editor = shadowOf(album).getNextStartedActivity();
            assertEquals("mode " + mode, ((Class<?>) c[1]).getName(), editor.getComponent().getClassName());
            // Each editor's own static path field, read through the case's Supplier, must equal
            // the chosen file.
            assertEquals("mode " + mode, mode < 10 ? clip : newer, ((Supplier<?>) c[2]).get());
        }
        assertEquals(3, PicFilterActivity.sFilterPos);

        // 16 and 17 join the pictures side by side or top to bottom, 18 lays them out freely
        for (int mode : new int[]{16, 17, 18}) {
            AlbumActivity.enterType = mode;
            AlbumActivity album = Robolectric.setupActivity(AlbumActivity.class);
            // Picking index 1 then 0 chooses older before newer, and the lists asserted below keep
            // that pick order.
            PicTab.pick(album, 1, 0);
            album.mDataBinding.ivPhoneConfirm.performClick();
            Intent editor = shadowOf(album).getNextStartedActivity();
            Class<?> expected = mode == 18 ? FreePuzzleActivity.class : PicLongMergeActivity.class;
            assertEquals(expected.getName(), editor.getComponent().getClassName());
            if (mode == 18) {
                assertEquals(Arrays.asList(older, newer), FreePuzzleActivity.mPaths);
            } else {
                // sPicVertical must be true for 17 only. Modes 16 and 17 send the paths as the
                // paths extra, while 18 hands them over in a static list.
                assertEquals(mode == 17, PicLongMergeActivity.sPicVertical);
                assertEquals(Arrays.asList(older, newer), editor.getStringArrayListExtra("paths"));
            }
        }
    }

    @Test
    public void confirmNeedsAChoiceAndTwoToNinePicturesForJoining() throws Exception {
        PicTab.prepare();
        // Ten pictures, one more than the joining limit allows.
        for (int i = 0; i < 10; i++) {
            PicTab.picture("p" + i + ".png", Color.GREEN, 40, 40, 1_000_000L + i * 1000L);
        }
        AlbumActivity.sVideoType = false;
        AlbumActivity.enterType = 13;
        AlbumActivity album = Robolectric.setupActivity(AlbumActivity.class);
        // With no index picked, confirm must only show the toast and start nothing.
        PicTab.pick(album);
        album.mDataBinding.ivPhoneConfirm.performClick();
        assertEquals("请先选择", Clips.toast());
        assertEquals(null, shadowOf(album).getNextStartedActivity());

        AlbumActivity.enterType = 16;
        album = Robolectric.setupActivity(AlbumActivity.class);
        PicTab.pick(album, 0);
        album.mDataBinding.ivPhoneConfirm.performClick();
        assertEquals("请至少选择两张", Clips.toast());
        assertEquals(null, shadowOf(album).getNextStartedActivity());

        // With index 0 already chosen, these nine picks make ten. Eight are taken and index 9 is
        // refused with a toast, leaving 9 in the count and the strip.
        PicTab.pick(album, 1, 2, 3, 4, 5, 6, 7, 8, 9);
        assertEquals("最多只能选择九个", ShadowToast.getTextOfLatestToast());
        assertEquals("已选9张", album.mDataBinding.tvSelectNum.getText().toString());
        assertEquals(9, album.mDataBinding.rvAlbumChild.getAdapter().getItemCount());
        PhoneAlbumAdapter grid = (PhoneAlbumAdapter) album.mDataBinding.rvPhoneAlbum.getAdapter();
        assertFalse(grid.getItem(9).isChecked());

        // the strip's delete button gives the picture back to the grid
        PicTab.idle(100);
        // Deletes the strip's first entry, which must be grid index 0, the first pick.
        album.mDataBinding.rvAlbumChild.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_deletePic).performClick();
        assertEquals(8, album.mDataBinding.rvAlbumChild.getAdapter().getItemCount());
        assertFalse(grid.getItem(0).isChecked());
        album.mDataBinding.ivPhoneConfirm.performClick();
        // Eight pictures are still within the two-to-nine range, so confirm now starts the editor
        // with all eight.
        assertTrue(shadowOf(album).getNextStartedActivity().getStringArrayListExtra("paths").size() == 8);
    }
}
