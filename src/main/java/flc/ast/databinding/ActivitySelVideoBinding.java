package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the video picker's back button, its grid of videos and the text shown when there are none.
 */
public abstract class ActivitySelVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelVideoBack;

  @NonNull
  public final RecyclerView rvSelVideo;

  @NonNull
  public final TextView tvSelVideoEmpty;

  public ActivitySelVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelVideoBack,
      RecyclerView rvSelVideo,
      TextView tvSelVideoEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelVideoBack = ivSelVideoBack;
    this.rvSelVideo = rvSelVideo;
    this.tvSelVideoEmpty = tvSelVideoEmpty;
  }
}
