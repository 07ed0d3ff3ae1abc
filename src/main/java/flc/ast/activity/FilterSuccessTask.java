/*
 * Plays the filtered preview. videoPath now points at the output, but setPlayer is not called, so
 * oldPath keeps the unfiltered video that cancel and the next filter pick return to.
 */
package flc.ast.activity;

import yzmy.spjj.gszxe.R;

public class FilterSuccessTask implements Runnable {
    public final FilterEditorListener listener;

    public FilterSuccessTask(FilterEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.dismissDialog();
        VideoCreateActivity.videoPath = this.listener.path;
        this.listener.activity.mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
        this.listener.activity.mDataBinding.videoView.setVideoPath(this.listener.path);
        this.listener.activity.mDataBinding.videoView.seekTo(1);
        this.listener.activity.mDataBinding.videoView.start();
        this.listener.activity.startTime();
        // Re-enables the list that onItemClickCallback disabled when this filter was chosen.
        this.listener.activity.mDataBinding.rvFilterList.setEnabled(true);
    }
}
