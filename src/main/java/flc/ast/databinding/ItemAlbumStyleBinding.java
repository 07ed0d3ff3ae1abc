/*
 * Base class for the album item binding; its constructor forwards the component, root and field
 * count to ViewDataBinding and keeps none of the three view arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumStyleBinding extends ViewDataBinding {

    public ItemAlbumStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAlbumImage, ImageView ivSelector, TextView tvDuration) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
