/*
 * Tests the compress screen. The resolution and bitrate seek bars set percentages, which drive a
 * target resolution and a size estimate. Confirm encodes to those settings. From the shown pairs,
 * the shown percentage is progress + 10: 0→10, 3→13, 40→50, 45→55. Sides are scaled by the
 * resolution percentage, truncated, and odd sides raised to even. The estimate is the original
 * file size times both percentages. The first test enters through the format tab and picker; the
 * second sets the static `sVideoPath` directly.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class VideoCompressActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theFormatTabsCompressEntrySavesASmallerVideo() throws Exception {
        Clips.clean();
        File in = SelVideoActivityTest.movies("in.mp4");
        Clips.make(in, true);
        // The compress entry goes through the picker, and the intent the picker starts opens the
        // compress screen.
        SelVideoActivity picker = SelVideoActivityTest.pick(SelVideoActivityTest.fromFormatTab(R.id.llVideoCompress), 1, 0);
        Intent tool = shadowOf(picker).getNextStartedActivity();
        VideoCompressActivity activity = Robolectric.buildActivity(VideoCompressActivity.class, tool).setup().get();
        // The original resolution is filled in after the clip is read, so the test waits for the
        // label to be non-empty.
        Clips.await(() -> activity.mDataBinding.tvOriResolution.length() > 0);
        assertEquals(app.getString(R.string.resolution) + "160*120", activity.mDataBinding.tvOriResolution.getText().toString());
        // the player's report once the clip is open, as a device's player gives it (Robolectric's opens nothing)
        Clips.prepared(activity.mDataBinding.videoView, 160, 120);

        activity.mDataBinding.sbResolution.setProgress(40); // 50 %
        activity.mDataBinding.sbBitrate.setProgress(0); // 10 %
        // At 50 %, 160 × 0.5 = 80 and 120 × 0.5 = 60.
        assertEquals(app.getString(R.string.resolution) + "80*60", activity.mDataBinding.tvCompressResolution.getText().toString());
        activity.mDataBinding.ivConfirm.performClick();

        // Encoding runs in the background. The success toast arrives and the screen finishes.
        Clips.await(() -> Clips.toast() != null);
        assertEquals(app.getString(R.string.save_success), Clips.toast());
        assertTrue(activity.isFinishing());
        File out = null;
        for (File f : Clips.files(in.getParentFile(), ".mp4")) {
            // The only other mp4 in the folder is the compressed output.
            if (!f.equals(in)) out = f;
        }
        assertEquals("80", Clips.probe(out.getPath(), "stream=width"));
        assertEquals("60", Clips.probe(out.getPath(), "stream=height"));
        assertEquals(2.0, Clips.duration(out.getPath()), 0.2);
        // The output must have a lower overall bit rate than the input, as ffprobe reports it.
        assertTrue(Long.parseLong(Clips.probe(out.getPath(), "format=bit_rate")) < Long.parseLong(Clips.probe(in.getPath(), "format=bit_rate")));
        // The output also appears once under the "Product" folder in external-first files storage.
        assertEquals(1, Clips.files(new File(PathUtils.getFilesPathExternalFirst() + "/Product"), ".mp4").length);
    }

    @Test
    public void movingTheBarsChangesTheTargetResolutionAndTheEstimate() throws Exception {
        Clips.clean();
        File in = new File(app.getCacheDir(), "in.mp4");
        Clips.make(in, true);
        VideoCompressActivity.sVideoPath = in.getPath();
        VideoCompressActivity activity = Robolectric.setupActivity(VideoCompressActivity.class);
        Clips.await(() -> activity.mDataBinding.tvOriSize.length() > 0);
        String size = app.getString(R.string.filesize);
        // Before either bar moves, the estimate equals the original file's size, formatted with
        // two decimals.
        assertEquals(size + ConvertUtils.byte2FitMemorySize(in.length(), 2), activity.mDataBinding.tvCompressSize.getText().toString());

        // 13 %: 160 x 0.13 = 20.8 and 120 x 0.13 = 15.6 are cut to 20 and 15, and an odd side goes up to even
        activity.mDataBinding.sbResolution.setProgress(3);
        assertEquals("分辨率(13%)", activity.mDataBinding.tvResolution.getText().toString());
        // 120 × 0.13 = 15.6, cut to 15 and raised to 16; 20 is already even.
        assertEquals(app.getString(R.string.resolution) + "20*16", activity.mDataBinding.tvCompressResolution.getText().toString());
        // The estimate multiplies the byte size by the float 0.13 and casts to long, which
        // truncates the result.
        assertEquals(size + ConvertUtils.byte2FitMemorySize((long) (in.length() * 0.13f), 2), activity.mDataBinding.tvCompressSize.getText().toString());

        activity.mDataBinding.sbBitrate.setProgress(45); // 55 %
        assertEquals("比特率(55%)", activity.mDataBinding.tvBitrate.getText().toString());
        // The bitrate percentage multiplies in too: size × 0.13 × 0.55.
        assertEquals(size + ConvertUtils.byte2FitMemorySize((long) (in.length() * 0.13f * 0.55f), 2), activity.mDataBinding.tvCompressSize.getText().toString());

        // the saved video has the size that the label shows
        Clips.prepared(activity.mDataBinding.videoView, 160, 120);
        activity.mDataBinding.ivConfirm.performClick();
        Clips.await(activity::isFinishing);
        File[] out = Clips.files(new File(PathUtils.getFilesPathExternalFirst() + "/Product"), ".mp4");
        // The encoded file must have the 20×16 size that the label showed.
        assertEquals("20x16", Clips.size(out[0].getPath()));
    }
}
