/*
 * Keeps typed references to the sound extraction layout's five views, handed once to the
 * constructor by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import flc.ast.utils.MyFullScreen;

/**
 * Holds the sound extraction screen's player, its controls and the start button.
 */
public abstract class ActivityMusicExtractBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExtractBack;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvExtractStart;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final MyFullScreen videoView;

  /**
   * After the base ViewDataBinding is set up, each view is stored in its final field. The two
   * ImageViews or the two TextViews could be swapped without a compile error.
   */
  public ActivityMusicExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExtractBack,
      ImageView ivVideoPlay,
      TextView tvExtractStart,
      TextView tvVideoTime,
      MyFullScreen videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExtractBack = ivExtractBack;
    this.ivVideoPlay = ivVideoPlay;
    this.tvExtractStart = tvExtractStart;
    this.tvVideoTime = tvVideoTime;
    this.videoView = videoView;
  }
}
