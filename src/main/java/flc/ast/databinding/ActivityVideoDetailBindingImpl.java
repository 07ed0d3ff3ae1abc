/*
 * Wires the video detail screen to its two id-bearing views: a StandardGSYVideoPlayer in slot 2
 * and a StkRelativeLayout container in slot 1. Both come from a 3-slot array that the data binding
 * library builds from the root. Binding work reduces to a dirty flag guarded by the instance lock,
 * which invalidateAll sets to 1, hasPendingBindings tests for nonzero and executeBindings resets
 * to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.spjj.gszxe.R;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlDetailVideoContainer, 1);
        sViewsWithIds.put(R.id.gsy_vv, 2);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoDetailBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The player is passed before its container, matching the superclass constructor's
        // parameter order rather than the slot numbers.
        super(bindingComponent, root, 0
        , (StandardGSYVideoPlayer) bindings[2]
        , (StkRelativeLayout) bindings[1]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the super call registered zero local fields, so no observable change can
        // call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
