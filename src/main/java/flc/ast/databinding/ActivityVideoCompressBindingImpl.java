/*
 * Connects the video compression screen's layout to typed view fields. A static table gives each
 * view id a slot, and the public constructor has the data binding library fill an 18-slot array
 * from the inflated root. The private constructor then casts those slots into the superclass. No
 * binding state is kept except one dirty flag under the instance lock: invalidateAll sets it and
 * asks for a rebind, hasPendingBindings reads it, and executeBindings clears it.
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

import stark.common.basic.view.VerticalSeekBar;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.spjj.gszxe.R;

public class ActivityVideoCompressBindingImpl extends ActivityVideoCompressBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root view, so ids start at 1. The highest slot, 17, is why
        // mapBindings is asked for 18 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.ivPlay, 3);
        sViewsWithIds.put(R.id.sbSize, 4);
        sViewsWithIds.put(R.id.tvDuration, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.ivConfirm, 7);
        sViewsWithIds.put(R.id.llLeft, 8);
        sViewsWithIds.put(R.id.sbResolution, 9);
        sViewsWithIds.put(R.id.tvResoluteRatio, 10);
        sViewsWithIds.put(R.id.tvOriginSize, 11);
        sViewsWithIds.put(R.id.tvOriginResolute, 12);
        sViewsWithIds.put(R.id.tvCompressSize, 13);
        sViewsWithIds.put(R.id.tvCompressResolution, 14);
        sViewsWithIds.put(R.id.LLRight, 15);
        sViewsWithIds.put(R.id.sbBitrate, 16);
        sViewsWithIds.put(R.id.tvBiteRatio, 17);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings runs; the
     * constructor's invalidateAll replaces this with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoCompressBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityVideoCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 15 (LLRight) goes
        // first and slot 6 (ivBack) second. If the view at a slot has another type, the cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
        , (StkLinearLayout) bindings[15]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[3]
        , (StkLinearLayout) bindings[8]
        , (StkRelativeLayout) bindings[1]
        , (VerticalSeekBar) bindings[16]
        , (VerticalSeekBar) bindings[9]
        , (SeekBar) bindings[4]
        , (TextView) bindings[17]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[5]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (VideoView) bindings[2]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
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
