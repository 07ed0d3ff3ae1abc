/*
 * Keeps seven view references for the shoot-result screen, all final and set once by the
 * constructor, which a subclass calls with views it has already located.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

/**
 * Holds the shoot-result screen's views under their ids' names, in the order the subclass passes
 * them (the ids sorted by name).
 */
public abstract class ActivityShootResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivResultBack;

    @NonNull
    public final ImageView ivResultEdit;

    @NonNull
    public final ImageView ivResultSave;

    @NonNull
    public final ImageView ivResultShare;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final TextView tvVideoLength;

    /**
     * The player is held as MyFullScreen, so the view passed for it must be of that class.
     */
    @NonNull
    public final MyFullScreen videoView;

    /**
     * Parameters are matched by position and five of them are ImageViews, so passing two of those
     * in swapped order still compiles but binds the wrong views; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public ActivityShootResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivResultBack, ImageView ivResultEdit, ImageView ivResultSave, ImageView ivResultShare,
        ImageView ivVideoPlay, TextView tvVideoLength, MyFullScreen videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivResultBack = ivResultBack;
        this.ivResultEdit = ivResultEdit;
        this.ivResultSave = ivResultSave;
        this.ivResultShare = ivResultShare;
        this.ivVideoPlay = ivVideoPlay;
        this.tvVideoLength = tvVideoLength;
        this.videoView = videoView;
    }
}
