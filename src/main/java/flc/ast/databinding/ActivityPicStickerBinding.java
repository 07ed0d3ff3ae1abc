/*
 * Keeps typed references to the sticker layout's seven views, set once through the constructor.
 * The binding holds references only and does not itself set values on them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the sticker screen's views; the picture area (id rlBackground) that is saved is read as
 * rlImage.
 */
public abstract class ActivityPicStickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final StkRelativeLayout rlImage;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final StkRecycleView rvSticker;

  @NonNull
  public final StickerView stickerView;

  /**
   * The base binding is built first. rlImage and rlContainer are both StkRelativeLayout, and the
   * picture, back and confirm views are all ImageViews. Only the argument order keeps each field
   * on the right view.
   */
  public ActivityPicStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivConfirm,
      ImageView ivImage,
      StkRelativeLayout rlImage,
      StkRelativeLayout rlContainer,
      StkRecycleView rvSticker,
      StickerView stickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivImage = ivImage;
    this.rlImage = rlImage;
    this.rlContainer = rlContainer;
    this.rvSticker = rvSticker;
    this.stickerView = stickerView;
  }
}
