/*
 * Stores typed references to the record screen's views, passed in once by a subclass after it
 * finds them in the inflated tree. The binding keeps only these references and sets no values on
 * them. Any text, visibility or list content comes from the code that holds the binding.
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
public abstract class ActivityFormatRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFormatRecordBack;

  @NonNull
  public final ImageView ivFormatRecordEdit;

  @NonNull
  public final LinearLayout llFormatRecordBottom;

  @NonNull
  public final StkRecycleView rvFormatRecordList;

  @NonNull
  public final TextView tvFormatRecordAllSel;

  @NonNull
  public final TextView tvFormatRecordCancel;

  @NonNull
  public final TextView tvFormatRecordDelete;

  @NonNull
  public final TextView tvFormatRecordDownload;

  @NonNull
  public final TextView tvFormatRecordNoData;

  @NonNull
  public final TextView tvFormatRecordTitle;

  /**
   * Java needs the base constructor first. The ten views follow in name order, and because six of
   * them are TextViews, a swapped pair would compile yet point a field at the wrong view.
   */
  public ActivityFormatRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFormatRecordBack,
      ImageView ivFormatRecordEdit,
      LinearLayout llFormatRecordBottom,
      StkRecycleView rvFormatRecordList,
      TextView tvFormatRecordAllSel,
      TextView tvFormatRecordCancel,
      TextView tvFormatRecordDelete,
      TextView tvFormatRecordDownload,
      TextView tvFormatRecordNoData,
      TextView tvFormatRecordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFormatRecordBack = ivFormatRecordBack;
    this.ivFormatRecordEdit = ivFormatRecordEdit;
    this.llFormatRecordBottom = llFormatRecordBottom;
    this.rvFormatRecordList = rvFormatRecordList;
    this.tvFormatRecordAllSel = tvFormatRecordAllSel;
    this.tvFormatRecordCancel = tvFormatRecordCancel;
    this.tvFormatRecordDelete = tvFormatRecordDelete;
    this.tvFormatRecordDownload = tvFormatRecordDownload;
    this.tvFormatRecordNoData = tvFormatRecordNoData;
    this.tvFormatRecordTitle = tvFormatRecordTitle;
  }
}
