package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import flc.ast.HomeActivity;
import flc.ast.fragment.PicFragment;

/** The picture tab's way in: the home screen, the picker over the shared folders, the next screen. */
final class PicTab {

    /** Empties the folders and grants the picker's permissions. */
    static void prepare() {
        Clips.clean();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** prepare(), then the home screen's picture tab. */
    static PicFragment home() {
        prepare();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PicFragment) return (PicFragment) f;
        }
        throw new AssertionError("no picture tab");
    }

    /** A w x h picture of one colour in the shared Pictures folder; a later modified time lists it earlier. */
    static String picture(String name, int color, int w, int h, long modified) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file.getPath();
    }

    /** A 2 s test clip of this size with sound in the shared Movies folder; a later modified time lists it earlier. */
    static String clip(String name, String size, long modified) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), name);
        file.getParentFile().mkdirs();
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=" + size + ":rate=10",
                "-f", "lavfi", "-i", "sine", "-t", "2", "-pix_fmt", "yuv420p", file.getPath()).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("ffmpeg");
        file.setLastModified(modified);
        return file.getPath();
    }

    /** Starts the screen that from last started, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the picker's list, then taps the items at these positions. */
    static void pick(AlbumActivity album, int... positions) throws InterruptedException {
        RecyclerView rv = album.mDataBinding.rvPhoneAlbum;
        Clips.await(() -> rv.getAdapter().getItemCount() > 0);
        for (int position : positions) {
            tap(rv, position);
        }
    }

    /** Scrolls a list to the item and clicks its view. */
    static void tap(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle(100);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        item.performClick();
        idle(0);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
