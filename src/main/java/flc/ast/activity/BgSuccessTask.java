/*
 * Commits a finished background-colour video: the output path becomes videoPath, the background
 * swatch is deselected and the player reloads.
 */
package flc.ast.activity;

import android.view.View;

public class BgSuccessTask implements Runnable {
    public final BgEditorListener listener;

    public BgSuccessTask(BgEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.dismissDialog();
        VideoCreateActivity.videoPath = this.listener.path;
        this.listener.activity.bgAdapter.getItem(this.listener.activity.oldBgPos).selected = false;
        this.listener.activity.bgAdapter.notifyItemChanged(this.listener.activity.oldBgPos);
        // setPlayer also copies videoPath into the activity's oldPath, so the new file becomes
        // what cancel and later filter previews start from.
        this.listener.activity.oldBgPos = 0;
        this.listener.activity.setPlayer();
        this.listener.activity.isEdit = false;
        this.listener.activity.mDataBinding.ivVideoCreateCancel.setVisibility(View.INVISIBLE);
        this.listener.activity.mDataBinding.ivVideoCreateRight.setVisibility(View.INVISIBLE);
    }
}
