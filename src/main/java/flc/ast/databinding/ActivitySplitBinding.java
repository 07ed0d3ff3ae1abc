package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the merge screen's player, its play button and time, and the four clip slots (picture,
 * delete, exchange, add button and duration of each).
 */
public abstract class ActivitySplitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final ImageView h;

  @NonNull
  public final ImageView i;

  @NonNull
  public final ImageView j;

  @NonNull
  public final ImageView k;

  @NonNull
  public final ImageView l;

  @NonNull
  public final ImageView m;

  @NonNull
  public final ImageView n;

  @NonNull
  public final LinearLayout o;

  @NonNull
  public final LinearLayout p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView x;

  @NonNull
  public final VideoView y;

  public ActivitySplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a,
      ImageView b,
      ImageView c,
      ImageView d,
      ImageView e,
      ImageView f,
      ImageView g,
      ImageView h,
      ImageView i,
      ImageView j,
      ImageView k,
      ImageView l,
      ImageView m,
      ImageView n,
      LinearLayout o,
      LinearLayout p,
      TextView q,
      TextView r,
      TextView s,
      TextView t,
      TextView u,
      TextView v,
      TextView w,
      TextView x,
      VideoView y) {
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
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
  }
}
