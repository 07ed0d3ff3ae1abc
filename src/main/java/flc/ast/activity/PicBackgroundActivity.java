/*
 * Places a chosen photo over one of 12 background images and saves the combined view as a PNG. The
 * caller sets sPicPath and mBgPos before opening the screen. initData loads the photo with Glide
 * and shows the background at mBgPos, and a tap in the horizontal strip swaps the background. The
 * replace button opens AlbumActivity for a result with request code 100, and onActivityResult
 * loads the returned path into the same image view. Confirm renders rlBackground to a bitmap,
 * copies it to app storage and returns RESULT_OK to the caller.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.BgAdapter;
import flc.ast.databinding.ActivityPicBackgroundBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import yzmy.spjj.gszxe.R;

public class PicBackgroundActivity extends BaseAc<ActivityPicBackgroundBinding> {

    /**
     * Path of the photo to place over the background; it is read once, in initData.
     */
    public static String sPicPath;

    /**
     * Index of the first background shown, into the 12-entry list b1 to b12, so it must be 0 to
     * 11: 0 shows b1 and 11 shows b12.
     */
    public static int mBgPos;

    private List<Integer> mBgList;
    private BgAdapter mBgAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_background;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mBgList = new ArrayList<>();
        mBgAdapter = new BgAdapter();
        mDataBinding.rvBackground.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvBackground.setAdapter(mBgAdapter);
        mBgAdapter.setOnItemClickListener(this);
        mDataBinding.ivReplace.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Resource ids are kept in list order, so adapter position 0 is b1 and position 11 is b12. The
     * list is filled once per screen, from initData.
     */
    private void getBgData() {
        mBgList.add(R.drawable.b1);
        mBgList.add(R.drawable.b2);
        mBgList.add(R.drawable.b3);
        mBgList.add(R.drawable.b4);
        mBgList.add(R.drawable.b5);
        mBgList.add(R.drawable.b6);
        mBgList.add(R.drawable.b7);
        mBgList.add(R.drawable.b8);
        mBgList.add(R.drawable.b9);
        mBgList.add(R.drawable.b10);
        mBgList.add(R.drawable.b11);
        mBgList.add(R.drawable.b12);

        mBgAdapter.setList(mBgList);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the background view changes and mBgPos keeps its value. The saved image is whatever
        // rlBackground shows when confirm is pressed.
        mDataBinding.ivBackground.setImageResource(mBgAdapter.getItem(position));
    }

    @Override
    public void initData() {
        // getBgData must run before getItem(mBgPos) two lines below, because the adapter holds no
        // items until then.
        getBgData();
        Glide.with(this).load(sPicPath).into(mDataBinding.ivImage);
        mDataBinding.ivBackground.setImageResource(mBgAdapter.getItem(mBgPos));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: replacement picture picked from the album
        if (resultCode == RESULT_OK && requestCode == 100) {
            // The picked path is read from the resultUrl extra. Only the preview changes; sPicPath
            // keeps its old value.
            String path = data.getStringExtra("resultUrl");
            Glide.with(this).load(path).into(mDataBinding.ivImage);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivConfirm:
                // Hide the replace button so it is not part of the saved image
                mDataBinding.ivReplace.setVisibility(View.GONE);
                showDialog(getString(R.string.saving));
                // The bitmap emitted in doBackground is passed to accept. A null bitmap takes the
                // failure branch and leaves the screen open.
                RxUtil.create(new RxUtil.Callback() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.rlBackground));
                    }

                    @Override
                    public void accept(Object o) {
                        Bitmap bmp = (Bitmap) o;
                        if (bmp != null) {
                            // PNG is lossless, so the quality of 100 has no effect. The file goes
                            // to a path generated under /PhotoEdit, with the extension taken from
                            // R.string.png.
                            FileP2pUtil.copyToPrivate(ConvertUtils.bytes2InputStream(ImageUtils.bitmap2Bytes(bmp, Bitmap.CompressFormat.PNG, 100)),
                                    FileUtil.generateFilePath("/PhotoEdit", getString(R.string.png)));
                            ToastUtils.showShort(R.string.success);
                            dismissDialog();
                            // The result is set before leaving so that a caller which started this
                            // screen for a result sees RESULT_OK.
                            setResult(RESULT_OK);
                            onBackPressed();
                        } else {
                            dismissDialog();
                            ToastUtils.showShort(R.string.failure);
                        }
                        // Runs after both branches, so the replace button comes back after a
                        // failed save as well.
                        mDataBinding.ivReplace.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.ivReplace:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.photo_replace_tips))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                // 14 is the enterType used for this replace flow, and request code
                                // 100 matches the check in onActivityResult.
                                AlbumActivity.enterType = 14;
                                AlbumActivity.sVideoType = false;
                                startActivityForResult(new Intent(mContext, AlbumActivity.class), 100);
                            }
                        }).request();
                break;
        }
    }
}
