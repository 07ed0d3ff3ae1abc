/*
 * Declares typed handles for eight views of the video filter screen, from the back and confirm
 * buttons to the filter list and the video player. A concrete subclass resolves each view from the
 * inflated layout and passes all eight up through the single constructor.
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

public abstract class ActivityVideoFilterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final StkRelativeLayout rlContainer;

    @NonNull
    public final StkRecycleView rvFilter;

    @NonNull
    public final SeekBar sbSize;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final VideoView videoView;

    public ActivityVideoFilterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, ImageView ivConfirm, ImageView ivPlay,
        StkRelativeLayout rlContainer, StkRecycleView rvFilter, SeekBar sbSize, TextView tvDuration,
        VideoView videoView) {
        // ViewDataBinding sizes its observable-field tracking from the local field count. Each
        // view is then stored once in a final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.ivPlay = ivPlay;
        this.rlContainer = rlContainer;
        this.rvFilter = rvFilter;
        this.sbSize = sbSize;
        this.tvDuration = tvDuration;
        this.videoView = videoView;
    }
}
