/*
 * Binds the layout behind FragmentFormatBinding by finding seven id-bearing views under a nested
 * scroll view root with mapBindings. The typed views go to the parent constructor, which stores
 * them as final fields. Binding passes write nothing to the views and only clear the dirty-flag
 * word that invalidateAll sets. That word is read and written under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.spjj.gszxe.R;

public class FragmentFormatBindingImpl extends FragmentFormatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 7. Some id names differ from the parent's field names: llGIFCreate
        // feeds llGifCreate and container5 feeds container5Layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFormatRecord, 1);
        sViewsWithIds.put(R.id.ivFormatStart, 2);
        sViewsWithIds.put(R.id.llFormatAvi, 3);
        sViewsWithIds.put(R.id.llVideoCompress, 4);
        sViewsWithIds.put(R.id.llGIFCreate, 5);
        sViewsWithIds.put(R.id.llMusicExtract, 6);
        sViewsWithIds.put(R.id.container5, 7);
    }

    public FragmentFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses eight slots: seven views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 7 (container5) comes first as container5Layout, and slot 5
        // (llGIFCreate) comes fifth as llGifCreate, matching the parent's parameter order rather
        // than the slot order.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (StkLinearLayout) bindings[3]
                , (StkLinearLayout) bindings[5]
                , (StkLinearLayout) bindings[6]
                , (StkLinearLayout) bindings[4]
        );
        ((StkNestedScrollView) bindings[0]).setTag(null);

        // Stores this binding on the root, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial flags with 0x1 and then requests a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored, and every id is accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags, because no view values are computed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
