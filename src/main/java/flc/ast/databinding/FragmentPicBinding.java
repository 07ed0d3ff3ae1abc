/*
 * Declares typed references to the picture tab's views, which a concrete subclass fills once
 * through the constructor and which then stay fixed in final fields. The lists are StkRecycleView
 * fields and the entries and more links are ImageViews. The containers use the StkLinearLayout and
 * StkRelativeLayout classes, so a subclass must find views of exactly these types or its casts
 * fail.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the picture tab's entries, its four lists and their "more" links.
 */
public abstract class FragmentPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgMore;

  @NonNull
  public final ImageView ivCutMore;

  @NonNull
  public final ImageView ivFreedom;

  @NonNull
  public final ImageView ivLandScape;

  @NonNull
  public final ImageView ivLong;

  @NonNull
  public final ImageView ivNine;

  @NonNull
  public final ImageView ivStickerMore;

  @NonNull
  public final StkLinearLayout llIcon;

  /**
   * event5Container is declared before event1Container, and the constructor takes and stores them
   * in that same order.
   */
  @NonNull
  public final StkRelativeLayout event5Container;

  @NonNull
  public final StkRelativeLayout event1Container;

  @NonNull
  public final StkRecycleView rvBg;

  @NonNull
  public final StkRecycleView rvCut;

  /**
   * Unlike the background, cut and sticker lists, this list has no more-link ImageView or TextView
   * of matching name among these fields.
   */
  @NonNull
  public final StkRecycleView rvFilter;

  @NonNull
  public final StkRecycleView rvSticker;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvSticker;

  /**
   * Seventeen views follow the three ViewDataBinding arguments, in field declaration order.
   * Several neighbouring parameters share a type, so a misordered call still compiles.
   */
  public FragmentPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBgMore,
      ImageView ivCutMore,
      ImageView ivFreedom,
      ImageView ivLandScape,
      ImageView ivLong,
      ImageView ivNine,
      ImageView ivStickerMore,
      StkLinearLayout llIcon,
      StkRelativeLayout event5Container,
      StkRelativeLayout event1Container,
      StkRecycleView rvBg,
      StkRecycleView rvCut,
      StkRecycleView rvFilter,
      StkRecycleView rvSticker,
      TextView tvBackground,
      TextView tvCut,
      TextView tvSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgMore = ivBgMore;
    this.ivCutMore = ivCutMore;
    this.ivFreedom = ivFreedom;
    this.ivLandScape = ivLandScape;
    this.ivLong = ivLong;
    this.ivNine = ivNine;
    this.ivStickerMore = ivStickerMore;
    this.llIcon = llIcon;
    this.event5Container = event5Container;
    this.event1Container = event1Container;
    this.rvBg = rvBg;
    this.rvCut = rvCut;
    this.rvFilter = rvFilter;
    this.rvSticker = rvSticker;
    this.tvBackground = tvBackground;
    this.tvCut = tvCut;
    this.tvSticker = tvSticker;
  }
}
