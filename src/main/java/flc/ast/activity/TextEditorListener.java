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
        float clamped = progress;
        if (progress < 0.0F)
            clamped = 0.0F;
        progress = clamped;
        if (clamped > 1.0F)
            progress = 1.0F;
        VideoCreateActivity videoCreateActivity = this.callback.activity;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(videoCreateActivity.getString(R.string.subtitle_ing));
        stringBuilder.append(new DecimalFormat("#.0").format((progress * 100.0F)));
        stringBuilder.append("%");
        videoCreateActivity.showDialog(stringBuilder.toString());
    }

    @Override
    public void onSuccess() {
        this.callback.activity.runOnUiThread(new TextSuccessTask(this));
    }
}
