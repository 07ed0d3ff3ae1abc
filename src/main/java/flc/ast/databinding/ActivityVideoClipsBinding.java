/*
 * Holds the eight views of a layout with a VideoView, a ScrollClipVideoTrackView, a SeekBar, a
 * time text and play, back and confirm images, as final fields. The generated subclass supplies
 * them once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoClipsBinding extends ViewDataBinding {
  /**
   * Filled from the layout id bottomTrackView.
   */
  @NonNull
  public final ScrollClipVideoTrackView clipTrackView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Filled from the layout id rlContainer.
   */
  @NonNull
  public final StkRelativeLayout container;

  /**
   * Filled from the layout id sbSize.
   */
  @NonNull
  public final SeekBar sbProgress;

  /**
   * Filled from the layout id tvDuration.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Filled from the layout id videoViewTailor.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * The subclass passes eight views in this order, from clipTrackView to videoView.
   * ivBack, ivConfirm and ivPlay share a type, so swapping them compiles but binds the wrong
   * views.
   */
  public ActivityVideoClipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollClipVideoTrackView clipTrackView, ImageView ivBack, ImageView ivConfirm,
      ImageView ivPlay, StkRelativeLayout container, SeekBar sbProgress, TextView tvTime,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clipTrackView = clipTrackView;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivPlay = ivPlay;
    this.container = container;
    this.sbProgress = sbProgress;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }
}
