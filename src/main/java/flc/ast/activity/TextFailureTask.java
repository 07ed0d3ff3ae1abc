package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import yzmy.spjj.gszxe.R;

/**
 * Closes the dialog, shows the help box again and reports the failure. videoPath and isEdit stay
 * as they were.
 */
public class TextFailureTask implements Runnable {
    public final TextEditorListener listener;

    public TextFailureTask(TextEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.callback.activity.dismissDialog();
        this.listener.callback.activity.mDataBinding.tvStickerView.setShowHelpBox(true);
        ToastUtils.showShort(R.string.video_subtitle_fail);
    }
}
