package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class VideoRotateActivityTest {

    private static void rotate(VideoRotateActivity activity, android.view.View choice) throws Exception {
        String before = VideoRotateActivity.sVideoPath;
        choice.performClick();
        assertTrue(choice.isSelected());
        VideoClips.waitUntil(() -> !before.equals(VideoRotateActivity.sVideoPath));
    }

    @Test
    public void eachTurnStartsFromTheOriginalAndConfirmSavesIt() throws Exception {
        String original = VideoClips.make(true);
        VideoRotateActivity.sVideoPath = original;
        VideoRotateActivity activity = Robolectric.setupActivity(VideoRotateActivity.class);
        rotate(activity, activity.mDataBinding.ivNinety);
        assertTrue(VideoClips.probe(VideoRotateActivity.sVideoPath).contains("width=120\nheight=160"));
        rotate(activity, activity.mDataBinding.ivOneEigZero);
        assertFalse(activity.mDataBinding.ivNinety.isSelected());
        String rotated = VideoRotateActivity.sVideoPath;

        activity.mDataBinding.ivConfirm.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(new File(rotated).exists());
        assertTrue(new File(original).exists());
        File[] saved = VideoClips.saved();
        assertEquals(2, saved.length);
        for (File f : saved) {
            // 180 from the original, not 270 from the 90: the red square is now on the right
            assertTrue(VideoClips.probe(f.getPath()).contains("width=160\nheight=120"));
            assertTrue(VideoClips.rgb(f.getPath(), 130, 60)[0] > 200 && VideoClips.rgb(f.getPath(), 30, 60)[0] < 200);
        }
    }

    @Test
    public void recoverAndAFailedTurnLeaveTheUsersVideoSaved() throws Exception {
        String original = VideoClips.make(true);
        VideoRotateActivity.sVideoPath = original;
        VideoRotateActivity activity = Robolectric.setupActivity(VideoRotateActivity.class);
        rotate(activity, activity.mDataBinding.ivTwoSevenZero);
        activity.mDataBinding.ivRecover.performClick();
        assertEquals(original, VideoRotateActivity.sVideoPath);

        String copy = VideoClips.make(true);
        new File(original).renameTo(new File(copy));
        activity.mDataBinding.ivNinety.performClick();
        VideoClips.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.rotate_failure), ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString());
        assertEquals(original, VideoRotateActivity.sVideoPath);

        new File(copy).renameTo(new File(original));
        activity.mDataBinding.ivConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(original).exists());
        assertEquals(2, VideoClips.saved().length);
        assertTrue(VideoClips.rgb(VideoClips.saved()[0].getPath(), 30, 60)[0] > 200);
    }
}
