/*
 * Runs on the UI thread after a failed background-colour job: it closes the progress dialog and
 * shows a short toast, leaving the video and selection as they were.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import yzmy.spjj.gszxe.R;

public class BgFailureTask implements Runnable {
    public final BgEditorListener listener;

    public BgFailureTask(BgEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.dismissDialog();
        ToastUtils.showShort(R.string.set_bg_def);
    }
}
