/*
 * Holds non-null handles for eight views of the video merge screen, including the rvVideo list
 * alongside the player, seek bar and duration text. A concrete subclass looks up each view in the
 * inflated layout and passes all eight to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoMergeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final StkRelativeLayout rlContainer;

    @NonNull
    public final StkRecycleView rvVideo;

    @NonNull
    public final SeekBar sbSize;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final VideoView videoView;

    public ActivityVideoMergeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, ImageView ivConfirm, ImageView ivPlay,
        StkRelativeLayout rlContainer, StkRecycleView rvVideo, SeekBar sbSize, TextView tvDuration,
        VideoView videoView) {
        // ViewDataBinding first receives the binding component, root and local field count. Only
        // after that call are the eight views assigned, each exactly once into a final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.ivPlay = ivPlay;
        this.rlContainer = rlContainer;
        this.rvVideo = rvVideo;
        this.sbSize = sbSize;
        this.tvDuration = tvDuration;
        this.videoView = videoView;
    }
}
