/*
 * Creates the crop layout's binding from an inflated root: the public constructor collects the
 * views into an array, and the private one casts and stores them. The layout has no variables or
 * expressions, so the dirty flag drives one empty pass: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it.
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
import stark.common.basic.view.CutView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import yzmy.spjj.gszxe.R;

public class ActivityCropBindingImpl extends ActivityCropBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each layout id gets the array slot that mapBindings fills with its view. Slot 0 holds the
    // root, so numbering starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cutView, 1);
    sViewsWithIds.put(R.id.ivCropBack, 2);
    sViewsWithIds.put(R.id.ivCropSave, 3);
    sViewsWithIds.put(R.id.ivVideoPlay, 4);
    sViewsWithIds.put(R.id.rvCropRatio, 5);
    sViewsWithIds.put(R.id.tvVideoTime, 6);
    sViewsWithIds.put(R.id.videoView, 7);
  }

  public ActivityCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 8 slots: the root plus the seven ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ActivityCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CutView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (StkRecycleView) bindings[5]
        , (TextView) bindings[6]
        , (MyFullScreen) bindings[7]
        );
    ((StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones; this sets it to 1 and
    // schedules the first rebind.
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
    // Clearing the flag is all the work, because no view has a bound value. hasPendingBindings
    // then stays false until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
