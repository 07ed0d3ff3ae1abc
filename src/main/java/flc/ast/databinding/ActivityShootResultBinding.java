package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

/**
 * Holds the shoot-result screen's views under the short names the screen reads, in the order the
 * subclass passes them (the ids sorted by name).
 */
public abstract class ActivityShootResultBinding extends ViewDataBinding {

    /** ivResultBack */
    @NonNull
    public final ImageView a;

    /** ivResultEdit */
    @NonNull
    public final ImageView b;

    /** ivResultSave */
    @NonNull
    public final ImageView c;

    /** ivResultShare */
    @NonNull
    public final ImageView d;

    /** ivVideoPlay */
    @NonNull
    public final ImageView e;

    /** tvVideoLength */
    @NonNull
    public final TextView f;

    /** videoView */
    @NonNull
    public final MyFullScreen g;

    public ActivityShootResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView a, ImageView b, ImageView c, ImageView d, ImageView e, TextView f, MyFullScreen g) {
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
