/*
 * Builds the album binding from an inflated view tree. A static table maps ten view ids to slots
 * 1–10, and mapBindings fills an 11-slot array with the root in slot 0. The private constructor
 * then casts each slot into its field. One dirty-flag word, guarded by this object's lock, tracks
 * pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. The binding holds no variables or observed
 * fields, so a rebind changes no views.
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

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The slot numbers set here are the indexes the constructor reads. For example, ivNotData is
    // put at 6, so bindings[6] is passed as the ivNotData argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlContainer, 1);
    sViewsWithIds.put(R.id.ivPhoneClose, 2);
    sViewsWithIds.put(R.id.ivPhoneConfirm, 3);
    sViewsWithIds.put(R.id.rlChooseContainer, 4);
    sViewsWithIds.put(R.id.rvPhoneAlbum, 5);
    sViewsWithIds.put(R.id.ivNotData, 6);
    sViewsWithIds.put(R.id.ivNotPermission, 7);
    sViewsWithIds.put(R.id.rl_text, 8);
    sViewsWithIds.put(R.id.tv_selectNum, 9);
    sViewsWithIds.put(R.id.rvAlbumChild, 10);
  }

  public ActivityAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is one slot for the root plus the ten ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  /**
   * Arguments follow the abstract class's parameter order, not slot order. rlContainer is slot 1
   * but comes sixth in the list, and tvSelectNum is slot 9 but comes last.
   */
  private ActivityAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (StkRelativeLayout) bindings[4]
        , (StkRelativeLayout) bindings[1]
        , (StkRelativeLayout) bindings[8]
        , (StkRecycleView) bindings[10]
        , (StkRecycleView) bindings[5]
        , (TextView) bindings[9]
        );
    ((StkLinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view, after the root's old tag was cleared just above.
    setRootTag(root);
    // Starts the binding dirty so the first scheduled pass calls executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with the single bit this binding uses, under the same
        // lock that executeBindings uses to clear it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the lock, so it sees either the value set by invalidateAll or the
      // zero set by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no variables held, the id and value are ignored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to apply. Clearing the flags makes hasPendingBindings return
        // false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
