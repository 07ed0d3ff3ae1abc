/*
 * Checks the long-merge screen. A 40x30 and a 40x50 picture are joined side by side or stacked,
 * depending on the static sPicVertical. The view's source size and the title follow that
 * direction. Confirm then saves one PNG as wide as the view and finishes. Each pass launches
 * through BasePinChangTuActivity.start and rebuilds the screen from the intent the shadow
 * captured.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.pinct.BasePinChangTuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class PicLongMergeActivityTest {

    @Test
    public void stitchesAlongTheDirectionAndSavesThePng() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(
                Clips.png(app.getCacheDir(), "a.png", 40, 30), Clips.png(app.getCacheDir(), "b.png", 40, 50)));
        PicLongMergeActivity activity = null;
        for (boolean vertical : new boolean[]{false, true}) {
            PicLongMergeActivity.sPicVertical = vertical;
            // The intent is recorded by the application shadow instead of being launched, so the
            // next line can read it back.
            BasePinChangTuActivity.start(app, PicLongMergeActivity.class, paths, true);
            Intent intent = shadowOf(app).getNextStartedActivity();
            activity = Robolectric.buildActivity(PicLongMergeActivity.class, intent).setup().get();
            SubsamplingScaleImageView view = activity.mDataBinding.scaleImgView;
            // The merged picture arrives asynchronously; a positive source width means it has
            // loaded.
            Clips.await(() -> view.getSWidth() > 0);
            // horizontal: heights 30 and 50 scaled to 30 give widths 40 and 24
            assertEquals(vertical ? 40 : 64, view.getSWidth());
            // Vertical: both widths are already 40, so the heights stack to 30 + 50 = 80.
            assertEquals(vertical ? 80 : 30, view.getSHeight());
            assertEquals(app.getString(vertical ? R.string.longmerge : R.string.landcape),
                    activity.mDataBinding.tvTitle.getText().toString());
        }
        // blankj keeps the first test's app, so the folder may hold other tests' files
        File dir = new File(PathUtils.getFilesPathExternalFirst() + "/PhotoEdit");
        FileUtils.deleteAllInDir(dir);
        // activity is the screen from the last pass, the vertical one.
        activity.mDataBinding.ivConfirm.performClick();
        Clips.await(() -> dir.list() != null && dir.list().length > 0);
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        // The saved picture's width matches the view's width rather than the 40 px source width.
        assertEquals(activity.mDataBinding.scaleImgView.getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertTrue(activity.isFinishing());
    }
}
