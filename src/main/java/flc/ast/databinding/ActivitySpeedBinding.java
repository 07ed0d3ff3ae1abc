/*
 * Keeps ten view references for the speed screen as final fields, each assigned once in the
 * constructor from views a subclass supplies. The position of each constructor argument is the
 * only link between a view and its field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

/**
 * Holds the speed screen: back, save, play, the five rates, time and player, each set once.
 */
public abstract class ActivitySpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSpeedBack;

  @NonNull
  public final ImageView ivSpeedSave;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvSpeed05;

  @NonNull
  public final TextView tvSpeed075;

  @NonNull
  public final TextView tvSpeed1;

  @NonNull
  public final TextView tvSpeed15;

  @NonNull
  public final TextView tvSpeed2;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final MyFullScreen videoView;

  /**
   * Six of the ten parameters are TextViews in a row, so a caller that swaps two of them, say
   * tvSpeed1 and tvSpeed15, compiles but binds each label to the other's field.
   */
  public ActivitySpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSpeedBack,
      ImageView ivSpeedSave,
      ImageView ivVideoPlay,
      TextView tvSpeed05,
      TextView tvSpeed075,
      TextView tvSpeed1,
      TextView tvSpeed15,
      TextView tvSpeed2,
      TextView tvVideoTime,
      MyFullScreen videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpeedBack = ivSpeedBack;
    this.ivSpeedSave = ivSpeedSave;
    this.ivVideoPlay = ivVideoPlay;
    this.tvSpeed05 = tvSpeed05;
    this.tvSpeed075 = tvSpeed075;
    this.tvSpeed1 = tvSpeed1;
    this.tvSpeed15 = tvSpeed15;
    this.tvSpeed2 = tvSpeed2;
    this.tvVideoTime = tvVideoTime;
    this.videoView = videoView;
  }
}
