/*
 * Keeps typed references to the home layout's container and its three text tabs, set once through
 * the constructor by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the page container and the three tabs of the home screen.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvTemp;

  /**
   * Parameters are in name order, not in the order the subclass finds the views, so the subclass
   * must pick slots to match.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      TextView tvFormat,
      TextView tvPic,
      TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvFormat = tvFormat;
    this.tvPic = tvPic;
    this.tvTemp = tvTemp;
  }
}
