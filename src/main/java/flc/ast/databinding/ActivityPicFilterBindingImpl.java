/*
 * Binds the picture-filter layout's views to typed fields, with no data variables or expressions.
 * The public constructor has mapBindings collect the views into a six-slot array. The private
 * constructor casts each slot and passes it to the base class. A dirty flag then records whether a
 * rebind is pending, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPicFilterBindingImpl extends ActivityPicFilterBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.rlContainer, 1);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivFilterImage, 2);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivBack, 3);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivConfirm, 4);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.rvFilter, 5);
    }

    public ActivityPicFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityPicFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order: slot 3
        // (ivBack) goes first and slot 2 (ivFilterImage) third. Moving an id therefore means
        // changing both the map and this list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
