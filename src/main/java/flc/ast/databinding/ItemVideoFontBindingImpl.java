/*
 * Concrete binding for the ItemVideoFontBinding layout, whose root StkRelativeLayout holds ivColor
 * and ivColorSel. mapBindings fills a three-slot array, and the private constructor casts each
 * slot into the superclass fields. It then clears the root's tag, registers this binding on the
 * root and calls invalidateAll. No variables are bound, so the dirty flag is the only state: it is
 * set to 0x1 on invalidation and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemVideoFontBindingImpl extends ItemVideoFontBinding {

    /**
     * ivColor goes to slot 1 and ivColorSel to slot 2; the root always takes slot 0.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivColor, 1);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivColorSel, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemVideoFontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ItemVideoFontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slot order matters: the casts expect 1 for ivColor, 2 for ivColorSel and 0 for the
        // root, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.RoundImageView) bindings[2]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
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
