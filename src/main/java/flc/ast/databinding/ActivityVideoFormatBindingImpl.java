/*
 * Binds its layout by collecting thirteen id-bearing views under the root into a fourteen-slot
 * array and passing them to the parent class as typed fields. Construction runs mapBindings, then
 * the parent constructor, then setRootTag, then invalidateAll, in that order. Afterwards the
 * binding tracks only a dirty-flag word. Each pass clears that word and writes nothing to the
 * views.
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

import stark.common.basic.view.container.StkHorizontalScrollView;
import stark.common.basic.view.container.StkLinearLayout;

import yzmy.spjj.gszxe.R;

public class ActivityVideoFormatBindingImpl extends ActivityVideoFormatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to a slot from 1 to 13. Slot 0 is taken by the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFormatBack, 1);
        sViewsWithIds.put(R.id.tvFormatTitle, 2);
        sViewsWithIds.put(R.id.ivFormatSave, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.ivVideoPlay, 5);
        sViewsWithIds.put(R.id.tvVideoLength, 6);
        sViewsWithIds.put(R.id.hsFormatView, 7);
        sViewsWithIds.put(R.id.tvFormatText1, 8);
        sViewsWithIds.put(R.id.tvFormatText2, 9);
        sViewsWithIds.put(R.id.tvFormatText3, 10);
        sViewsWithIds.put(R.id.tvFormatText4, 11);
        sViewsWithIds.put(R.id.tvFormatText5, 12);
        sViewsWithIds.put(R.id.tvFormatStart, 13);
    }

    public ActivityVideoFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses fourteen slots: thirteen views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityVideoFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The horizontal scroll view at slot 7 comes first, and the five format text views follow
        // as slots 8 to 12. The parent therefore receives views in its own parameter order, and
        // each cast must match that slot's real type.
        super(bindingComponent, root, 0
                , (StkHorizontalScrollView) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (MyFullScreen) bindings[4]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);

        // Registers this binding on the root view before the first invalidate.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the dirty flags to bit 0x1, the only flag this binding uses, and then asks
            // for a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed. After executeBindings the word is 0 and this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so any id is accepted and ignored.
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
            // No expressions are bound, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
