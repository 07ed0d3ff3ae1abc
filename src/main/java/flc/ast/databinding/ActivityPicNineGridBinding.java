/*
 * Keeps typed references to the nine-grid layout's eight views. Each is handed once to the
 * constructor and held in a final field, so screen code can reach it without an id lookup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the nine-grid screen's views: the picture, the crop frame over it and the grid choices.
 */
public abstract class ActivityPicNineGridBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivNine;

  @NonNull
  public final ImageViewTouch ivImage;

  @NonNull
  public final ImageView ivReplace;

  @NonNull
  public final StkRelativeLayout rlContainer;

  /**
   * The base binding is built first, then each view is stored. Five parameters are plain
   * ImageViews (back, confirm, four, nine, replace), so a swap among them would compile and bind
   * the wrong view.
   */
  public ActivityPicNineGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropView,
      ImageView ivBack,
      ImageView ivConfirm,
      ImageView ivFour,
      ImageView ivNine,
      ImageViewTouch ivImage,
      ImageView ivReplace,
      StkRelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivFour = ivFour;
    this.ivNine = ivNine;
    this.ivImage = ivImage;
    this.ivReplace = ivReplace;
    this.rlContainer = rlContainer;
  }
}
