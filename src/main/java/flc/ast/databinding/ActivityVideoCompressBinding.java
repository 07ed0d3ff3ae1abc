/*
 * Keeps seventeen view references for the compress screen as final fields, each assigned once in
 * the constructor from views a subclass supplies. Besides the VideoView and its SeekBar, it holds
 * two VerticalSeekBar controls and paired size and resolution labels. It also holds two
 * StkLinearLayout panels and an StkRelativeLayout container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.VerticalSeekBar;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the compress screen's player, the two setting bars and the size and resolution labels.
 */
public abstract class ActivityVideoCompressBinding extends ViewDataBinding {
  /**
   * The field name LLRight is used as it stands, unlike the lower-case llLeft below.
   */
  @NonNull
  public final StkLinearLayout LLRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final StkLinearLayout llLeft;

  @NonNull
  public final StkRelativeLayout container;

  /**
   * The two VerticalSeekBar fields are separate from sbVideo, which is a platform SeekBar.
   */
  @NonNull
  public final VerticalSeekBar sbBitrate;

  @NonNull
  public final VerticalSeekBar sbResolution;

  @NonNull
  public final SeekBar sbVideo;

  @NonNull
  public final TextView tvBitrate;

  @NonNull
  public final TextView tvCompressResolution;

  @NonNull
  public final TextView tvCompressSize;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvOriResolution;

  @NonNull
  public final TextView tvOriSize;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters are matched by position and many share a type: seven TextViews follow the three
   * bars, so a swapped pair still compiles. container comes after llLeft rather than in name
   * order, so callers must follow this list, not an alphabetical one.
   */
  public ActivityVideoCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkLinearLayout LLRight,
      ImageView ivBack,
      ImageView ivConfirm,
      ImageView ivPlay,
      StkLinearLayout llLeft,
      StkRelativeLayout container,
      VerticalSeekBar sbBitrate,
      VerticalSeekBar sbResolution,
      SeekBar sbVideo,
      TextView tvBitrate,
      TextView tvCompressResolution,
      TextView tvCompressSize,
      TextView tvCurrentTime,
      TextView tvOriResolution,
      TextView tvOriSize,
      TextView tvResolution,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLRight = LLRight;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivPlay = ivPlay;
    this.llLeft = llLeft;
    this.container = container;
    this.sbBitrate = sbBitrate;
    this.sbResolution = sbResolution;
    this.sbVideo = sbVideo;
    this.tvBitrate = tvBitrate;
    this.tvCompressResolution = tvCompressResolution;
    this.tvCompressSize = tvCompressSize;
    this.tvCurrentTime = tvCurrentTime;
    this.tvOriResolution = tvOriResolution;
    this.tvOriSize = tvOriSize;
    this.tvResolution = tvResolution;
    this.videoView = videoView;
  }
}
