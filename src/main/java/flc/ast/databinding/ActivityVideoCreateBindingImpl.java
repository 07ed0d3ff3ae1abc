/*
 * Binds its layout by finding twenty id-bearing views under the root with mapBindings: buttons, an
 * edit field, three lists, two panels, a sticker view and a player view. It passes them to the
 * parent class in the parent's parameter order, not in slot order. No variables or observable
 * fields exist, so binding passes only reset the dirty-flag word. That word is shared between
 * invalidateAll, hasPendingBindings and executeBindings and is always accessed under the instance
 * lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.spjj.gszxe.R;

public class ActivityVideoCreateBindingImpl extends ActivityVideoCreateBinding {

    /**
     * No included layouts, so mapBindings resolves only the ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to a slot from 1 to 20. Slot 0 is reserved for the root, so adding a
        // view means taking slot 21 and growing the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHomeCreateBack, 1);
        sViewsWithIds.put(R.id.ivHomeCreateSave, 2);
        sViewsWithIds.put(R.id.rlViewBg, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.tvStickerView, 5);
        sViewsWithIds.put(R.id.ivVideoPlay, 6);
        sViewsWithIds.put(R.id.tvVideoLength, 7);
        sViewsWithIds.put(R.id.rvFilterList, 8);
        sViewsWithIds.put(R.id.llTextView, 9);
        sViewsWithIds.put(R.id.etText, 10);
        sViewsWithIds.put(R.id.ivTextClear, 11);
        sViewsWithIds.put(R.id.ivTextShow, 12);
        sViewsWithIds.put(R.id.rvTextColorList, 13);
        sViewsWithIds.put(R.id.llBgView, 14);
        sViewsWithIds.put(R.id.rvBgColorList, 15);
        sViewsWithIds.put(R.id.ivVideoCreateCancel, 16);
        sViewsWithIds.put(R.id.ivVideoCreateFilter, 17);
        sViewsWithIds.put(R.id.ivVideoCreateText, 18);
        sViewsWithIds.put(R.id.ivVideoCreateBg, 19);
        sViewsWithIds.put(R.id.ivVideoCreateRight, 20);
    }

    public ActivityVideoCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 slots: 20 mapped views plus the root. A slot index at or above this
        // size would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityVideoCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. For example, the first argument is slot
        // 10 (etText) and the last is slot 4 (videoView), so moving an argument means checking the
        // cast against the table above.
        super(bindingComponent, root, 0
                , (EditText) bindings[10]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[19]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[20]
                , (ImageView) bindings[18]
                , (ImageView) bindings[6]
                , (StkLinearLayout) bindings[14]
                , (StkLinearLayout) bindings[9]
                , (StkRelativeLayout) bindings[3]
                , (StkRecycleView) bindings[15]
                , (StkRecycleView) bindings[8]
                , (StkRecycleView) bindings[13]
                , (TextStickerView) bindings[5]
                , (TextView) bindings[7]
                , (MyFullScreen) bindings[4]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view, then marks everything dirty so the first pass
        // runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones initial value with the single bit 0x1 before a rebind is
            // requested.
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
        // No variables are held, so nothing is stored, and every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero local fields were registered, so no observable can report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidate from
            // being half-seen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
