/*
 * Checks that each recording-parameter dialog writes its choice to SPUtils and shows it, and that
 * the recorder reads the stored choices back. The recorder opens this screen for a result. The
 * `choose` helper drives one dialog row at a time and checks the stored index, the stored label
 * and the summary text. After the screen closes with RESULT_OK, the recorder's result handler must
 * have applied all four choices to SettingManager. A fresh screen must then show the same stored
 * labels.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.stark.screenshot.ResolutionMode;
import com.stark.screenshot.SettingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.databinding.ActivityScreenRecordParamBinding;
import yzmy.spjj.gszxe.R;

@RunWith(RobolectricTestRunner.class)
public class ScreenRecordParamActivityTest {

    @Test
    public void eachDialogStoresAndShowsItsChoiceAndTheRecorderAppliesThem() {
        // Clearing the shared preferences puts every key back to its first-opening state, so the
        // default indexes that `choose` expects are the ones stored when each dialog first opens.
        SPUtils.getInstance().clear();
        ScreenRecordActivity record = Robolectric.setupActivity(ScreenRecordActivity.class);
        record.mDataBinding.ivParam.performClick();
        // The parameter icon must start the screen for a result with request code 200. The same
        // intent is reused below to build that screen and to deliver its result.
        ShadowActivity.IntentForResult started = shadowOf(record).getNextStartedActivityForResult();
        assertEquals(200, started.requestCode);
        ScreenRecordParamActivity param = Robolectric.buildActivity(ScreenRecordParamActivity.class,
                started.intent).setup().get();
        ActivityScreenRecordParamBinding b = param.mDataBinding;
        // With empty preferences, the resolution summary falls back to the `init_resolute` string.
        assertEquals(param.getString(R.string.init_resolute), b.tvResolute.getText().toString());

        // row, the index stored on first opening, the choice, its index key, label key, summary, close
        choose(b.rlResolute, "1", R.id.rbFourEig, "resolution", "3", "nowResolution", b.tvResolute, R.id.ivCloseResolute);
        choose(b.rlCodeRate, "0", R.id.rb4, "CodeRate", "3", "nowCodeRate", b.tvCodeRate, R.id.ivCodeClose);
        choose(b.rlFrameRate, "2", R.id.rbf4, "FrameRate", "3", "nowFrameRate", b.tvFrameRate, R.id.ivFrameClose);
        choose(b.rlRecord, "0", R.id.rbr2, "Record", "1", "nowRecode", b.tvRecord, R.id.ivRecordClose);

        // Back must finish the screen with RESULT_OK. Robolectric does not deliver that result by
        // itself, so `receiveResult` passes it to the recorder by hand.
        b.ivBack.performClick();
        assertTrue(param.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(param).getResultCode());
        shadowOf(record).receiveResult(started.intent, Activity.RESULT_OK, null);
        // The checks follow the four choices: `rbFourEig` gives RES_480P; `rb4` gives 8388608 bps,
        // which is 8 × 1024 × 1024 and matches the "8Mbps" label; `rbf4` gives 20 fps; `rbr2`
        // gives landscape.
        assertEquals(ResolutionMode.RES_480P, SettingManager.getResolutionMode());
        assertEquals(8388608, SettingManager.getBitrate());
        assertEquals(20, SettingManager.getFrameRate());
        assertTrue(SettingManager.isLandscape());

        // a reopened screen shows the stored choices
        ActivityScreenRecordParamBinding again = Robolectric.setupActivity(ScreenRecordParamActivity.class).mDataBinding;
        // Each summary shows the label without the quotes it carries in storage.
        assertEquals("480P", again.tvResolute.getText().toString());
        assertEquals("8Mbps", again.tvCodeRate.getText().toString());
        assertEquals("20帧/秒", again.tvFrameRate.getText().toString());
        assertEquals(param.getString(R.string.landcape), again.tvRecord.getText().toString());
    }

    /**
     * Opens one row's dialog, checks the index stored on opening, picks `choiceId`, checks what
     * was stored and shown, then closes the dialog. Rows must be driven one at a time, because
     * ShadowDialog.getLatestDialog only returns the newest dialog.
     */
    private static void choose(View row, String firstIndex, int choiceId, String indexKey, String index,
                               String labelKey, TextView summary, int closeId) {
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Opening the dialog has already written a default index, for example "1" for resolution,
        // before any choice is made.
        assertEquals(firstIndex, SPUtils.getInstance().getString(indexKey));
        RadioButton choice = dialog.findViewById(choiceId);
        choice.performClick();
        String label = choice.getText().toString();
        assertEquals(index, SPUtils.getInstance().getString(indexKey));
        // The label key holds the label wrapped in double quotes; for example, choosing "480P"
        // stores "\"480P\"".
        assertEquals("\"" + label + "\"", SPUtils.getInstance().getString(labelKey));
        assertEquals(label, summary.getText().toString());
        // Index 2 of getCompoundDrawables is the right-hand drawable, and the chosen button must
        // have one.
        assertNotNull(choice.getCompoundDrawables()[2]);
        dialog.findViewById(closeId).performClick();
        // The main looper is run idle so the dismissal finishes before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
