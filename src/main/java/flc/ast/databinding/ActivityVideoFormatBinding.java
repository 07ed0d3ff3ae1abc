/*
 * Keeps thirteen view references for the format screen as final fields, each assigned once in the
 * constructor from views a subclass supplies. Five numbered TextViews, tvFormatText1 to
 * tvFormatText5, come with three more TextViews, an StkHorizontalScrollView and a MyFullScreen
 * player.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import flc.ast.utils.MyFullScreen;
import stark.common.basic.view.container.StkHorizontalScrollView;

/**
 * Holds the format screen's views under their ids' names.
 */
public abstract class ActivityVideoFormatBinding extends ViewDataBinding {
  @NonNull
  public final StkHorizontalScrollView hsFormatView;

  @NonNull
  public final ImageView ivFormatBack;

  @NonNull
  public final ImageView ivFormatSave;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvFormatStart;

  /**
   * Only tvFormatText1 to tvFormatText5 exist, so code that picks them by number must stay within
   * 1 to 5.
   */
  @NonNull
  public final TextView tvFormatText1;

  @NonNull
  public final TextView tvFormatText2;

  @NonNull
  public final TextView tvFormatText3;

  @NonNull
  public final TextView tvFormatText4;

  @NonNull
  public final TextView tvFormatText5;

  @NonNull
  public final TextView tvFormatTitle;

  @NonNull
  public final TextView tvVideoLength;

  @NonNull
  public final MyFullScreen videoView;

  /**
   * Nine TextView parameters run in a row and are matched by position; swapping, say,
   * tvFormatText2 and tvFormatText3 compiles but binds each to the other's field.
   */
  public ActivityVideoFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkHorizontalScrollView hsFormatView,
      ImageView ivFormatBack,
      ImageView ivFormatSave,
      ImageView ivVideoPlay,
      TextView tvFormatStart,
      TextView tvFormatText1,
      TextView tvFormatText2,
      TextView tvFormatText3,
      TextView tvFormatText4,
      TextView tvFormatText5,
      TextView tvFormatTitle,
      TextView tvVideoLength,
      MyFullScreen videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsFormatView = hsFormatView;
    this.ivFormatBack = ivFormatBack;
    this.ivFormatSave = ivFormatSave;
    this.ivVideoPlay = ivVideoPlay;
    this.tvFormatStart = tvFormatStart;
    this.tvFormatText1 = tvFormatText1;
    this.tvFormatText2 = tvFormatText2;
    this.tvFormatText3 = tvFormatText3;
    this.tvFormatText4 = tvFormatText4;
    this.tvFormatText5 = tvFormatText5;
    this.tvFormatTitle = tvFormatTitle;
    this.tvVideoLength = tvVideoLength;
    this.videoView = videoView;
  }
}
