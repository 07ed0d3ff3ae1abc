/*
 * Keeps fifteen view references for the GIF screen as final fields, each assigned once in the
 * constructor from views a subclass supplies. The numbered labels come in two sets of different
 * size, three frame labels and six speed labels, next to a single SeekBar.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import flc.ast.utils.MyFullScreen;

/**
 * Holds the GIF screen's player, frame choices, speed bar and speed labels.
 */
public abstract class ActivityVideoGifBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGifBack;

  @NonNull
  public final ImageView ivGifSave;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final SeekBar sbGifSpeed;

  /**
   * Frame labels run from 1 to 3 only.
   */
  @NonNull
  public final TextView tvGifFrame1;

  @NonNull
  public final TextView tvGifFrame2;

  @NonNull
  public final TextView tvGifFrame3;

  /**
   * Speed labels run from 1 to 6, twice as many as the frame labels, so code that loops over both
   * sets needs separate bounds.
   */
  @NonNull
  public final TextView tvGifSpeed1;

  @NonNull
  public final TextView tvGifSpeed2;

  @NonNull
  public final TextView tvGifSpeed3;

  @NonNull
  public final TextView tvGifSpeed4;

  @NonNull
  public final TextView tvGifSpeed5;

  @NonNull
  public final TextView tvGifSpeed6;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final MyFullScreen videoView;

  /**
   * Ten TextView parameters follow the SeekBar and are matched by position, so swapping
   * tvGifSpeed3 and tvGifSpeed4 compiles but binds each label to the other's field.
   */
  public ActivityVideoGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGifBack,
      ImageView ivGifSave,
      ImageView ivVideoPlay,
      SeekBar sbGifSpeed,
      TextView tvGifFrame1,
      TextView tvGifFrame2,
      TextView tvGifFrame3,
      TextView tvGifSpeed1,
      TextView tvGifSpeed2,
      TextView tvGifSpeed3,
      TextView tvGifSpeed4,
      TextView tvGifSpeed5,
      TextView tvGifSpeed6,
      TextView tvVideoTime,
      MyFullScreen videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGifBack = ivGifBack;
    this.ivGifSave = ivGifSave;
    this.ivVideoPlay = ivVideoPlay;
    this.sbGifSpeed = sbGifSpeed;
    this.tvGifFrame1 = tvGifFrame1;
    this.tvGifFrame2 = tvGifFrame2;
    this.tvGifFrame3 = tvGifFrame3;
    this.tvGifSpeed1 = tvGifSpeed1;
    this.tvGifSpeed2 = tvGifSpeed2;
    this.tvGifSpeed3 = tvGifSpeed3;
    this.tvGifSpeed4 = tvGifSpeed4;
    this.tvGifSpeed5 = tvGifSpeed5;
    this.tvGifSpeed6 = tvGifSpeed6;
    this.tvVideoTime = tvVideoTime;
    this.videoView = videoView;
  }
}
