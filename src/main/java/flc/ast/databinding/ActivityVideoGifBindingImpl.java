/*
 * Binds its layout by resolving fifteen id-bearing views under the root: back and save buttons, a
 * player view, a play button, a length label, three frame labels, a speed seek bar and six speed
 * labels. These become typed fields on the parent class. Nothing is bound to them, so the
 * dirty-flag word is the only state. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it, both under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkLinearLayout;

import yzmy.spjj.gszxe.R;

public class ActivityVideoGifBindingImpl extends ActivityVideoGifBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to a slot from 1 to 15. Slot 0 stays free for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGifBack, 1);
        sViewsWithIds.put(R.id.ivGifSave, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.ivVideoPlay, 4);
        sViewsWithIds.put(R.id.tvVideoLength, 5);
        sViewsWithIds.put(R.id.tvGifFrame1, 6);
        sViewsWithIds.put(R.id.tvGifFrame2, 7);
        sViewsWithIds.put(R.id.tvGifFrame3, 8);
        sViewsWithIds.put(R.id.sbGifSpeed, 9);
        sViewsWithIds.put(R.id.tvGifSpeed03, 10);
        sViewsWithIds.put(R.id.tvGifSpeed05, 11);
        sViewsWithIds.put(R.id.tvGifSpeed10, 12);
        sViewsWithIds.put(R.id.tvGifSpeed12, 13);
        sViewsWithIds.put(R.id.tvGifSpeed15, 14);
        sViewsWithIds.put(R.id.tvGifSpeed20, 15);
    }

    public ActivityVideoGifBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses sixteen slots: fifteen views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityVideoGifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. For example, the seek bar at slot 9
        // comes fourth, after the three image views at slots 1, 2 and 4. The length label at slot
        // 5 comes second to last, even though it sits early in the table.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (SeekBar) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[5]
                , (MyFullScreen) bindings[3]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);

        // Makes this binding retrievable from the root view, then triggers the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 0x1 so that hasPendingBindings reports true until the scheduled
            // pass runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the lock used by invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are held, so this returns true without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered (zero local fields), so there is never a change to apply.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flags to zero, since the pass has no view updates to perform.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
