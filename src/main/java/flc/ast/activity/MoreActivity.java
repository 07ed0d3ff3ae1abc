/*
 * Shows a grid of built-in images of one of three kinds, chosen by the static sType (10, 11 or
 * 12), and passes a tapped image's position on to the album picker. initView sets the title, shows
 * the matching RecyclerView, and builds the list and MoreAdapter for that kind. initData then
 * fills that same list and gives it to the adapter, so it relies on initView having run first. A
 * tap goes through onItemClickCallback to choosePic, which asks for the media permission. Once it
 * is granted, choosePic sets AlbumActivity's static fields and opens it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeBean;
import flc.ast.adapter.MoreAdapter;
import flc.ast.databinding.ActivityMoreBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.StkPermissionHelper;

import yzmy.spjj.gszxe.R;

public class MoreActivity extends BaseAc<ActivityMoreBinding> {

    // 10: stickers, 11: backgrounds, 12: cut-out templates
    public static int sType;

    /**
     * Only the list for the current sType is created; the other two stay null for the life of the
     * screen.
     */
    private List<HomeBean> mHomeStickerBeans;
    private List<HomeBean> mHomeBgBeans;
    private List<HomeBean> mHomeCutBeans;

    /**
     * One adapter per screen, created in whichever initView branch matches sType and filled by the
     * matching loader in initData.
     */
    private MoreAdapter mMoreAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        // Each case uses its own RecyclerView from the layout: stickers and backgrounds get three
        // columns and cut-out templates get two. With 30 stickers that makes 10 rows, 12
        // backgrounds make 4 rows, and 8 templates make 4 rows.
        switch (sType) {
            case 10:
                mDataBinding.tvTitle.setText(R.string.font_sticker);
                mDataBinding.rvSticker.setVisibility(View.VISIBLE);

                mHomeStickerBeans = new ArrayList<>();
                mMoreAdapter = new MoreAdapter();
                mDataBinding.rvSticker.setLayoutManager(new GridLayoutManager(mContext, 3));
                mDataBinding.rvSticker.setAdapter(mMoreAdapter);
                break;
            case 11:
                mDataBinding.tvTitle.setText(R.string.free_bg);
                mDataBinding.rvBackground.setVisibility(View.VISIBLE);

                mHomeBgBeans = new ArrayList<>();
                mMoreAdapter = new MoreAdapter();
                mDataBinding.rvBackground.setLayoutManager(new GridLayoutManager(mContext, 3));
                mDataBinding.rvBackground.setAdapter(mMoreAdapter);
                break;
            case 12:
                mDataBinding.tvTitle.setText(R.string.cut_image);
                mDataBinding.rvCutImage.setVisibility(View.VISIBLE);

                mHomeCutBeans = new ArrayList<>();
                mMoreAdapter = new MoreAdapter();
                mDataBinding.rvCutImage.setLayoutManager(new GridLayoutManager(mContext, 2));
                mDataBinding.rvCutImage.setAdapter(mMoreAdapter);
                break;
        }

        // The activity itself is the listener, so taps on any of the three grids arrive in
        // onItemClickCallback.
        mMoreAdapter.setOnItemClickListener(this);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Passes the 30 sticker drawables, in display order and each with 0, to
     * ImageBeanFactory.addBean together with mHomeStickerBeans. Grid position 0 comes from the
     * first call and position 29 from the last.
     */
    private void getStickerData() {
        ImageBeanFactory.addBean(R.drawable.aasticker1, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.aasticker2, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.aasticker3, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.aasticker4, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.aasticker5, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.aasticker6, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.aasticker7, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.aasticker8, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.aasticker9, 0, mHomeStickerBeans);

        ImageBeanFactory.addBean(R.drawable.sticker10, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.sticker11, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.sticker12, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.sticker13, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.sticker14, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.sticker15, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.sticker16, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.sticker17, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.sticker18, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.sticker19, 0, mHomeStickerBeans);

        ImageBeanFactory.addBean(R.drawable.sticker20, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.sticker21, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.sticker22, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.sticker23, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.sticker24, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.sticker25, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.sticker26, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.sticker27, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.sticker28, 0, mHomeStickerBeans);
        ImageBeanFactory.addBean(R.drawable.sticker29, 0, mHomeStickerBeans);

        ImageBeanFactory.addBean(R.drawable.sticker30, 0, mHomeStickerBeans);
        // layoutStyle is static, so every MoreAdapter instance shares it. It is set to 1 for
        // stickers before the list reaches the adapter; getBgData and getCutData use 2 and 3.
        MoreAdapter.layoutStyle = 1;
        mMoreAdapter.setList(mHomeStickerBeans);
    }

    /**
     * Same pattern as getStickerData, here with 12 background drawables, giving positions 0 to 11.
     */
    private void getBgData() {
        ImageBeanFactory.addBean(R.drawable.bg1, 0, mHomeBgBeans);
        ImageBeanFactory.addBean(R.drawable.bg2, 0, mHomeBgBeans);
        ImageBeanFactory.addBean(R.drawable.bg3, 0, mHomeBgBeans);
        ImageBeanFactory.addBean(R.drawable.bg4, 0, mHomeBgBeans);
        ImageBeanFactory.addBean(R.drawable.bg5, 0, mHomeBgBeans);
        ImageBeanFactory.addBean(R.drawable.bg6, 0, mHomeBgBeans);
        ImageBeanFactory.addBean(R.drawable.bg7, 0, mHomeBgBeans);
        ImageBeanFactory.addBean(R.drawable.bg8, 0, mHomeBgBeans);
        ImageBeanFactory.addBean(R.drawable.bg9, 0, mHomeBgBeans);
        ImageBeanFactory.addBean(R.drawable.bg10, 0, mHomeBgBeans);
        ImageBeanFactory.addBean(R.drawable.bg11, 0, mHomeBgBeans);
        ImageBeanFactory.addBean(R.drawable.bg12, 0, mHomeBgBeans);
        MoreAdapter.layoutStyle = 2;
        mMoreAdapter.setList(mHomeBgBeans);
    }

    /**
     * Same pattern with 8 templates. Position 1 here is cut3, so positions are list indexes and do
     * not follow the numbers in the drawable names.
     */
    private void getCutData() {
        ImageBeanFactory.addBean(R.drawable.cut1, 0, mHomeCutBeans);
        ImageBeanFactory.addBean(R.drawable.cut3, 0, mHomeCutBeans);
        ImageBeanFactory.addBean(R.drawable.cut4, 0, mHomeCutBeans);
        ImageBeanFactory.addBean(R.drawable.cut5, 0, mHomeCutBeans);
        ImageBeanFactory.addBean(R.drawable.cut6, 0, mHomeCutBeans);
        ImageBeanFactory.addBean(R.drawable.cut7, 0, mHomeCutBeans);
        ImageBeanFactory.addBean(R.drawable.cut8, 0, mHomeCutBeans);
        ImageBeanFactory.addBean(R.drawable.cut9, 0, mHomeCutBeans);
        MoreAdapter.layoutStyle = 3;
        mMoreAdapter.setList(mHomeCutBeans);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the tapped position and sType are forwarded; the adapter's item itself is not read
        // here.
        choosePic(position, sType);
    }

    // Opens the album so the user can pick a photo for the chosen template
    private void choosePic(int position, int type) {
        // The static fields are set inside onGranted, before startActivity, so AlbumActivity finds
        // them when it starts. Only onGranted is overridden, so if the permission is not granted
        // this screen takes no further step.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.sticker_photo_req_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        AlbumActivity.sVideoType = false;
                        AlbumActivity.enterType = type;
                        AlbumActivity.sChoosePos = position;
                        startActivity(AlbumActivity.class);
                    }
                }).request();
    }

    @Override
    public void initData() {
        // Any sType other than 10, 11 or 12 loads nothing. Each loader fills the list and adapter
        // that initView built for the same value.
        switch (sType) {
            case 10:
                getStickerData();
                break;
            case 11:
                getBgData();
                break;
            case 12:
                getCutData();
                break;
        }
    }

}
