/*
 * Declares final, non-null fields for ten views of an album layout so callers reach each view
 * directly instead of searching the tree. The concrete subclass looks the views up and passes them
 * to the constructor, which assigns each field once. The image views, the three relative-layout
 * containers, the two recycler lists and the text view named tvSelectNum are all fixed for the
 * binding's lifetime.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotData;

  @NonNull
  public final ImageView ivNotPermission;

  @NonNull
  public final ImageView ivPhoneClose;

  @NonNull
  public final ImageView ivPhoneConfirm;

  @NonNull
  public final StkRelativeLayout rlChooseContainer;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final StkRelativeLayout rlText;

  @NonNull
  public final StkRecycleView rvAlbumChild;

  @NonNull
  public final StkRecycleView rvPhoneAlbum;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Takes the views already found by the subclass in this parameter order. The first three
   * arguments go to ViewDataBinding unchanged; _localFieldCount is the number of observable fields
   * the binding watches, and the implementation passes 0.
   */
  public ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotData,
      ImageView ivNotPermission,
      ImageView ivPhoneClose,
      ImageView ivPhoneConfirm,
      StkRelativeLayout rlChooseContainer,
      StkRelativeLayout rlContainer,
      StkRelativeLayout rlText,
      StkRecycleView rvAlbumChild,
      StkRecycleView rvPhoneAlbum,
      TextView tvSelectNum) {
    // The base class must record the root view and binding component first, and Java requires the
    // super call before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotData = ivNotData;
    this.ivNotPermission = ivNotPermission;
    this.ivPhoneClose = ivPhoneClose;
    this.ivPhoneConfirm = ivPhoneConfirm;
    this.rlChooseContainer = rlChooseContainer;
    this.rlContainer = rlContainer;
    this.rlText = rlText;
    this.rvAlbumChild = rvAlbumChild;
    this.rvPhoneAlbum = rvPhoneAlbum;
    this.tvSelectNum = tvSelectNum;
  }
}
