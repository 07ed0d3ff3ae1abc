/*
 * Binds an album list item. Three ids map to slots 1 to 3, and the library fills a 4-slot array
 * from the StkRelativeLayout root. The private constructor passes the two images and the duration
 * text up to ItemAlbumStyleBinding. A single dirty flag under the instance lock is the only
 * binding state; invalidateAll sets it and executeBindings clears it.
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

import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.spjj.gszxe.R;

public class ItemAlbumStyleBindingImpl extends ItemAlbumStyleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAlbumImage, 1);
        sViewsWithIds.put(R.id.ivSelector, 2);
        sViewsWithIds.put(R.id.tvDuration, 3);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAlbumStyleBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemAlbumStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass keeps no view fields, so these casts mainly enforce the layout's view
        // types: a mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
        ((StkRelativeLayout) bindings[0]).setTag(null);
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
        // No local fields were registered (count 0), so there is no observable change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
