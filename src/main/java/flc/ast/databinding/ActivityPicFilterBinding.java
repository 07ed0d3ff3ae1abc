/*
 * Keeps typed references to the filter layout's five views, each given once to the constructor and
 * kept in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the filter screen's views; the picture view (id ivFilterImage) is read as scaleImgView.
 */
public abstract class ActivityPicFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView scaleImgView;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final StkRecycleView rvFilter;

  /**
   * The base binding is set up first. The three ImageViews come in the order back, confirm,
   * picture, and since they share a type, the compiler would not catch a swap.
   */
  public ActivityPicFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivConfirm,
      ImageView scaleImgView,
      StkRelativeLayout rlContainer,
      StkRecycleView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.scaleImgView = scaleImgView;
    this.rlContainer = rlContainer;
    this.rvFilter = rvFilter;
  }
}
