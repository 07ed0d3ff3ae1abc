package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one picture of the full sticker, background or cut-out grid.
 */
public abstract class ItemMoreStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreImage;

  public ItemMoreStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreImage = moreImage;
  }
}
