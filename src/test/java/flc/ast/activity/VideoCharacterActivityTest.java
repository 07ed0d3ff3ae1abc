/*
 * Tests the subtitle screen: typing text into a sticker, picking its colour from a list, and
 * burning it into the clip on confirm. A Bitmap shadow is installed for every test in the class,
 * so capturing the sticker view gives a bitmap that outlives the view's drawing cache. The helpers
 * read each colour row through its data binding. A row must be laid out before it can be read, so
 * `start` runs the main looper idle after setup.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import flc.ast.databinding.ItemVideoFontBinding;
import androidx.databinding.DataBindingUtil;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoCharacterActivityTest.CopyingBitmap.class)
public class VideoCharacterActivityTest {

    /**
     * The framework's createBitmap(source) gives a new bitmap for a mutable source such as a view's
     * drawing cache; Robolectric's legacy shadow hands back the source, which the view then recycles.
     */
    @Implements(Bitmap.class)
    public static class CopyingBitmap extends ShadowLegacyBitmap {
        @Implementation
        protected static Bitmap createBitmap(Bitmap src, int x, int y, int w, int h, Matrix m, boolean filter) {
            // Only a full-size, untransformed copy of a mutable bitmap is copied. Any crop, offset
            // or matrix falls through to the legacy shadow's own result.
            if (src.isMutable() && x == 0 && y == 0 && w == src.getWidth() && h == src.getHeight() && (m == null || m.isIdentity())) {
                // The copy is made immutable, so it does not share the source's pixels.
                return src.copy(src.getConfig(), false);
            }
            return ShadowLegacyBitmap.createBitmap(src, x, y, w, h, m, filter);
        }
    }

    private static VideoCharacterActivity start() throws Exception {
        Clips.clean();
        // Clips.testsrc(10) gives the two-second clip that the saved-file check below expects.
        VideoCharacterActivity.sVideoPath = Clips.testsrc(10);
        VideoCharacterActivity activity = Robolectric.setupActivity(VideoCharacterActivity.class);
        // Running the main looper idle lets posted work, including the colour list's layout,
        // finish before the tests read rows.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ItemVideoFontBinding row(RecyclerView list, int position) {
        // This works only for a row that is laid out, because findViewHolderForAdapterPosition
        // returns null for a position off screen.
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static View tick(RecyclerView list, int position) {
        return row(list, position).ivColorSel;
    }

    private static int swatch(RecyclerView list, int position) {
        // A swatch's colour is read from its GradientDrawable background, not from a tint.
        return ((GradientDrawable) row(list, position).ivColor.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void burnsTheColouredSubtitleAndSaves() throws Exception {
        VideoCharacterActivity activity = start();
        activity.mDataBinding.etContent.setText(" Hello ");
        activity.mDataBinding.ivFontConfirm.performClick();
        assertEquals(View.VISIBLE, activity.mDataBinding.textStickerView.getVisibility());
        // The typed text is trimmed before it reaches the sticker: " Hello " becomes "Hello".
        assertEquals("Hello", ReflectionHelpers.getField(activity.mDataBinding.textStickerView, "text"));

        RecyclerView list = activity.mDataBinding.rvColor;
        // Row 0 starts selected.
        assertEquals(View.VISIBLE, tick(list, 0).getVisibility());
        assertEquals(Color.parseColor("#FFA1A1"), swatch(list, 2));
        assertEquals(Color.parseColor("#FFC055"), swatch(list, 3));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting row 2 clears row 0's tick and gives the sticker paint row 2's colour, #FFA1A1.
        assertEquals(View.GONE, tick(list, 0).getVisibility());
        assertEquals(View.VISIBLE, tick(list, 2).getVisibility());
        android.graphics.Paint paint = ReflectionHelpers.getField(activity.mDataBinding.textStickerView, "textPaint");
        assertEquals(Color.parseColor("#FFA1A1"), paint.getColor());

        // The player opens nothing under Robolectric, so the test reports a 160×120 video, which
        // the burn step needs before confirm.
        Clips.prepared(activity.mDataBinding.videoView, 160, 120);
        activity.mDataBinding.ivConfirm.performClick();
        // The burn runs in the background and the screen finishes with RESULT_OK when it is done.
        Clips.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File[] saved = Clips.saved();
        // Two saved files are expected, and both must keep the source's 160×120 size and
        // two-second length.
        assertEquals(2, saved.length);
        for (File f : saved) {
            String facts = Clips.facts(f.getPath());
            assertTrue(facts, facts.contains("width=160\nheight=120\nduration=2.0"));
        }
    }

    @Test
    public void anEmptySubtitleShowsABlankSticker() throws Exception {
        VideoCharacterActivity activity = start();
        activity.mDataBinding.etContent.setText("   ");
        activity.mDataBinding.ivFontConfirm.performClick();
        assertEquals(View.VISIBLE, activity.mDataBinding.textStickerView.getVisibility());
        // Three typed spaces leave the sticker visible, and its text is four spaces.
        assertEquals("    ", ReflectionHelpers.getField(activity.mDataBinding.textStickerView, "text"));
    }
}
