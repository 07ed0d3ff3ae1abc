/*
 * Keeps seven view references for the reverse screen as final fields, each assigned once in the
 * constructor from views a subclass supplies.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

/**
 * Holds the reverse screen: back, save, play, the two modes, time and player, each set once.
 */
public abstract class ActivityUpendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUpendBack;

  @NonNull
  public final ImageView ivUpendSave;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvUpendMode1;

  @NonNull
  public final TextView tvUpendMode2;

  @NonNull
  public final TextView tvVideoLength;

  /**
   * The player must be a MyFullScreen view, not a plain platform one.
   */
  @NonNull
  public final MyFullScreen videoView;

  /**
   * Arguments are matched by position; tvUpendMode1, tvUpendMode2 and tvVideoLength are adjacent
   * TextViews, so swapping two of them compiles but binds a label to the wrong field.
   */
  public ActivityUpendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUpendBack,
      ImageView ivUpendSave,
      ImageView ivVideoPlay,
      TextView tvUpendMode1,
      TextView tvUpendMode2,
      TextView tvVideoLength,
      MyFullScreen videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUpendBack = ivUpendBack;
    this.ivUpendSave = ivUpendSave;
    this.ivVideoPlay = ivVideoPlay;
    this.tvUpendMode1 = tvUpendMode1;
    this.tvUpendMode2 = tvUpendMode2;
    this.tvVideoLength = tvVideoLength;
    this.videoView = videoView;
  }
}
