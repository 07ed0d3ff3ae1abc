/*
 * Receives callbacks from the EpEditor filter job started by VideoCreateActivity.addFilter. It
 * passes failure and success, with the output path, to FilterFailureTask and FilterSuccessTask on
 * the UI thread.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import java.text.DecimalFormat;

import yzmy.spjj.gszxe.R;

public class FilterEditorListener implements OnEditorListener {
    public final VideoCreateActivity activity;

    public final String path;

    public FilterEditorListener(VideoCreateActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onFailure() {
        this.activity.runOnUiThread(new FilterFailureTask(this));
    }

    @Override
    public void onProgress(float progress) {
        // Clamped to 0..1 before formatting, so the dialog never reads below 0 or above 100; for
        // example 1.2 shows "100.0%".
        if (progress < 0.0F)
            progress = 0.0F;
        if (progress > 1.0F)
            progress = 1.0F;
        this.activity.showDialog(this.activity.getString(R.string.set_filter_ing) + new DecimalFormat("#.0").format(progress * 100.0F) + "%");
    }

    @Override
    public void onSuccess() {
        this.activity.runOnUiThread(new FilterSuccessTask(this));
    }
}
