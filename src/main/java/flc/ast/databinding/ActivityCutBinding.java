/*
 * Stores typed references to the trim layout's views. A subclass hands them over once, after
 * finding them in the inflated tree. Every field is final, so none can be swapped later.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import flc.ast.utils.MyFullScreen;

/**
 * Holds the trim screen: back, save, player, time, clip track and the chosen start and end, each set once.
 */
public abstract class ActivityCutBinding extends ViewDataBinding {
  @NonNull
  public final ScrollClipVideoTrackView clipTrackView;

  @NonNull
  public final ImageView ivCutBack;

  @NonNull
  public final ImageView ivCutSave;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvCutEndTime;

  @NonNull
  public final TextView tvCutStartTime;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final MyFullScreen videoView;

  /**
   * The base ViewDataBinding is built first, then each view is stored. Parameters run in name
   * order, so the end-time text comes before the start-time text. The three TextViews share a
   * type, so a mix-up would still compile.
   */
  public ActivityCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollClipVideoTrackView clipTrackView,
      ImageView ivCutBack,
      ImageView ivCutSave,
      ImageView ivVideoPlay,
      TextView tvCutEndTime,
      TextView tvCutStartTime,
      TextView tvVideoTime,
      MyFullScreen videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clipTrackView = clipTrackView;
    this.ivCutBack = ivCutBack;
    this.ivCutSave = ivCutSave;
    this.ivVideoPlay = ivVideoPlay;
    this.tvCutEndTime = tvCutEndTime;
    this.tvCutStartTime = tvCutStartTime;
    this.tvVideoTime = tvVideoTime;
    this.videoView = videoView;
  }
}
