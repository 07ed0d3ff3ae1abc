/*
 * Binds an item layout whose root is a LinearLayout and which has no bound variables, so the only
 * state is a dirty flag. The public constructor indexes one view, the root, and passes it to the
 * private constructor. That constructor clears the root's tag, registers this binding on the root
 * and marks everything dirty. invalidateAll and executeBindings set and clear mDirtyFlags under
 * the instance lock, and hasPendingBindings reports whether a rebind is still due.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStickerMoreStyleBindingImpl extends ItemStickerMoreStyleBinding {

    /**
     * Starts with all bits set (-1) and is reset to 0x1 by the constructor's invalidateAll; 0
     * means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public ItemStickerMoreStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    @SuppressWarnings("unchecked")
    private ItemStickerMoreStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        final android.widget.LinearLayout _oldroot = bindings[0] != null ? (LinearLayout)bindings[0] : null;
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
