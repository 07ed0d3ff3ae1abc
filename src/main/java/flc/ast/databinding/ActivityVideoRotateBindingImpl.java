/*
 * Binds the video rotate screen's eleven id-bearing views, seven of them ImageViews, to
 * ActivityVideoRotateBinding. The library fills a 12-slot array from the root using the id table,
 * and the private constructor casts each slot into the superclass call. A dirty flag under the
 * instance lock is the only binding state: 1 after invalidateAll, 0 after executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.spjj.gszxe.R;

public class ActivityVideoRotateBindingImpl extends ActivityVideoRotateBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.ivPlay, 3);
        sViewsWithIds.put(R.id.sbSize, 4);
        sViewsWithIds.put(R.id.tvDuration, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.ivConfirm, 7);
        sViewsWithIds.put(R.id.ivNinety, 8);
        sViewsWithIds.put(R.id.ivTwoSevenZero, 9);
        sViewsWithIds.put(R.id.ivOneEigZero, 10);
        sViewsWithIds.put(R.id.ivRecover, 11);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoRotateBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 12 slots: the root at 0 plus eleven ids, the highest being ivRecover at 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityVideoRotateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView arguments come from slots 6, 7, 8, 10, 3, 11 and 9, which by the id table
        // are ivBack, ivConfirm, ivNinety, ivOneEigZero, ivPlay, ivRecover and ivTwoSevenZero,
        // sorted by name rather than by slot.
        super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[10]
        , (ImageView) bindings[3]
        , (ImageView) bindings[11]
        , (ImageView) bindings[9]
        , (StkRelativeLayout) bindings[1]
        , (SeekBar) bindings[4]
        , (TextView) bindings[5]
        , (VideoView) bindings[2]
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing here writes to any view, so a rebind only marks the binding as up to date.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
