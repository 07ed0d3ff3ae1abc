/*
 * Fills the shoot-result binding from an inflated layout: mapBindings gathers the
 * StkRelativeLayout root and seven id-tagged views into an eight-slot array, and the private
 * constructor casts them and hands them to the base class. No variables are bound, so the dirty
 * flag is the only state. It is set to 1 on construction or invalidation and cleared to 0 by
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.spjj.gszxe.R;

public class ActivityShootResultBindingImpl extends ActivityShootResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots here follow this table, not the base constructor's parameter order, so the
        // constructor must pick each view by its number.
        sViewsWithIds.put(R.id.ivResultBack, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.ivVideoPlay, 3);
        sViewsWithIds.put(R.id.tvVideoLength, 4);
        sViewsWithIds.put(R.id.ivResultSave, 5);
        sViewsWithIds.put(R.id.ivResultShare, 6);
        sViewsWithIds.put(R.id.ivResultEdit, 7);
    }

    public ActivityShootResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityShootResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ivResultEdit is the second argument but comes from bindings[7], because
        // R.id.ivResultEdit maps to 7 above; a wrong index binds the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (MyFullScreen) bindings[2]
        );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer, though written at the bottom, has already run by this
        // point, so invalidateAll replaces its all-ones value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
