/*
 * Receives callbacks from an EpEditor background-colour job. Failure and success are passed to
 * BgFailureTask and BgSuccessTask on the UI thread, while progress updates the activity's dialog
 * text.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import java.text.DecimalFormat;

import yzmy.spjj.gszxe.R;

public class BgEditorListener implements OnEditorListener {
    public final VideoCreateActivity activity;

    public final String path;

    public BgEditorListener(VideoCreateActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onFailure() {
        this.activity.runOnUiThread(new BgFailureTask(this));
    }

    @Override
    public void onProgress(float progress) {
        // Progress is clamped to 0..1 and shown as a percentage with the "#.0" pattern, so 0.456
        // becomes "45.6%".
        if (progress < 0.0F)
            progress = 0.0F;
        if (progress > 1.0F)
            progress = 1.0F;
        this.activity.showDialog(this.activity.getString(R.string.set_bg_ing) + new DecimalFormat("#.0").format(progress * 100.0F) + "%");
    }

    @Override
    public void onSuccess() {
        this.activity.runOnUiThread(new BgSuccessTask(this));
    }
}
