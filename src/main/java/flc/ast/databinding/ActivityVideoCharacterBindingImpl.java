/*
 * Binds the video text layout's eleven tagged views plus its root. mapBindings fills a twelve-slot
 * array from the ids in sViewsWithIds. The private constructor casts each slot into the base
 * constructor's parameter order, clears the root's tag, records the binding on the root and calls
 * invalidateAll. That leaves one dirty bit set until executeBindings clears it. No variables or
 * observed fields exist, so the binding never writes to the views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoCharacterBindingImpl extends ActivityVideoCharacterBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven ids at slots 1 to 11, plus the root at slot 0, give the count of 12 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.rlContainer, 1);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.videoView, 2);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.txtStickerView, 3);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivPlay, 4);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.sbSize, 5);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.tvDuration, 6);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivBack, 7);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivConfirm, 8);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.etSubtitleContent, 9);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivFontConfirm, 10);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.rvFont, 11);
    }

    public ActivityVideoCharacterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityVideoCharacterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, etContent, comes from slot 9 (etSubtitleContent), and the last,
        // videoView, from slot 2. The three ImageViews are read from slots 7, 8 and 4 (ivBack,
        // ivConfirm, ivPlay). Any cast throws ClassCastException if the layout view at that id has
        // another type.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.StkEditText) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (stark.common.basic.view.StkTextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[11]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.stark.imgedit.view.TextStickerView) bindings[3]
            , (android.widget.VideoView) bindings[2]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. With no variables, one bit is enough to mark the whole
                // layout dirty.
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
