package flc.ast.activity;

import android.view.View;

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
        activity.mDataBinding.tvStickerView.setVisibility(View.GONE);
        activity.mDataBinding.tvStickerView.setShowHelpBox(true);
        activity.setPlayer();
        activity.isEdit = false;
        activity.mDataBinding.ivVideoCreateCancel.setVisibility(View.INVISIBLE);
        activity.mDataBinding.ivVideoCreateRight.setVisibility(View.INVISIBLE);
    }
}
