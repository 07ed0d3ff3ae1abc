/*
 * Binds the screen-record layout's five tagged views plus its root to typed fields. The public
 * constructor lets mapBindings fill a six-slot array. The private one casts the slots, clears the
 * root's tag, records the binding on the root and marks it dirty. No variables or expressions
 * exist, so executeBindings only clears that mark.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScreenRecordBindingImpl extends ActivityScreenRecordBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Here ivBack takes slot 1 and rlContainer slot 2. The slot numbers only have to agree
        // with the indexes cast below.
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivBack, 1);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.rlContainer, 2);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.tvTime, 3);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivAction, 4);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivParam, 5);
    }

    public ActivityScreenRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityScreenRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivBack is read from slot 1 as a TextView, and tvTime from slot 3. ivAction and ivParam
        // come from slots 4 and 5, and rlContainer from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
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
        // Schedules a rebind. With no variables, the rebind's executeBindings only clears the flag
        // just set.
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
