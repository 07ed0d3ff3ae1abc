/*
 * Creates the video sticker screen's binding. The library walks the root into a 10-slot array
 * following the id table, and the private constructor casts each slot to its view type for
 * ActivityVideoStickerBinding. There are no expressions or variables, so the lifecycle methods
 * only set, test and clear one dirty flag while holding the instance lock.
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

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.spjj.gszxe.R;

public class ActivityVideoStickerBindingImpl extends ActivityVideoStickerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        // ivStickerView takes slot 3, which moves ivPlay, sbSize, tvDuration, ivBack and ivConfirm
        // one slot later than in the other video screens' tables; for example, ivPlay is at 4
        // instead of 3.
        sViewsWithIds.put(R.id.ivStickerView, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.sbSize, 5);
        sViewsWithIds.put(R.id.tvDuration, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.ivConfirm, 8);
        sViewsWithIds.put(R.id.rvSticker, 9);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoStickerBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array holds 10 entries: the root in slot 0 and the nine ids in slots 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityVideoStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts read slots 7, 8, 4, 3, 1, 9, 5, 6 and 2 in the superclass's parameter order. A
        // view of another type at any of those slots throws ClassCastException here.
        super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[4]
        , (StickerView) bindings[3]
        , (StkRelativeLayout) bindings[1]
        , (StkRecycleView) bindings[9]
        , (SeekBar) bindings[5]
        , (TextView) bindings[6]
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
