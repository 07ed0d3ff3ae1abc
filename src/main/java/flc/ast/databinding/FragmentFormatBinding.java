/*
 * Holds typed references to seven views of its layout (a relative-layout container, two image
 * views and four linear-layout entries) for subclasses to fill at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The fields are final and set once in the constructor, so they stay fixed for the binding's
 * lifetime.
 */
public abstract class FragmentFormatBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container5Layout;
    @NonNull
    public final ImageView ivFormatRecord;
    @NonNull
    public final ImageView ivFormatStart;
    @NonNull
    public final StkLinearLayout llFormatAvi;
    @NonNull
    public final StkLinearLayout llGifCreate;
    @NonNull
    public final StkLinearLayout llMusicExtract;
    @NonNull
    public final StkLinearLayout llVideoCompress;

    /**
     * Receives views in the order container, two image views, then four linear layouts sorted by
     * field name. Subclasses must pass their resolved views in exactly this order.
     */
    public FragmentFormatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkRelativeLayout container5Layout
            , ImageView ivFormatRecord
            , ImageView ivFormatStart
            , StkLinearLayout llFormatAvi
            , StkLinearLayout llGifCreate
            , StkLinearLayout llMusicExtract
            , StkLinearLayout llVideoCompress
    ) {
        // The parent receives the binding component, the root and the local field count before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.container5Layout = container5Layout;
        this.ivFormatRecord = ivFormatRecord;
        this.ivFormatStart = ivFormatStart;
        this.llFormatAvi = llFormatAvi;
        this.llGifCreate = llGifCreate;
        this.llMusicExtract = llMusicExtract;
        this.llVideoCompress = llVideoCompress;
    }

}
