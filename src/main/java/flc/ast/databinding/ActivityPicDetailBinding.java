/*
 * Keeps three views of a detail layout as final non-null fields: a back image view, an image view
 * and a container layout, set once by the constructor from views the subclass has found.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final StkRelativeLayout rlContainer;

  public ActivityPicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivImage,
      StkRelativeLayout rlContainer,
      StkRelativeLayout rlTop) {
    // The base class receives the root and component before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.rlContainer = rlContainer;
  }
}
