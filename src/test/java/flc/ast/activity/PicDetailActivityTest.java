/*
 * Checks that the picture detail screen shows the image file named by the static sPicPath. The
 * test writes a small PNG and sets the path before it builds the screen. It then drains the main
 * looper until the image view has a drawable.
 */
package flc.ast.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PicDetailActivityTest {

    @Test
    public void showsThePictureAtSPicPath() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "detail.png");
        // Any decodable picture will do, so a 40x30 solid red PNG is written to give the screen
        // real pixel data to load.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path is set before setupActivity because the test relies on the screen finding it as
        // it starts.
        PicDetailActivity.sPicPath = file.getPath();
        PicDetailActivity activity = Robolectric.setupActivity(PicDetailActivity.class);
        // The drawable can arrive after setup returns. The loop sleeps and drains the main looper
        // up to 50 times (about 2.5 s) and stops as soon as a drawable appears.
        for (int i = 0; i < 50 && activity.mDataBinding.ivImage.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(activity.mDataBinding.ivImage.getDrawable());
    }
}
