/*
 * Wires the background layout's binding. sViewsWithIds maps eight ids to slots 1–8, mapBindings
 * fills a nine-slot array with the root at slot 0, and the private constructor casts each slot to
 * its field type. The three flag methods share one dirty-flag word under this object's lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it. There are no variables or observed fields, so a rebind updates no views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.spjj.gszxe.R;

public class ActivityPicBackgroundBindingImpl extends ActivityPicBackgroundBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each number is the slot read in the constructor. For example, ivImage is 4 and arrives as
    // (ImageViewTouch) bindings[4].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlContainer, 1);
    sViewsWithIds.put(R.id.rlBackground, 2);
    sViewsWithIds.put(R.id.ivBackground, 3);
    sViewsWithIds.put(R.id.ivImage, 4);
    sViewsWithIds.put(R.id.ivReplace, 5);
    sViewsWithIds.put(R.id.ivBack, 6);
    sViewsWithIds.put(R.id.ivConfirm, 7);
    sViewsWithIds.put(R.id.rvBackground, 8);
  }

  public ActivityPicBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 covers slot 0 for the root plus the eight mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ActivityPicBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order matches the abstract constructor. ivBack is slot 6 yet comes first, and
    // rvBackground, slot 8, comes last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[7]
        , (ImageViewTouch) bindings[4]
        , (ImageView) bindings[5]
        , (StkRelativeLayout) bindings[2]
        , (StkRelativeLayout) bindings[1]
        , (StkRecycleView) bindings[8]
        );
    ((StkLinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view after clearing the root's earlier tag.
    setRootTag(root);
    // The initial dirty bit makes the first rebind pass run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag bit under the lock that executeBindings also holds.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while invalidateAll's bit has not yet been cleared by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are held, so the id and value are ignored and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing to push into views; the reset ends the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
