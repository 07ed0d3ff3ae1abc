/*
 * Gives typed access to six views of a layout: a back image view, a title text view, a
 * relative-layout container and three recycler lists named rvSticker, rvBackground and rvCutImage.
 * The implementation subclass locates the views, and the constructor assigns each final field
 * once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final StkRecycleView rvBackground;

  @NonNull
  public final StkRecycleView rvCutImage;

  @NonNull
  public final StkRecycleView rvSticker;

  @NonNull
  public final TextView tvTitle;

  /**
   * View arguments come in field order after the three values forwarded to ViewDataBinding; the
   * implementation passes 0 as _localFieldCount.
   */
  public ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      StkRelativeLayout rlContainer,
      StkRecycleView rvBackground,
      StkRecycleView rvCutImage,
      StkRecycleView rvSticker,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlContainer = rlContainer;
    this.rvBackground = rvBackground;
    this.rvCutImage = rvCutImage;
    this.rvSticker = rvSticker;
    this.tvTitle = tvTitle;
  }
}
