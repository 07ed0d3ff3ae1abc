/*
 * Gives a filter row's binding final references to its thumbnail, name text and selection mark,
 * all set once when a subclass calls the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a filter row's thumbnail, name and selection mark.
 */
public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectIcon;

  /**
   * The three views follow the binding arguments in field order. image and selectIcon share a
   * type, so swapping them still compiles.
   */
  public ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView name,
      ImageView selectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.selectIcon = selectIcon;
  }
}
