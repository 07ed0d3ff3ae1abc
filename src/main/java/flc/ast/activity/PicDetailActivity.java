/*
 * Displays one picture: the caller sets the static sPicPath, initData loads it into ivImage with
 * Glide, and the back button closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicDetailBinding;

import yzmy.spjj.gszxe.R;

public class PicDetailActivity extends BaseAc<ActivityPicDetailBinding> {

    /**
     * Read only in initData, so it must be set before this screen opens.
     */
    public static String sPicPath;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_detail;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        Glide.with(this).load(sPicPath).into(mDataBinding.ivImage);
    }
}
