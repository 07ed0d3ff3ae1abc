/*
 * Creates the cut-background binding. Six ids are mapped to slots 1–6, and mapBindings fills a
 * seven-slot array with the root in slot 0. The private constructor casts the slots into fields,
 * with photoModelView cast to PhotoModelView. invalidateAll, hasPendingBindings and
 * executeBindings coordinate through one dirty-flag word under this object's lock; with no
 * variables or observables, a rebind only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.spjj.gszxe.R;

public class ActivityPicCutBgBindingImpl extends ActivityPicCutBgBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // These values are array indexes. For example, photoModelView is 6, so bindings[6] is cast to
    // PhotoModelView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivConfirm, 2);
    sViewsWithIds.put(R.id.rlContainer, 3);
    sViewsWithIds.put(R.id.rlBackground, 4);
    sViewsWithIds.put(R.id.ivCutBg, 5);
    sViewsWithIds.put(R.id.photoModelView, 6);
  }

  public ActivityPicCutBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is one root slot plus six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityPicCutBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rlContainer is slot 3 but is passed after rlBackground (slot 4), because the order follows
    // the abstract constructor.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
        , (PhotoModelView) bindings[6]
        , (StkRelativeLayout) bindings[4]
        , (StkRelativeLayout) bindings[3]
        );
    ((StkLinearLayout) bindings[0]).setTag(null);
    // Records this binding on the root view once its old tag is gone.
    setRootTag(root);
    // Starts in the dirty state so executeBindings runs on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value with the one bit used here.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means invalidateAll ran after the last executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Holds no variables, so true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flags; no view is touched.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
