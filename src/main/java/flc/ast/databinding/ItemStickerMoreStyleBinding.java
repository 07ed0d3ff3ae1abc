package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the sticker grid item, which maps no child views.
 */
public abstract class ItemStickerMoreStyleBinding extends ViewDataBinding {
    public ItemStickerMoreStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
