/*
 * Binds the sticker layout's seven tagged views plus its root to typed fields. mapBindings fills
 * an eight-slot array. The private constructor casts each slot in the base class's parameter
 * order, then sets the dirty flag through invalidateAll. Because nothing is bound,
 * hasPendingBindings is true only between that call and the next executeBindings.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPicStickerBindingImpl extends ActivityPicStickerBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rlContainer (slot 1) and rlBackground (slot 2) are both StkRelativeLayout. Their slots
        // must stay matched to the right arguments below, because swapping them would not fail any
        // cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.rlContainer, 1);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.rlBackground, 2);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivImage, 3);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.stickerView, 4);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivBack, 5);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivConfirm, 6);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.rvSticker, 7);
    }

    public ActivityPicStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityPicStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlBackground's slot 2 is passed before rlContainer's slot 1. The three ImageViews come
        // from slots 5, 6 and 3 (ivBack, ivConfirm, ivImage). The StkRecycleView and the
        // StickerView come from slots 7 and 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            , (com.stark.imgedit.view.StickerView) bindings[4]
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
        // Returning false means no observable field change ever triggers a rebind. This matches
        // the local field count of 0 given to the base class.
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
