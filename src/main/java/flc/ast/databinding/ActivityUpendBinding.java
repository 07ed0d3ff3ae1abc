package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

/**
 * Holds the reverse screen: back (a), save (b), play (c), the two modes (d, e), time (f) and player (g), each set once.
 */
public abstract class ActivityUpendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final MyFullScreen g;

  public ActivityUpendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a,
      ImageView b,
      ImageView c,
      TextView d,
      TextView e,
      TextView f,
      MyFullScreen g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }
}
