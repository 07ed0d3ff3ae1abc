package flc.ast.activity;

import android.view.View;

import flc.ast.databinding.ActivityVideoCreateBinding;

/**
 * Commits the text result. The text is now in the video, so the sticker is hidden; setPlayer makes
 * the result the new oldPath and editing ends.
 */
public class TextSuccessTask implements Runnable {
    public final TextEditorListener listener;

    public TextSuccessTask(TextEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        VideoCreateActivity activity = this.listener.callback.activity;
        activity.dismissDialog();
        VideoCreateActivity.videoPath = this.listener.path;
        ((ActivityVideoCreateBinding) activity.mDataBinding).tvStickerView.setVisibility(View.GONE);
        ((ActivityVideoCreateBinding) activity.mDataBinding).tvStickerView.setShowHelpBox(true);
        activity.setPlayer();
        activity.isEdit = false;
        ((ActivityVideoCreateBinding) activity.mDataBinding).ivVideoCreateCancel.setVisibility(View.INVISIBLE);
        ((ActivityVideoCreateBinding) activity.mDataBinding).ivVideoCreateRight.setVisibility(View.INVISIBLE);
    }
}
