/*
 * Abstract binding that exposes an ImageView ivColor, a RoundImageView ivColorSel and the root
 * StkRelativeLayout as public final fields. The constructor first hands the component, root and
 * field count to ViewDataBinding, then stores the three views it receives, so subclasses must pass
 * them in already cast.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ItemVideoFontBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivColor;

    @NonNull
    public final RoundImageView ivColorSel;

    @NonNull
    public final StkRelativeLayout rootLayout;

    public ItemVideoFontBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivColor,
            RoundImageView ivColorSel, StkRelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivColor = ivColor;
        this.ivColorSel = ivColorSel;
        this.rootLayout = rootLayout;
    }
}
