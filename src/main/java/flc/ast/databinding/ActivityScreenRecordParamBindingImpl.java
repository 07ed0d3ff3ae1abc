/*
 * Binds the screen-record settings layout's fourteen tagged views plus its root. mapBindings fills
 * a fifteen-slot array, and the private constructor casts each slot into the base class's
 * arguments. It then clears the root's tag, records the binding on the root and marks it dirty.
 * With nothing bound, setVariable, onFieldChange and executeBindings do no work on the views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScreenRecordParamBindingImpl extends ActivityScreenRecordParamBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen ids fill slots 1 to 14, hence the 15 passed to mapBindings. After ivBack and
        // rlContainer, the ids come in groups of three: a relative layout, a background image and
        // a text. For example, slot 6 is rlCodeRate, 7 is ivBg2 and 8 is tvCode.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivBack, 1);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.rlContainer, 2);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.rlResolute, 3);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivBg1, 4);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.tvResolution, 5);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.rlCodeRate, 6);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivBg2, 7);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.tvCode, 8);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.rlFrameRate, 9);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivBg3, 10);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.tvFrame, 11);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.rlRecord, 12);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivBg4, 13);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.tvRecord, 14);
    }

    public ActivityScreenRecordParamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityScreenRecordParamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical order of the ids, so the slot numbers jump. ivBack and
        // ivBg1 to ivBg4 come from slots 1, 4, 7, 10 and 13. The five StkRelativeLayouts come from
        // 6, 2, 9, 12 and 3, and the four TextViews from 8, 11, 14 and 5. Several arguments share
        // a type, so a wrong index still compiles.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[6]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[9]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[12]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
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
            // Clears the dirty flag, so hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
