/*
 * Wires the long-image merge layout to the fields of ActivityPicLongMergeBinding. mapBindings
 * fills a six-slot array, with the root at slot 0 and the five tagged views at the slots given by
 * sViewsWithIds. The private constructor casts those slots, clears the root's tag and marks the
 * binding dirty. No variables or expressions are bound, so executeBindings later only resets that
 * mark.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPicLongMergeBindingImpl extends ActivityPicLongMergeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.rlContainer, 1);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivBack, 2);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.tvTitle, 3);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivConfirm, 4);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.scaleImgView, 5);
    }

    public ActivityPicLongMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityPicLongMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivBack comes from slot 2, ivConfirm from 4, rlContainer from 1, scaleImgView from 5 and
        // tvTime's counterpart tvTitle from 3. Each cast throws ClassCastException if the view at
        // that id has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
