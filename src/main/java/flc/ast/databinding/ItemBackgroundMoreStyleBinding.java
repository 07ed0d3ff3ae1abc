/*
 * Base binding for the more-background item; it holds no view fields and only forwards its
 * constructor arguments to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBackgroundMoreStyleBinding extends ViewDataBinding {

    public ItemBackgroundMoreStyleBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
