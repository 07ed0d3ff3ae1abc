/*
 * Abstract binding for an item layout that exposes its root StkRelativeLayout and a TextView
 * tvText as public final fields. It stores the views passed in after ViewDataBinding's constructor
 * has run.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ItemVideoSpeedBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout rootLayout;

    @NonNull
    public final TextView tvText;

    public ItemVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkRelativeLayout rootLayout, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvText = tvText;
    }
}
