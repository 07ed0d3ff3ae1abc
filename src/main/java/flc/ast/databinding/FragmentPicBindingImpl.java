/*
 * Binds the picture fragment's layout to typed fields. Its StkNestedScrollView root holds an icon
 * row, image buttons, four StkRecycleView lists and their headings. A 17-entry id table drives the
 * library's walk into an 18-slot array, and the private constructor casts those slots into the
 * superclass. The rebind cycle reduces to one dirty flag under the instance lock: set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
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

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.spjj.gszxe.R;

public class FragmentPicBindingImpl extends FragmentPicBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llIcon, 1);
        sViewsWithIds.put(R.id.ivNine, 2);
        sViewsWithIds.put(R.id.ivLandScape, 3);
        sViewsWithIds.put(R.id.ivLong, 4);
        sViewsWithIds.put(R.id.ivFreedom, 5);
        sViewsWithIds.put(R.id.rlContainer, 6);
        sViewsWithIds.put(R.id.rvFilter, 7);
        sViewsWithIds.put(R.id.tvSticker, 8);
        sViewsWithIds.put(R.id.ivStickerMore, 9);
        sViewsWithIds.put(R.id.rvSticker, 10);
        sViewsWithIds.put(R.id.tvBackground, 11);
        sViewsWithIds.put(R.id.ivBgMore, 12);
        sViewsWithIds.put(R.id.rvBackground, 13);
        sViewsWithIds.put(R.id.tvCut, 14);
        sViewsWithIds.put(R.id.ivCutMore, 15);
        sViewsWithIds.put(R.id.rvCutImage, 16);
        sViewsWithIds.put(R.id.rlBottom, 17);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPicBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 18 slots cover the root at 0 and the seventeen ids at 1 through 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the superclass's parameter order, not in ascending order: the seven
        // ImageView arguments come from slots 12, 15, 5, 3, 4, 2 and 9.
        super(bindingComponent, root, 0
        , (ImageView) bindings[12]
        , (ImageView) bindings[15]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (ImageView) bindings[9]
        , (StkLinearLayout) bindings[1]
        , (StkRelativeLayout) bindings[17]
        , (StkRelativeLayout) bindings[6]
        , (StkRecycleView) bindings[13]
        , (StkRecycleView) bindings[16]
        , (StkRecycleView) bindings[7]
        , (StkRecycleView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[14]
        , (TextView) bindings[8]
        );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Unlike the linear-layout screens, the root here is a StkNestedScrollView. Its tag is
        // cleared just above, before this binding is attached to it.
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
        // Every variable id is reported as set and the value is discarded, since no field exists
        // to receive it.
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
