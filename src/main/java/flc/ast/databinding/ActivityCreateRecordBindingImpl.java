/*
 * Connects the record list layout to its binding fields. mapBindings walks the view tree into an
 * 11-slot array: slot 0 is the root layout, and the table gives each view id a slot from 1 to 10.
 * The private constructor casts those slots to the view types and hands them to the abstract
 * parent. The layout has no variables or expressions, so rebinding only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import yzmy.spjj.gszxe.R;

public class ActivityCreateRecordBindingImpl extends ActivityCreateRecordBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Matches each view id to its array slot. The slot numbers must match the bindings[] indexes
    // used in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCreateRecordBack, 1);
    sViewsWithIds.put(R.id.ivCreateRecordEdit, 2);
    sViewsWithIds.put(R.id.llCreateRecordBottom, 3);
    sViewsWithIds.put(R.id.rvCreateRecordList, 4);
    sViewsWithIds.put(R.id.tvCreateRecordAllSel, 5);
    sViewsWithIds.put(R.id.tvCreateRecordCancel, 6);
    sViewsWithIds.put(R.id.tvCreateRecordDelete, 7);
    sViewsWithIds.put(R.id.tvCreateRecordDownload, 8);
    sViewsWithIds.put(R.id.tvCreateRecordNoData, 9);
    sViewsWithIds.put(R.id.tvCreateRecordTitle, 10);
  }

  public ActivityCreateRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots are the root in slot 0 plus the ten views in slots 1 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private ActivityCreateRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (StkRecycleView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        );
    ((StkLinearLayout) bindings[0]).setTag(null);
    // Tags the root so this binding can be found from the view later.
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so the first executeBindings runs after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because this layout has nothing to bind apart from the whole.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The check is done under the lock, so a concurrent invalidateAll or executeBindings cannot
      // be seen half done.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables. This returns true for any id and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so a rebind only clears the flags. After that,
    // hasPendingBindings reports false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
