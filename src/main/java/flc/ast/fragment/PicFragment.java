/*
 * Fills four horizontal lists, driven by HomeFilterAdapter, HomeStickerAdapter, HomeBgAdapter and
 * HomeCutAdapter, with drawable-based HomeBean entries and turns taps into navigation. initView
 * builds the lists, adapters and layout managers and registers the fragment as the click listener.
 * initData then fills the lists, so it depends on initView having run first. List taps and the
 * four layout buttons request the ACCESS_IMAGE_VIDEO permission through StkPermissionHelper and,
 * in onGranted, set AlbumActivity's static fields before starting it. The More buttons instead set
 * MoreActivity.sType and start MoreActivity directly.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.AlbumActivity;
import flc.ast.activity.MoreActivity;
import flc.ast.activity.ImageBeanFactory;
import flc.ast.adapter.HomeBgAdapter;
import flc.ast.adapter.HomeCutAdapter;
import flc.ast.adapter.HomeFilterAdapter;
import flc.ast.adapter.HomeStickerAdapter;
import flc.ast.adapter.HomeBean;
import flc.ast.databinding.FragmentPicBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

import yzmy.spjj.gszxe.R;

public class PicFragment extends BaseNoModelFragment<FragmentPicBinding> {
    /**
     * Each adapter is paired with the list it displays. Both are created in initView, and the list
     * is filled in initData and then passed to the adapter with setList.
     */
    private HomeBgAdapter mHomeBgAdapter;
    private List<HomeBean> mHomeBgBeans;
    private HomeCutAdapter mHomeCutAdapter;
    private List<HomeBean> mHomeCutBeans;
    private HomeFilterAdapter mHomeFilterAdapter;
    private List<HomeBean> mHomeFilterBeans;
    private HomeStickerAdapter mHomeStickerAdapter;
    private List<HomeBean> mHomeStickerBeans;

    /**
     * Used by the four layout buttons. It gives AlbumActivity an enterType and sets sVideoType to
     * false but does not touch sChoosePos, unlike choosePic. Only onGranted is overridden here, so
     * no path for a refused permission is defined in this method.
     */
    private void chooseMultiplyPic(final int enterType) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.edit_photo_req_tips)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The static fields must be set before startActivity so they hold this
                        // request's values when AlbumActivity starts; because they are shared,
                        // each launch overwrites the previous one's values.
                        AlbumActivity.sVideoType = false;
                        AlbumActivity.enterType = enterType;
                        PicFragment.this.startActivity(AlbumActivity.class);
                    }
                }
        ).request();
    }

    /**
     * Shared by the sticker, background and cut lists. pos is the tapped list position, and
     * enterType is the value that onItemClickCallback passes for that list: 10, 11 or 12.
     */
    private void choosePic(final int pos, final int enterType) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.photo_req_tips)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        AlbumActivity.sVideoType = false;
                        AlbumActivity.enterType = enterType;
                        AlbumActivity.sChoosePos = pos;
                        PicFragment.this.startActivity(AlbumActivity.class);
                    }
                }
        ).request();
    }

    /**
     * Appends 12 background entries, each with 0 as its second argument, and then hands the whole
     * list to the adapter. Nothing clears the list first, so a second call would show each entry
     * twice.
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
        this.mHomeBgAdapter.setList(this.mHomeBgBeans);
    }

    /**
     * Appends 8 cut entries with 0 in the order shown. List positions 0 to 7 follow this order and
     * are what choosePic forwards as sChoosePos; for example, tapping cut4 at position 2 sends 2.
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
        this.mHomeCutAdapter.setList(this.mHomeCutBeans);
    }

    /**
     * Each filter entry is added with its own number instead of 0, and two entries share 4. The
     * filter tap handler forwards the tapped item's index field, not its list position.
     */
    private void getFilterData() {
        ImageBeanFactory.addBean(R.drawable.aayouge, 9, mHomeFilterBeans);
        ImageBeanFactory.addBean(R.drawable.aafugu, 5, mHomeFilterBeans);
        ImageBeanFactory.addBean(R.drawable.aajindian, 3, mHomeFilterBeans);
        ImageBeanFactory.addBean(R.drawable.aaluliang, 4, mHomeFilterBeans);
        ImageBeanFactory.addBean(R.drawable.aafaguan, 11, mHomeFilterBeans);
        ImageBeanFactory.addBean(R.drawable.aahuali, 4, mHomeFilterBeans);
        this.mHomeFilterAdapter.setList(this.mHomeFilterBeans);
    }

    /**
     * Appends 30 sticker entries: aasticker1 to aasticker9, then sticker10 to sticker30, so
     * position 9 is sticker10.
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
        this.mHomeStickerAdapter.setList(this.mHomeStickerBeans);
    }

    /**
     * Fills filters, stickers, backgrounds and cuts in that order. It dereferences the lists and
     * adapters created in initView, so calling it first would throw a NullPointerException.
     */
    @Override
    public void initData() {
        getFilterData();
        getStickerData();
        getBgData();
        getCutData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), this.mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), this.mDataBinding.event5Container);
        this.mHomeFilterBeans = new ArrayList();
        this.mHomeStickerBeans = new ArrayList();
        this.mHomeBgBeans = new ArrayList();
        this.mHomeCutBeans = new ArrayList();
        this.mHomeStickerAdapter = new HomeStickerAdapter();
        this.mHomeFilterAdapter = new HomeFilterAdapter();
        this.mHomeBgAdapter = new HomeBgAdapter();
        this.mHomeCutAdapter = new HomeCutAdapter();
        // Every list scrolls horizontally with its first item at the start (reverseLayout is
        // false). Each RecyclerView needs its own LinearLayoutManager, because one instance cannot
        // serve two.
        this.mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        this.mDataBinding.rvFilter.setAdapter(this.mHomeFilterAdapter);
        this.mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        this.mDataBinding.rvSticker.setAdapter(this.mHomeStickerAdapter);
        this.mDataBinding.rvBg.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        this.mDataBinding.rvBg.setAdapter(this.mHomeBgAdapter);
        this.mDataBinding.rvCut.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        this.mDataBinding.rvCut.setAdapter(this.mHomeCutAdapter);
        // The fragment is the item click listener for all four adapters; onItemClickCallback tells
        // them apart by adapter type.
        this.mHomeFilterAdapter.setOnItemClickListener(this);
        this.mHomeStickerAdapter.setOnItemClickListener(this);
        this.mHomeBgAdapter.setOnItemClickListener(this);
        this.mHomeCutAdapter.setOnItemClickListener(this);
        // The three More buttons and the four layout buttons all report to onClickCallback, which
        // switches on the view id.
        this.mDataBinding.ivStickerMore.setOnClickListener(this);
        this.mDataBinding.ivBgMore.setOnClickListener(this);
        this.mDataBinding.ivCutMore.setOnClickListener(this);
        this.mDataBinding.ivNine.setOnClickListener(this);
        this.mDataBinding.ivLandScape.setOnClickListener(this);
        this.mDataBinding.ivLong.setOnClickListener(this);
        this.mDataBinding.ivFreedom.setOnClickListener(this);
    }

    /**
     * The More buttons open MoreActivity with sType 10 for ivStickerMore, 11 for ivBgMore or 12
     * for ivCutMore, matching the enterType that item taps in the same list use. The layout
     * buttons go through chooseMultiplyPic with values 15 to 18. Any other id falls to the default
     * case and does nothing.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivBgMore:
                MoreActivity.sType = 11;
                startActivity(MoreActivity.class);
                return;
            case R.id.ivCutMore:
                MoreActivity.sType = 12;
                startActivity(MoreActivity.class);
                return;
            case R.id.ivFreedom:
                chooseMultiplyPic(18);
                return;
            case R.id.ivLandScape:
                chooseMultiplyPic(16);
                return;
            case R.id.ivLong:
                chooseMultiplyPic(17);
                return;
            case R.id.ivNine:
                chooseMultiplyPic(15);
                return;
            case R.id.ivStickerMore:
                MoreActivity.sType = 10;
                startActivity(MoreActivity.class);
                return;
            default:
                return;
        }
    }

    /**
     * Dispatches on the adapter's runtime type. Sticker, background and cut taps pass the list
     * position to choosePic with 10, 11 or 12. A filter tap instead uses enterType 13 and the
     * tapped bean's index field.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
        if (adapter instanceof HomeStickerAdapter) {
            choosePic(position, 10);
        } else if (adapter instanceof HomeFilterAdapter) {
            // position is final so the anonymous callback can read it. getItem runs only once
            // permission is granted, looking up the item at that position at that moment.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.pic_filter_req_tips)).callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            AlbumActivity.sVideoType = false;
                            AlbumActivity.enterType = 13;
                            // For example, a tap at position 2 sends
                            // mHomeFilterAdapter.getItem(2).index, not 2.
                            AlbumActivity.sChoosePos = PicFragment.this.mHomeFilterAdapter.getItem(position).index;
                            PicFragment.this.startActivity(AlbumActivity.class);
                        }
                    }
            ).request();
        } else if (adapter instanceof HomeBgAdapter) {
            choosePic(position, 11);
        } else if (adapter instanceof HomeCutAdapter) {
            choosePic(position, 12);
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * Supplies fragment_pic as the layout. FragmentPicBinding is the binding for that layout, and
     * its views, such as rvFilter and ivNine, are used in initView.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_pic;
    }
}
