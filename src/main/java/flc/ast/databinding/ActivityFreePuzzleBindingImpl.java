/*
 * Creates the puzzle layout's binding from an inflated view. sViewsWithIds assigns five ids to
 * slots 1–5, mapBindings fills a six-slot array with the root in slot 0, and the private
 * constructor casts the slots into fields. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty-flag word under this object's lock. Since there are no variables or observed
 * fields, a rebind only clears that word.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.spjj.gszxe.R;

public class ActivityFreePuzzleBindingImpl extends ActivityFreePuzzleBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers are the indexes the constructor reads. For example, puzzleView is slot 2
    // and is passed as bindings[2].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlContainer, 1);
    sViewsWithIds.put(R.id.puzzleView, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.ivConfirm, 4);
    sViewsWithIds.put(R.id.rvPuzzle, 5);
  }

  public ActivityFreePuzzleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 counts the root slot plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityFreePuzzleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ivBack is slot 3 but is the first view argument, because arguments follow the abstract
    // constructor's order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (PuzzleView) bindings[2]
        , (StkRelativeLayout) bindings[1]
        , (StkRecycleView) bindings[5]
        );
    ((StkLinearLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view once the root's old tag has been cleared.
    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so executeBindings runs at least once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the lock so that it cannot interleave with executeBindings resetting the
        // same word.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables exist, so every id is reported as accepted and nothing is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flags; after this, hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
