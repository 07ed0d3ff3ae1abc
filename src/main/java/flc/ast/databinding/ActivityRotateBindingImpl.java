/*
 * Builds the rotate layout's binding: mapBindings fills ten slots (the root and nine ids), and the
 * private constructor casts each slot and stores it. The layout has no bound expressions, so the
 * dirty flag only marks one pending pass after construction, which executeBindings clears.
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

import flc.ast.utils.MyFullScreen;
import stark.common.basic.view.container.StkLinearLayout;

import yzmy.spjj.gszxe.R;

public class ActivityRotateBindingImpl extends ActivityRotateBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ids take slots 1 to 9 in the array that mapBindings returns; slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivRotateBack, 1);
    sViewsWithIds.put(R.id.ivRotateSave, 2);
    sViewsWithIds.put(R.id.ivVideoPlay, 3);
    sViewsWithIds.put(R.id.tvRotateHor180, 4);
    sViewsWithIds.put(R.id.tvRotateLeft90, 5);
    sViewsWithIds.put(R.id.tvRotateRight90, 6);
    sViewsWithIds.put(R.id.tvRotateVer180, 7);
    sViewsWithIds.put(R.id.tvVideoTime, 8);
    sViewsWithIds.put(R.id.videoView, 9);
  }

  public ActivityRotateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ActivityRotateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields. Slots 4 to 8 are all TextViews and must follow the base
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (MyFullScreen) bindings[9]
        );
    ((StkLinearLayout) bindings[0]).setTag(null);
    // The root's tag, cleared just above, now holds this binding, so the binding can be looked up
    // from the view.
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
    // Read under the same lock that invalidateAll and executeBindings write under.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view has a bound value, so clearing the flag is the whole pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
