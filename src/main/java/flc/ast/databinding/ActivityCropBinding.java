/*
 * Stores typed references to the crop layout's views, so screen code reaches them directly instead
 * of looking them up by id. A subclass finds the views in the inflated tree and passes them to the
 * constructor. Each field then stays fixed for the life of the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;
import stark.common.basic.view.CutView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the crop screen: back, save, player, time, crop box and ratio list, each set once.
 */
public abstract class ActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final CutView cutView;

  @NonNull
  public final ImageView ivCropBack;

  @NonNull
  public final ImageView ivCropSave;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final StkRecycleView rvCropRatio;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final MyFullScreen videoView;

  /**
   * The base ViewDataBinding is set up first, as Java requires, and then each view is stored. The
   * three ImageViews share a type, so passing them in the wrong order would still compile.
   */
  public ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CutView cutView,
      ImageView ivCropBack,
      ImageView ivCropSave,
      ImageView ivVideoPlay,
      StkRecycleView rvCropRatio,
      TextView tvVideoTime,
      MyFullScreen videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutView = cutView;
    this.ivCropBack = ivCropBack;
    this.ivCropSave = ivCropSave;
    this.ivVideoPlay = ivVideoPlay;
    this.rvCropRatio = rvCropRatio;
    this.tvVideoTime = tvVideoTime;
    this.videoView = videoView;
  }
}
