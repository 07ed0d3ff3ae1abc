/*
 * Exposes five views of a puzzle layout as final non-null fields: back and confirm image views, a
 * PuzzleView, a relative-layout container and a recycler list. The implementation subclass finds
 * these views and hands them to the constructor, which stores each one once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityFreePuzzleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final PuzzleView puzzleView;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final StkRecycleView rvPuzzle;

  /**
   * Parameters arrive in field order. The leading three go to ViewDataBinding unchanged, and the
   * rest are assigned one to one.
   */
  public ActivityFreePuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivConfirm,
      PuzzleView puzzleView,
      StkRelativeLayout rlContainer,
      StkRecycleView rvPuzzle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.puzzleView = puzzleView;
    this.rlContainer = rlContainer;
    this.rvPuzzle = rvPuzzle;
  }
}
