/*
 * Concrete binding for the sticker style item, whose root is an StkLinearLayout holding one
 * RoundImageView. Construction maps the layout's views into an array and passes the image view to
 * the superclass. It then clears the root's tag, registers this binding on the root, and calls
 * invalidateAll, which sets mDirtyFlags and requests a rebind. With no variables, executeBindings
 * only clears the flag, so hasPendingBindings turns false after the first pass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStickerStyleBindingImpl extends ItemStickerStyleBinding {

    /**
     * Maps the image view's resource id to slot 1 of the array that mapBindings fills; slot 0
     * always holds the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivStickerImage, 1);
    }

    public long mDirtyFlags = -1L;

    public ItemStickerStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 2 covers the root at 0 and ivStickerImage at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemStickerStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[1]);
        final stark.common.basic.view.container.StkLinearLayout _oldroot = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        _oldroot.setTag(null);
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
