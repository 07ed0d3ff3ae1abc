/*
 * Keeps typed references to the screen-record settings layout's fourteen views, each passed once
 * to the constructor and kept in a final field. Four StkRelativeLayout fields pair by suffix with
 * the four TextViews, such as rlCodeRate with tvCodeRate. Alongside them are a back ImageView,
 * four numbered ImageViews and rlContainer.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityScreenRecordParamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivBg4;

  @NonNull
  public final StkRelativeLayout rlCodeRate;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final StkRelativeLayout rlFrameRate;

  @NonNull
  public final StkRelativeLayout rlRecord;

  @NonNull
  public final StkRelativeLayout rlResolute;

  @NonNull
  public final TextView tvCodeRate;

  @NonNull
  public final TextView tvFrameRate;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvResolute;

  /**
   * The base binding is built first, and parameters follow name order. The five ImageViews, five
   * layouts and four TextViews each share a type within their group, so a swap within a group
   * would compile.
   */
  public ActivityScreenRecordParamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivBg1, ImageView ivBg2, ImageView ivBg3,
      ImageView ivBg4, StkRelativeLayout rlCodeRate, StkRelativeLayout rlContainer,
      StkRelativeLayout rlFrameRate, StkRelativeLayout rlRecord, StkRelativeLayout rlResolute,
      TextView tvCodeRate, TextView tvFrameRate, TextView tvRecord, TextView tvResolute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivBg4 = ivBg4;
    this.rlCodeRate = rlCodeRate;
    this.rlContainer = rlContainer;
    this.rlFrameRate = rlFrameRate;
    this.rlRecord = rlRecord;
    this.rlResolute = rlResolute;
    this.tvCodeRate = tvCodeRate;
    this.tvFrameRate = tvFrameRate;
    this.tvRecord = tvRecord;
    this.tvResolute = tvResolute;
  }
}
