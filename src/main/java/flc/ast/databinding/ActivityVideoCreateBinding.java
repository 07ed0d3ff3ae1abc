/*
 * Keeps twenty view references for the create screen as final fields, each assigned once in the
 * constructor from views a subclass supplies. They include an EditText and a TextStickerView,
 * three StkRecycleView lists, two StkLinearLayout panels and an StkRelativeLayout, together with a
 * MyFullScreen player.
 */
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
 * Holds the video-create screen's views under their ids' names, in the order the subclass passes
 * them (the ids sorted by name).
 */
public abstract class ActivityVideoCreateBinding extends ViewDataBinding {

    @NonNull
    public final EditText etText;

    @NonNull
    public final ImageView ivHomeCreateBack;

    @NonNull
    public final ImageView ivHomeCreateSave;

    @NonNull
    public final ImageView ivTextClear;

    @NonNull
    public final ImageView ivTextShow;

    @NonNull
    public final ImageView ivVideoCreateBg;

    @NonNull
    public final ImageView ivVideoCreateCancel;

    @NonNull
    public final ImageView ivVideoCreateFilter;

    @NonNull
    public final ImageView ivVideoCreateRight;

    @NonNull
    public final ImageView ivVideoCreateText;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final StkLinearLayout llBgView;

    @NonNull
    public final StkLinearLayout llTextView;

    @NonNull
    public final StkRelativeLayout rlViewBg;

    /**
     * The three lists share the StkRecycleView type, so only the order of the constructor's
     * parameters keeps each list in its own field.
     */
    @NonNull
    public final StkRecycleView rvBgColorList;

    @NonNull
    public final StkRecycleView rvFilterList;

    @NonNull
    public final StkRecycleView rvTextColorList;

    @NonNull
    public final TextStickerView tvStickerView;

    @NonNull
    public final TextView tvVideoLength;

    /**
     * As on several other screens, the player is a MyFullScreen view, so the view given here must
     * be of that class.
     */
    @NonNull
    public final MyFullScreen videoView;

    /**
     * Ten ImageView parameters sit in a row and are matched by position, so passing
     * ivVideoCreateBg and ivVideoCreateFilter swapped compiles but binds each to the other's
     * field.
     */
    public ActivityVideoCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etText, ImageView ivHomeCreateBack, ImageView ivHomeCreateSave, ImageView ivTextClear, ImageView ivTextShow, ImageView ivVideoCreateBg, ImageView ivVideoCreateCancel,
        ImageView ivVideoCreateFilter, ImageView ivVideoCreateRight, ImageView ivVideoCreateText, ImageView ivVideoPlay, StkLinearLayout llBgView, StkLinearLayout llTextView,
        StkRelativeLayout rlViewBg, StkRecycleView rvBgColorList, StkRecycleView rvFilterList, StkRecycleView rvTextColorList,
        TextStickerView tvStickerView, TextView tvVideoLength, MyFullScreen videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.ivHomeCreateBack = ivHomeCreateBack;
        this.ivHomeCreateSave = ivHomeCreateSave;
        this.ivTextClear = ivTextClear;
        this.ivTextShow = ivTextShow;
        this.ivVideoCreateBg = ivVideoCreateBg;
        this.ivVideoCreateCancel = ivVideoCreateCancel;
        this.ivVideoCreateFilter = ivVideoCreateFilter;
        this.ivVideoCreateRight = ivVideoCreateRight;
        this.ivVideoCreateText = ivVideoCreateText;
        this.ivVideoPlay = ivVideoPlay;
        this.llBgView = llBgView;
        this.llTextView = llTextView;
        this.rlViewBg = rlViewBg;
        this.rvBgColorList = rvBgColorList;
        this.rvFilterList = rvFilterList;
        // tvStickerView is assigned before rvTextColorList, the reverse of the parameter order;
        // each field is read from its own named parameter, so the order of these two assignments
        // has no effect.
        this.tvStickerView = tvStickerView;
        this.rvTextColorList = rvTextColorList;
        this.tvVideoLength = tvVideoLength;
        this.videoView = videoView;
    }
}
