/*
 * Keeps typed references to the rotate layout's nine views, handed once to the constructor by a
 * subclass that finds them in the inflated tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

/**
 * Holds the rotate screen: back, save, player, time and the four turn buttons, each set once.
 */
public abstract class ActivityRotateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRotateBack;

  @NonNull
  public final ImageView ivRotateSave;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvRotateHor180;

  @NonNull
  public final TextView tvRotateLeft90;

  @NonNull
  public final TextView tvRotateRight90;

  @NonNull
  public final TextView tvRotateVer180;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final MyFullScreen videoView;

  /**
   * The base binding is built first, then each view is stored. The four turn buttons and the time
   * text are five TextViews in a row, so a swap would compile yet wire a field to the wrong
   * button.
   */
  public ActivityRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRotateBack,
      ImageView ivRotateSave,
      ImageView ivVideoPlay,
      TextView tvRotateHor180,
      TextView tvRotateLeft90,
      TextView tvRotateRight90,
      TextView tvRotateVer180,
      TextView tvVideoTime,
      MyFullScreen videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRotateBack = ivRotateBack;
    this.ivRotateSave = ivRotateSave;
    this.ivVideoPlay = ivVideoPlay;
    this.tvRotateHor180 = tvRotateHor180;
    this.tvRotateLeft90 = tvRotateLeft90;
    this.tvRotateRight90 = tvRotateRight90;
    this.tvRotateVer180 = tvRotateVer180;
    this.tvVideoTime = tvVideoTime;
    this.videoView = videoView;
  }
}
