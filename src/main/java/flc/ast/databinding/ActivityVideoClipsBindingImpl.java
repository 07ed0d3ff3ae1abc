/*
 * Binds the video clipping layout's eight tagged views plus its root. The public constructor has
 * mapBindings fill a nine-slot array. The private constructor casts each slot into the base
 * class's parameter order, clears the root's tag and records the binding on the root. Its
 * invalidateAll then sets one dirty bit. hasPendingBindings reports true until executeBindings
 * clears that bit, and nothing else is ever written to the views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoClipsBindingImpl extends ActivityVideoClipsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight ids at slots 1 to 8, plus the root at slot 0, give the count of 9 passed to
        // mapBindings. A new id needs both a slot here and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.rlContainer, 1);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.videoViewTailor, 2);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivPlay, 3);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.sbSize, 4);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.tvDuration, 5);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivBack, 6);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.ivConfirm, 7);
        sViewsWithIds.put(yzmy.spjj.gszxe.R.id.bottomTrackView, 8);
    }

    public ActivityVideoClipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityVideoClipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bottomTrackView's slot 8 is last in the map but is passed first, as the clip track view.
        // The ImageViews follow from slots 6, 7 and 3 (ivBack, ivConfirm, ivPlay). The VideoView,
        // from slot 2 (videoViewTailor), comes last.
        super(bindingComponent, root, 0
            , (com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.VideoView) bindings[2]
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
