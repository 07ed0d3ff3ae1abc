/*
 * Concrete binding for ItemVideoStickerBinding, whose root StkRelativeLayout holds one
 * RoundImageView. mapBindings fills slot 0 with the root and slot 1 with the image, which goes to
 * the superclass constructor. The root is cast only locally, to clear its tag before setRootTag
 * registers this binding on it. With no variables, the only state is mDirtyFlags, set by
 * invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemVideoStickerBindingImpl extends ItemVideoStickerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivSticker, 1);
    }

    public long mDirtyFlags = -1L;

    public ItemVideoStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ItemVideoStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[1]
            );
        // The root is not kept as a field; it is cast here only to reset its tag.
        final stark.common.basic.view.container.StkRelativeLayout _oldroot =
                (stark.common.basic.view.container.StkRelativeLayout) bindings[0];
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

    /**
     * Nothing is bound, so running the bindings only clears the dirty flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
