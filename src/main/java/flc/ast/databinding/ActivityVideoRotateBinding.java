/*
 * Declares typed references to the rotate screen's views, so screen code reads them without
 * looking them up. A concrete subclass finds each view in the inflated tree and passes it to the
 * constructor. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view in a final field that stays fixed for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the rotate screen's views: the player with its bar and the four rotation choices.
 */
public abstract class ActivityVideoRotateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivNinety;

  @NonNull
  public final ImageView ivOneEigZero;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRecover;

  @NonNull
  public final ImageView ivTwoSevenZero;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final VideoView videoView;

  /**
   * The views arrive in the order the fields are declared, and a subclass must keep that order:
   * swapping two of the seven ImageView arguments still compiles but wires the wrong buttons.
   */
  public ActivityVideoRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivConfirm, ImageView ivNinety, ImageView ivOneEigZero,
      ImageView ivPlay, ImageView ivRecover, ImageView ivTwoSevenZero,
      StkRelativeLayout rlContainer, SeekBar sbSize, TextView tvDuration, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivNinety = ivNinety;
    this.ivOneEigZero = ivOneEigZero;
    this.ivPlay = ivPlay;
    this.ivRecover = ivRecover;
    this.ivTwoSevenZero = ivTwoSevenZero;
    this.rlContainer = rlContainer;
    this.sbSize = sbSize;
    this.tvDuration = tvDuration;
    this.videoView = videoView;
  }
}
