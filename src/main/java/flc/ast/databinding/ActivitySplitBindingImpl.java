/*
 * Builds the merge-screen binding from an inflated layout: mapBindings collects the
 * StkLinearLayout root and twenty-five id-tagged views into a twenty-six-slot array. The private
 * constructor casts each slot and passes it on in the base constructor's parameter order. The only
 * state is mDirtyFlags, which the constructor and invalidateAll set to 1 and executeBindings
 * clears; hasPendingBindings reports whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

import yzmy.spjj.gszxe.R;

/**
 * Binds the merge screen's views by ID. The layout has no variables, so the binding only holds
 * view references.
 */
public class ActivitySplitBindingImpl extends ActivitySplitBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // After slots 1 to 5, the indexes are grouped by clip slot: 6 to 9 for slot 1, 10 to 14
        // for slot 2, 15 to 20 for slot 3 and 21 to 25 for slot 4. Each group after the first
        // starts with its add button or container.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSplitSave, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.ivVideoPlay, 4);
        sViewsWithIds.put(R.id.tvVideoTime, 5);
        sViewsWithIds.put(R.id.ivSplitImg1, 6);
        sViewsWithIds.put(R.id.ivSplitDelete1, 7);
        sViewsWithIds.put(R.id.tvSplitTime1, 8);
        sViewsWithIds.put(R.id.ivSplitExchange1, 9);
        sViewsWithIds.put(R.id.tvSplitAdd2, 10);
        sViewsWithIds.put(R.id.ivSplitImg2, 11);
        sViewsWithIds.put(R.id.ivSplitDelete2, 12);
        sViewsWithIds.put(R.id.tvSplitTime2, 13);
        sViewsWithIds.put(R.id.ivSplitExchange2, 14);
        sViewsWithIds.put(R.id.llSplit3, 15);
        sViewsWithIds.put(R.id.tvSplitAdd3, 16);
        sViewsWithIds.put(R.id.ivSplitImg3, 17);
        sViewsWithIds.put(R.id.ivSplitDelete3, 18);
        sViewsWithIds.put(R.id.tvSplitTime3, 19);
        sViewsWithIds.put(R.id.ivSplitExchange3, 20);
        sViewsWithIds.put(R.id.llSplit4, 21);
        sViewsWithIds.put(R.id.tvSplitAdd4, 22);
        sViewsWithIds.put(R.id.ivSplitImg4, 23);
        sViewsWithIds.put(R.id.ivSplitDelete4, 24);
        sViewsWithIds.put(R.id.tvSplitTime4, 25);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySplitBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 26 is one slot for the root plus the largest index, 25; adding an id at 26
        // needs this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private ActivitySplitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters, not the table: ivSplitDelete2 is the
        // third argument but comes from bindings[12], and videoView, passed last, is bindings[3].
        super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[7]
        , (ImageView) bindings[12]
        , (ImageView) bindings[18]
        , (ImageView) bindings[24]
        , (ImageView) bindings[9]
        , (ImageView) bindings[14]
        , (ImageView) bindings[20]
        , (ImageView) bindings[6]
        , (ImageView) bindings[11]
        , (ImageView) bindings[17]
        , (ImageView) bindings[23]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[21]
        , (TextView) bindings[10]
        , (TextView) bindings[16]
        , (TextView) bindings[22]
        , (TextView) bindings[8]
        , (TextView) bindings[13]
        , (TextView) bindings[19]
        , (TextView) bindings[25]
        , (TextView) bindings[5]
        , (VideoView) bindings[3]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The all-ones start of mDirtyFlags never lasts, because invalidateAll sets it to 1 here.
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

    /**
     * Nothing in the layout needs updating, so the pass only marks the binding clean.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
