package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import flc.ast.utils.MyFullScreen;
import stark.common.basic.view.container.StkHorizontalScrollView;

/**
 * Holds the format screen's views under the short names the screen reads.
 */
public abstract class ActivityVideoFormatBinding extends ViewDataBinding {
  @NonNull
  public final StkHorizontalScrollView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final MyFullScreen m;

  public ActivityVideoFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkHorizontalScrollView a,
      ImageView b,
      ImageView c,
      ImageView d,
      TextView e,
      TextView f,
      TextView g,
      TextView h,
      TextView i,
      TextView j,
      TextView k,
      TextView l,
      MyFullScreen m) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
  }
}
