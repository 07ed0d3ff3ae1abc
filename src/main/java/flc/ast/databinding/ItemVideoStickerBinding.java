/*
 * Gives a sticker row's binding one final reference to its picture, a stark RoundImageView, which
 * a subclass finds and passes to the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Holds a video sticker row's picture.
 */
public abstract class ItemVideoStickerBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView image;

  public ItemVideoStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
