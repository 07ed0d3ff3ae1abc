/*
 * Builds this layout's binding by mapping six view ids to slots 1–6 and letting mapBindings fill a
 * seven-slot array with the root in slot 0. The private constructor casts each slot into the
 * matching field. A synchronized dirty-flag word connects invalidateAll, hasPendingBindings and
 * executeBindings; with no variables or observables, rebinding just clears it.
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
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.spjj.gszxe.R;

public class ActivityMoreBindingImpl extends ActivityMoreBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The numbers here fix each view's array index. For example, rvSticker is 4 and is read as
    // bindings[4].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.rlContainer, 3);
    sViewsWithIds.put(R.id.rvSticker, 4);
    sViewsWithIds.put(R.id.rvBackground, 5);
    sViewsWithIds.put(R.id.rvCutImage, 6);
  }

  public ActivityMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root slot plus the six ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the abstract constructor. rvBackground (slot 5) and rvCutImage (slot 6) come
    // before rvSticker (slot 4).
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (StkRelativeLayout) bindings[3]
        , (StkRecycleView) bindings[5]
        , (StkRecycleView) bindings[6]
        , (StkRecycleView) bindings[4]
        , (TextView) bindings[2]
        );
    ((StkLinearLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view after the root tag was cleared.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one flag bit, replacing the all-ones start value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means a rebind is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are held, so any id returns true without effect.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resets the flags; no view properties are set.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
