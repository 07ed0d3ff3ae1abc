/*
 * Lists the non-null views of the video sticker screen: a StickerView placed among the player
 * controls and a StkRecycleView of stickers. A concrete binding finds each view in the inflated
 * layout and passes all nine through the one constructor, together with the binding component,
 * root and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoStickerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final StickerView ivStickerView;

    @NonNull
    public final StkRelativeLayout rlContainer;

    @NonNull
    public final StkRecycleView rvSticker;

    @NonNull
    public final SeekBar sbSize;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final VideoView videoView;

    public ActivityVideoStickerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, ImageView ivConfirm, ImageView ivPlay,
        StickerView ivStickerView, StkRelativeLayout rlContainer, StkRecycleView rvSticker,
        SeekBar sbSize, TextView tvDuration, VideoView videoView) {
        // The superclass must be initialised before any final view field is assigned. Each of the
        // nine parameters then goes into the field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.ivPlay = ivPlay;
        this.ivStickerView = ivStickerView;
        this.rlContainer = rlContainer;
        this.rvSticker = rvSticker;
        this.sbSize = sbSize;
        this.tvDuration = tvDuration;
        this.videoView = videoView;
    }
}
