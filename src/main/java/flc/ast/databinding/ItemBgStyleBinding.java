/*
 * Gives a background item's binding one final reference to its ImageView, which a subclass passes
 * in after the binding component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a background thumbnail of the background screen's strip.
 */
public abstract class ItemBgStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  public ItemBgStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
  }
}
