/*
 * Stores eight views of a background-editing layout as final non-null fields. These are back,
 * background, confirm and replace image views, an ImageViewTouch named ivImage, two
 * relative-layout containers and a recycler list. The implementation subclass finds the views and
 * passes them in, and the constructor assigns each field exactly once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageViewTouch ivImage;

  @NonNull
  public final ImageView ivReplace;

  @NonNull
  public final StkRelativeLayout rlBackground;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final StkRecycleView rvBackground;

  /**
   * Parameters follow field order after the three values forwarded to ViewDataBinding. ivImage is
   * typed as ImageViewTouch, so the view at that id must be one, or the subclass's cast fails.
   */
  public ActivityPicBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivBackground,
      ImageView ivConfirm,
      ImageViewTouch ivImage,
      ImageView ivReplace,
      StkRelativeLayout rlBackground,
      StkRelativeLayout rlContainer,
      StkRecycleView rvBackground) {
    // The base class is set up with the root and component before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivConfirm = ivConfirm;
    this.ivImage = ivImage;
    this.ivReplace = ivReplace;
    this.rlBackground = rlBackground;
    this.rlContainer = rlContainer;
    this.rvBackground = rvBackground;
  }
}
