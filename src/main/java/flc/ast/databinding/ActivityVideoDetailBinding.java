/*
 * Keeps two view references for the detail screen, a StandardGSYVideoPlayer and an
 * StkRelativeLayout, each final and assigned once in the constructor from views a subclass
 * supplies.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the detail screen's player and the container under it.
 */
public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final StkRelativeLayout container;

  /**
   * The two parameters have different types, so passing them swapped fails to compile.
   */
  public ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer videoPlayer,
      StkRelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
    this.container = container;
  }
}
