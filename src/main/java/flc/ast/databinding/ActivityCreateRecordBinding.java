/*
 * Declares the typed view fields of the record list layout. The generated implementation passes
 * each view in through the constructor, and the fields are final, so they never change after
 * binding. Code reaches the back and edit icons, the bottom bar with its select-all, cancel,
 * delete and download actions, the list, the empty text and the title through these fields instead
 * of looking up ids.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the record list's top bar, grid, empty text and edit bar.
 */
public abstract class ActivityCreateRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCreateRecordBack;

  @NonNull
  public final ImageView ivCreateRecordEdit;

  @NonNull
  public final LinearLayout llCreateRecordBottom;

  @NonNull
  public final StkRecycleView rvCreateRecordList;

  @NonNull
  public final TextView tvCreateRecordAllSel;

  @NonNull
  public final TextView tvCreateRecordCancel;

  @NonNull
  public final TextView tvCreateRecordDelete;

  @NonNull
  public final TextView tvCreateRecordDownload;

  @NonNull
  public final TextView tvCreateRecordNoData;

  @NonNull
  public final TextView tvCreateRecordTitle;

  /**
   * The ten views must be given in the declared order. ActivityCreateRecordBindingImpl casts them
   * from fixed slots of the mapped view array.
   */
  public ActivityCreateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCreateRecordBack,
      ImageView ivCreateRecordEdit,
      LinearLayout llCreateRecordBottom,
      StkRecycleView rvCreateRecordList,
      TextView tvCreateRecordAllSel,
      TextView tvCreateRecordCancel,
      TextView tvCreateRecordDelete,
      TextView tvCreateRecordDownload,
      TextView tvCreateRecordNoData,
      TextView tvCreateRecordTitle) {
    // The base binding gets the component, the layout root and the number of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreateRecordBack = ivCreateRecordBack;
    this.ivCreateRecordEdit = ivCreateRecordEdit;
    this.llCreateRecordBottom = llCreateRecordBottom;
    this.rvCreateRecordList = rvCreateRecordList;
    this.tvCreateRecordAllSel = tvCreateRecordAllSel;
    this.tvCreateRecordCancel = tvCreateRecordCancel;
    this.tvCreateRecordDelete = tvCreateRecordDelete;
    this.tvCreateRecordDownload = tvCreateRecordDownload;
    this.tvCreateRecordNoData = tvCreateRecordNoData;
    this.tvCreateRecordTitle = tvCreateRecordTitle;
  }
}
