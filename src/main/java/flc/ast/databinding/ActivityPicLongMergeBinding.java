/*
 * Holds the five views of the long-image merge layout as final fields, set once by the constructor
 * from the views the generated subclass finds in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicLongMergeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final SubsamplingScaleImageView scaleImgView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored by position. ivBack and ivConfirm are both ImageView, so passing them
   * swapped would still compile but bind the wrong views.
   */
  public ActivityPicLongMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivConfirm, StkRelativeLayout rlContainer,
      SubsamplingScaleImageView scaleImgView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.rlContainer = rlContainer;
    this.scaleImgView = scaleImgView;
    this.tvTitle = tvTitle;
  }
}
