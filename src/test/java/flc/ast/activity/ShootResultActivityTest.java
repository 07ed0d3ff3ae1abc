package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import flc.ast.HomeActivity;
import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class ShootResultActivityTest {
    private File clip;
    private ShootResultActivity activity;

    @Before
    public void setUp() throws Exception {
        clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.mp4");
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-f", "lavfi", "-i", "sine",
                "-t", "2", "-pix_fmt", "yuv420p", clip.getPath());
        ShootResultActivity.videoPath = clip.getPath();
        activity = Robolectric.setupActivity(ShootResultActivity.class);
    }

    @Test
    public void savesTheClipToThePublicFolderAndReturnsHome() throws Exception {
        assertEquals("00:00/00:02", activity.mDataBinding.f.getText().toString());
        activity.mDataBinding.c.performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.getString(R.string.save_to_album), ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString());
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "shot.mp4");
        assertTrue(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", copy.getPath())
                .startsWith("2.0"));
    }

    @Test
    public void sharesTheClipAsAVideo() {
        activity.mDataBinding.d.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertEquals(Uri.fromFile(clip), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void editOpensTheCreateScreenWithTheSameClip() {
        VideoCreateActivity.videoPath = "";
        activity.mDataBinding.b.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoCreateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(clip.getPath(), VideoCreateActivity.videoPath);
    }

    static String run(String... cmd) throws Exception {
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) out.append(line).append('\n');
        }
        assertEquals(out.toString(), 0, process.waitFor());
        return out.toString();
    }
}
