/*
 * Keeps twenty-five view references for the merge screen as final fields, assigned once in the
 * constructor from views a subclass supplies in parameter order. The clip views come in numbered
 * sets, but the sets differ in size. Delete buttons, pictures and durations run 1 to 4, exchange
 * buttons only 1 to 3 and add buttons only 2 to 4. Only slots 3 and 4 have a LinearLayout
 * container. Code that loops over slots must keep to those ranges.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the merge screen's player, its play button and time, and the four clip slots (picture,
 * delete, exchange, add button and duration of each).
 */
public abstract class ActivitySplitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Slot 1 has a delete button, a picture and a duration, but no add button or container field.
   */
  @NonNull
  public final ImageView ivSplitDelete1;

  @NonNull
  public final ImageView ivSplitDelete2;

  @NonNull
  public final ImageView ivSplitDelete3;

  @NonNull
  public final ImageView ivSplitDelete4;

  /**
   * Exchange buttons exist for slots 1 to 3 only; there is no ivSplitExchange4.
   */
  @NonNull
  public final ImageView ivSplitExchange1;

  @NonNull
  public final ImageView ivSplitExchange2;

  @NonNull
  public final ImageView ivSplitExchange3;

  @NonNull
  public final ImageView ivSplitImg1;

  @NonNull
  public final ImageView ivSplitImg2;

  @NonNull
  public final ImageView ivSplitImg3;

  @NonNull
  public final ImageView ivSplitImg4;

  @NonNull
  public final ImageView ivSplitSave;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * Only slots 3 and 4 have these LinearLayout holders.
   */
  @NonNull
  public final LinearLayout llSplit3;

  @NonNull
  public final LinearLayout llSplit4;

  @NonNull
  public final TextView tvSplitAdd2;

  @NonNull
  public final TextView tvSplitAdd3;

  @NonNull
  public final TextView tvSplitAdd4;

  @NonNull
  public final TextView tvSplitTime1;

  @NonNull
  public final TextView tvSplitTime2;

  @NonNull
  public final TextView tvSplitTime3;

  @NonNull
  public final TextView tvSplitTime4;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Unlike the MyFullScreen players on other screens, the player here is a platform VideoView.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * The fourteen ImageView parameters come first and are matched by position, so a caller that
   * swaps, say, ivSplitImg2 and ivSplitImg3 compiles yet binds each picture to the other slot.
   */
  public ActivitySplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivSplitDelete1,
      ImageView ivSplitDelete2,
      ImageView ivSplitDelete3,
      ImageView ivSplitDelete4,
      ImageView ivSplitExchange1,
      ImageView ivSplitExchange2,
      ImageView ivSplitExchange3,
      ImageView ivSplitImg1,
      ImageView ivSplitImg2,
      ImageView ivSplitImg3,
      ImageView ivSplitImg4,
      ImageView ivSplitSave,
      ImageView ivVideoPlay,
      LinearLayout llSplit3,
      LinearLayout llSplit4,
      TextView tvSplitAdd2,
      TextView tvSplitAdd3,
      TextView tvSplitAdd4,
      TextView tvSplitTime1,
      TextView tvSplitTime2,
      TextView tvSplitTime3,
      TextView tvSplitTime4,
      TextView tvVideoTime,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSplitDelete1 = ivSplitDelete1;
    this.ivSplitDelete2 = ivSplitDelete2;
    this.ivSplitDelete3 = ivSplitDelete3;
    this.ivSplitDelete4 = ivSplitDelete4;
    this.ivSplitExchange1 = ivSplitExchange1;
    this.ivSplitExchange2 = ivSplitExchange2;
    this.ivSplitExchange3 = ivSplitExchange3;
    this.ivSplitImg1 = ivSplitImg1;
    this.ivSplitImg2 = ivSplitImg2;
    this.ivSplitImg3 = ivSplitImg3;
    this.ivSplitImg4 = ivSplitImg4;
    this.ivSplitSave = ivSplitSave;
    this.ivVideoPlay = ivVideoPlay;
    this.llSplit3 = llSplit3;
    this.llSplit4 = llSplit4;
    this.tvSplitAdd2 = tvSplitAdd2;
    this.tvSplitAdd3 = tvSplitAdd3;
    this.tvSplitAdd4 = tvSplitAdd4;
    this.tvSplitTime1 = tvSplitTime1;
    this.tvSplitTime2 = tvSplitTime2;
    this.tvSplitTime3 = tvSplitTime3;
    this.tvSplitTime4 = tvSplitTime4;
    this.tvVideoTime = tvVideoTime;
    this.videoView = videoView;
  }
}
