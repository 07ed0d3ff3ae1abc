/*
 * Builds the video filter screen's binding: view ids map to slots 1 through 8, and the data
 * binding library walks the root into a 9-slot array. The private constructor casts those slots
 * into the eight fields of ActivityVideoFilterBinding. Nothing is bound to data, so the rebind
 * cycle only tracks whether a pass is pending, through a dirty flag read and written under the
 * instance lock.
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
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.spjj.gszxe.R;

public class ActivityVideoFilterBindingImpl extends ActivityVideoFilterBinding {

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
        sViewsWithIds.put(R.id.rvFilter, 8);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoFilterBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 9 is the root in slot 0 plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityVideoFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of ActivityVideoFilterBinding, so ivBack comes from
        // slot 6 and videoView from slot 2. Changing a slot number in the static table means
        // changing the matching cast here.
        super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[3]
        , (StkRelativeLayout) bindings[1]
        , (StkRecycleView) bindings[8]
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
            // A plain assignment is enough because a single bit stands for the whole layout.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
