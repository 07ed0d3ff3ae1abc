/*
 * Gives a strip item's binding one final reference, its thumbnail ImageView, which a subclass
 * passes in after the binding component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a chosen item's thumbnail in the picker's strip.
 */
public abstract class ItemLittlePicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  public ItemLittlePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
