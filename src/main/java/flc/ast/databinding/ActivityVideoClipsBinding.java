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

/**
 * Holds the clip screen's views. The fields are final and set only in the constructor.
 */
public abstract class ActivityVideoClipsBinding extends ViewDataBinding {
  @NonNull
  public final ScrollClipVideoTrackView bottomTrackView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final VideoView videoViewTailor;

  /**
   * The subclass passes eight views in this order, from bottomTrackView to videoViewTailor.
   * ivBack, ivConfirm and ivPlay share a type, so swapping them compiles but binds the wrong
   * views.
   */
  public ActivityVideoClipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollClipVideoTrackView bottomTrackView, ImageView ivBack, ImageView ivConfirm,
      ImageView ivPlay, StkRelativeLayout rlContainer, SeekBar sbSize, TextView tvDuration,
      VideoView videoViewTailor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTrackView = bottomTrackView;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivPlay = ivPlay;
    this.rlContainer = rlContainer;
    this.sbSize = sbSize;
    this.tvDuration = tvDuration;
    this.videoViewTailor = videoViewTailor;
  }
}
