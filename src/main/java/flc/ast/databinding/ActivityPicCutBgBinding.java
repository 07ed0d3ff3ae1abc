/*
 * Holds six views of a cut-background layout as final non-null fields: back, confirm and ivCutBg
 * image views, a PhotoModelView and two relative-layout containers. The implementation subclass
 * finds them and passes them in, and the constructor assigns each field once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicCutBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivCutBg;

  @NonNull
  public final PhotoModelView photoModelView;

  @NonNull
  public final StkRelativeLayout rlBackground;

  @NonNull
  public final StkRelativeLayout rlContainer;

  /**
   * Views come in field order after the three arguments ViewDataBinding needs; the implementation
   * passes 0 observable fields.
   */
  public ActivityPicCutBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivConfirm,
      ImageView ivCutBg,
      PhotoModelView photoModelView,
      StkRelativeLayout rlBackground,
      StkRelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivCutBg = ivCutBg;
    this.photoModelView = photoModelView;
    this.rlBackground = rlBackground;
    this.rlContainer = rlContainer;
  }
}
