package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;

import flc.ast.utils.MyFullScreen;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the video-create screen's views under the short names the screen reads, in the order the
 * subclass passes them (the ids sorted by name).
 */
public abstract class ActivityVideoCreateBinding extends ViewDataBinding {

    /** etText */
    @NonNull
    public final EditText a;

    /** ivHomeCreateBack */
    @NonNull
    public final ImageView b;

    /** ivHomeCreateSave */
    @NonNull
    public final ImageView c;

    /** ivTextClear */
    @NonNull
    public final ImageView d;

    /** ivTextShow */
    @NonNull
    public final ImageView e;

    /** ivVideoCreateBg */
    @NonNull
    public final ImageView f;

    /** ivVideoCreateCancel */
    @NonNull
    public final ImageView g;

    /** ivVideoCreateFilter */
    @NonNull
    public final ImageView h;

    /** ivVideoCreateRight */
    @NonNull
    public final ImageView i;

    /** ivVideoCreateText */
    @NonNull
    public final ImageView j;

    /** ivVideoPlay */
    @NonNull
    public final ImageView k;

    /** llBgView */
    @NonNull
    public final StkLinearLayout l;

    /** llTextView */
    @NonNull
    public final StkLinearLayout m;

    /** rlViewBg */
    @NonNull
    public final StkRelativeLayout n;

    /** rvBgColorList */
    @NonNull
    public final StkRecycleView o;

    /** rvFilterList */
    @NonNull
    public final StkRecycleView p;

    /** rvTextColorList */
    @NonNull
    public final StkRecycleView q;

    /** tvStickerView */
    @NonNull
    public final TextStickerView r;

    /** tvVideoLength */
    @NonNull
    public final TextView s;

    /** videoView */
    @NonNull
    public final MyFullScreen t;

    public ActivityVideoCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText a, ImageView b, ImageView c, ImageView d, ImageView e, ImageView f, ImageView g,
        ImageView h, ImageView i, ImageView j, ImageView k, StkLinearLayout l, StkLinearLayout m,
        StkRelativeLayout n, StkRecycleView o, StkRecycleView p, StkRecycleView q,
        TextStickerView r, TextView s, MyFullScreen t) {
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
        this.r = r;
        this.q = q;
        this.s = s;
        this.t = t;
    }
}
