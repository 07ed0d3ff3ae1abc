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

/**
 * Holds the video character screen's views. Several are Stk or library view types rather than
 * plain widgets, and ivFontConfirm is typed as StkTextView.
 */
public abstract class ActivityVideoCharacterBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText etSubtitleContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final StkTextView ivFontConfirm;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final StkRecycleView rvFont;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextStickerView txtStickerView;

  @NonNull
  public final VideoView videoView;

  /**
   * Eleven views follow the three base arguments. The subclass must supply them in exactly this
   * order, and each is kept in a final field.
   */
  public ActivityVideoCharacterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StkEditText etSubtitleContent, ImageView ivBack, ImageView ivConfirm,
      StkTextView ivFontConfirm, ImageView ivPlay, StkRelativeLayout rlContainer,
      StkRecycleView rvFont, SeekBar sbSize, TextView tvDuration, TextStickerView txtStickerView,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSubtitleContent = etSubtitleContent;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivFontConfirm = ivFontConfirm;
    this.ivPlay = ivPlay;
    this.rlContainer = rlContainer;
    this.rvFont = rvFont;
    this.sbSize = sbSize;
    this.tvDuration = tvDuration;
    this.txtStickerView = txtStickerView;
    this.videoView = videoView;
  }
}
