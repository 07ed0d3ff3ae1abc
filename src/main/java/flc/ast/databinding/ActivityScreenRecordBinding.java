/*
 * Holds the screen-record layout's five views as final fields. ivBack is typed TextView, not
 * ImageView, so the subclass's cast needs a TextView at that id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityScreenRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivParam;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final TextView tvTime;

  /**
   * Stored by position. ivAction and ivParam share the ImageView type, and ivBack and tvTime share
   * TextView, so a swap of either pair compiles.
   */
  public ActivityScreenRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAction, TextView ivBack, ImageView ivParam, StkRelativeLayout rlContainer,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.ivParam = ivParam;
    this.rlContainer = rlContainer;
    this.tvTime = tvTime;
  }
}
