/*
 * Holds the eleven views of a layout combining a VideoView, a TextStickerView, an edit field, a
 * seek bar and a recycler list, as final fields set once by the constructor. The generated
 * subclass supplies them after casting each view from the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoCharacterBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  /**
   * Typed StkTextView, not ImageView, so the subclass's cast needs a text view at this id.
   */
  @NonNull
  public final StkTextView ivFontConfirm;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final StkRecycleView rvColor;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextStickerView textStickerView;

  @NonNull
  public final VideoView videoView;

  /**
   * Fields are stored by position. Several fields differ in name from the layout id that fills
   * them. container comes from rlContainer, rvColor from rvFont, and sbProgress from sbSize.
   * tvTime comes from tvDuration, etContent from etSubtitleContent and textStickerView from
   * txtStickerView.
   */
  public ActivityVideoCharacterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StkEditText etContent, ImageView ivBack, ImageView ivConfirm,
      StkTextView ivFontConfirm, ImageView ivPlay, StkRelativeLayout container,
      StkRecycleView rvColor, SeekBar sbProgress, TextView tvTime, TextStickerView textStickerView,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivFontConfirm = ivFontConfirm;
    this.ivPlay = ivPlay;
    this.container = container;
    this.rvColor = rvColor;
    this.sbProgress = sbProgress;
    this.tvTime = tvTime;
    this.textStickerView = textStickerView;
    this.videoView = videoView;
  }
}
