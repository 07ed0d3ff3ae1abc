/*
 * Runs on the UI thread after a failed filter job: it closes the dialog, re-enables the filter
 * list that was disabled when the filter was picked, and shows a toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import yzmy.spjj.gszxe.R;

public class FilterFailureTask implements Runnable {
    public final FilterEditorListener listener;

    public FilterFailureTask(FilterEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.dismissDialog();
        this.listener.activity.mDataBinding.rvFilterList.setEnabled(true);
        ToastUtils.showShort(R.string.set_filter_def);
    }
}
