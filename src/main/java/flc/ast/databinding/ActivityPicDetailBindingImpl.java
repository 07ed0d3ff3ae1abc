/*
 * Builds the detail layout's binding. Four ids are mapped to slots 1–4, mapBindings fills a
 * five-slot array with the root in slot 0, and the private constructor casts the slots into
 * fields. Here the root is cast to StkRelativeLayout. The three flag methods share one
 * synchronized dirty-flag word, and since there are no variables or observed fields, rebinding
 * just clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.spjj.gszxe.R;

public class ActivityPicDetailBindingImpl extends ActivityPicDetailBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The numbers set each view's index. For example, ivImage is 1 and is read as bindings[1].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivImage, 1);
    sViewsWithIds.put(R.id.rlTop, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.rlContainer, 4);
  }

  public ActivityPicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root slot plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActivityPicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (StkRelativeLayout) bindings[4]
        , (StkRelativeLayout) bindings[2]
        );
    ((StkRelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root after its previous tag was cleared.
    setRootTag(root);
    // Sets the dirty bit so the first rebind pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes the single flag bit under the lock executeBindings also takes.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Reports pending work until executeBindings zeroes the flags.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables, so any id returns true and nothing is kept.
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
        // Clearing is the whole rebind, since no expressions are bound.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
