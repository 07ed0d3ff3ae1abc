/*
 * Stores five views of a record-list layout as final non-null fields: back, clear and ivNotData
 * image views, a container layout and a recycler list. The implementation subclass finds the views
 * and passes them to the constructor, which assigns each field once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicEditRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivNotData;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final StkRecycleView rvRecord;

  public ActivityPicEditRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivClear,
      ImageView ivNotData,
      StkRelativeLayout rlContainer,
      StkRelativeLayout rlTop,
      StkRecycleView rvRecord) {
    // The base class takes the root and component first; the view fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivNotData = ivNotData;
    this.rlContainer = rlContainer;
    this.rvRecord = rvRecord;
  }
}
