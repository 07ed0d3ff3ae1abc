/*
 * Receives the progress, failure and success events of the text burn-in job, whose output goes to
 * path. Failure and success are sent to the activity's UI thread as TextFailureTask and
 * TextSuccessTask. Progress is turned into a percentage label on the activity's dialog.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import java.text.DecimalFormat;

import yzmy.spjj.gszxe.R;

/**
 * Works like FilterEditorListener, but for burning the text image in. The output path is kept for
 * TextSuccessTask.
 */
public class TextEditorListener implements OnEditorListener {
    public final TextOverlayCallback callback;

    public final String path;

    public TextEditorListener(TextOverlayCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void onFailure() {
        this.callback.activity.runOnUiThread(new TextFailureTask(this));
    }

    @Override
    public void onProgress(float progress) {
        // Limits progress to the range 0 to 1 before it is shown. A value of 1.3 becomes 1 and
        // shows as 100.0%.
        if (progress < 0.0F)
            progress = 0.0F;
        if (progress > 1.0F)
            progress = 1.0F;
        VideoCreateActivity activity = this.callback.activity;
        // "#.0" keeps one decimal place, so 0.456 becomes 45.6 and is shown as 45.6%.
        activity.showDialog(activity.getString(R.string.subtitle_ing) + new DecimalFormat("#.0").format(progress * 100.0F) + "%");
    }

    @Override
    public void onSuccess() {
        this.callback.activity.runOnUiThread(new TextSuccessTask(this));
    }
}
