/*
 * Builds the video merge screen's binding from a 9-slot array that the data binding library fills
 * by walking the root, guided by the id-to-slot table below. The private constructor casts each
 * slot to its view type and passes it to ActivityVideoMergeBinding. Since no view is bound to
 * data, the rest of the class only moves a dirty flag between 1 and 0 under the instance lock.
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

public class ActivityVideoMergeBindingImpl extends ActivityVideoMergeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots must agree with the casts in the private constructor: rvVideo at 8 becomes a
        // StkRecycleView and videoView at 2 a VideoView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.ivPlay, 3);
        sViewsWithIds.put(R.id.sbSize, 4);
        sViewsWithIds.put(R.id.tvDuration, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.ivConfirm, 7);
        sViewsWithIds.put(R.id.rvVideo, 8);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoMergeBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The mapped array has 9 entries: the root in slot 0 and the ids listed above in slots 1
        // to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityVideoMergeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that executeBindings uses to clear it, so a value
            // set by invalidateAll on another thread is seen here.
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
