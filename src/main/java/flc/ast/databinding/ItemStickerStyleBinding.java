/*
 * Abstract binding for a sticker style item whose constructor receives the root and an image view
 * and hands the component, root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemStickerStyleBinding extends ViewDataBinding {

    public ItemStickerStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivStickerImage) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
