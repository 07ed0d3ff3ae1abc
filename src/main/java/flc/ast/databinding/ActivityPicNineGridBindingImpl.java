/*
 * Binds the nine-grid picture layout's eight tagged views plus its root. Construction maps the
 * layout into a nine-slot array, casts the slots into the base class's fields, and then calls
 * invalidateAll. From then until the first executeBindings, hasPendingBindings reports true. There
 * are no variables or observed fields, so that call does nothing beyond clearing the dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPicNineGridBindingImpl extends ActivityPicNineGridBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight ids at slots 1 to 8, plus the root at slot 0, give the count of 9 passed to
        // mapBindings. Adding an id means raising that count as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.rlContainer, 1);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivNineImage, 2);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.cropImgView, 3);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivReplace, 4);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivBack, 5);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivConfirm, 6);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivNine, 7);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivFour, 8);
    }

    public ActivityPicNineGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityPicNineGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slots. Slot 3 (cropImgView) comes first,
        // then slots 5, 6, 8 and 7 for the ids ivBack, ivConfirm, ivFour and ivNine, then slot 2
        // (ivNineImage), slot 4 (ivReplace) and slot 1 (rlContainer). Those four ImageView
        // arguments sit side by side, so a swapped index compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (com.stark.imgedit.view.CropImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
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

    /**
     * Only clears the dirty flag, under the same lock that hasPendingBindings reads. Nothing is
     * written to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
