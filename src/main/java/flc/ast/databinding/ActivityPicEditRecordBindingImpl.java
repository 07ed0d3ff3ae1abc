/*
 * Creates the record layout's binding. Six ids map to slots 1–6, mapBindings fills a seven-slot
 * array with the root in slot 0, and the private constructor casts each slot into the abstract
 * class's parameters. A dirty-flag word under this object's lock links invalidateAll,
 * hasPendingBindings and executeBindings. With no variables or observed fields, rebinding only
 * clears that word.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.spjj.gszxe.R;

public class ActivityPicEditRecordBindingImpl extends ActivityPicEditRecordBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each number is the index the constructor reads. For example, rvRecord is 5 and arrives as
    // bindings[5].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlTop, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.ivClear, 3);
    sViewsWithIds.put(R.id.rlContainer, 4);
    sViewsWithIds.put(R.id.rvRecord, 5);
    sViewsWithIds.put(R.id.ivNotData, 6);
  }

  public ActivityPicEditRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 counts the root plus the six mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityPicEditRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (StkRelativeLayout) bindings[4]
        , (StkRelativeLayout) bindings[1]
        , (StkRecycleView) bindings[5]
        );
    ((StkRelativeLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view after its old tag was cleared.
    setRootTag(root);
    // Marks the binding dirty so the first scheduled rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one flag bit, under the same lock that executeBindings uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until executeBindings resets the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are held, so every id gets true with no effect.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a change never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flags; hasPendingBindings turns false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
