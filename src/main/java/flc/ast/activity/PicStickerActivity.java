/*
 * Shows the picture at the static sPicPath under a sticker view, with a four-column grid of thirty
 * stickers. 500 ms after initData, the sticker at the static sChoosePos is added automatically,
 * and each grid tap adds another. Confirm draws the rlImage container, picture and stickers
 * together, into one bitmap. That bitmap is saved as a PNG under /PhotoEdit, and the screen closes
 * with RESULT_OK.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.StickerBean;
import flc.ast.databinding.ActivityPicStickerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import yzmy.spjj.gszxe.R;

public class PicStickerActivity extends BaseAc<ActivityPicStickerBinding> {
    /**
     * The caller sets this before launch; initData loads it into ivImage.
     */
    public static String sPicPath;
    private StickerAdapter mStickerAdapter;
    /**
     * Positions here match adapter positions and the index sChoosePos.
     */
    private List<StickerBean> mStickerBeans;
    /**
     * The caller sets this before launch. It must be 0 to 29, since the list holds thirty
     * stickers; otherwise get throws on the Timer thread.
     */
    public static int sChoosePos;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_sticker;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);

        mStickerAdapter = new StickerAdapter();
        mStickerBeans = new ArrayList<>();
        mDataBinding.rvSticker.setLayoutManager(new GridLayoutManager(this, 4));
        mDataBinding.rvSticker.setAdapter(mStickerAdapter);
        mStickerAdapter.setOnItemClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mStickerAdapter.setOnItemClickListener(this);
    }

    /**
     * The list is cleared first, so calling this again doesn't duplicate entries. setList then
     * gives the thirty stickers to the adapter.
     */
    private void getStickerData() {
        mStickerBeans.clear();
        mStickerBeans.add(new StickerBean(R.drawable.aasticker1, R.drawable.s1));
        mStickerBeans.add(new StickerBean(R.drawable.aasticker2, R.drawable.s2));
        mStickerBeans.add(new StickerBean(R.drawable.aasticker3, R.drawable.s3));
        mStickerBeans.add(new StickerBean(R.drawable.aasticker4, R.drawable.s4));
        mStickerBeans.add(new StickerBean(R.drawable.aasticker5, R.drawable.s5));
        mStickerBeans.add(new StickerBean(R.drawable.aasticker6, R.drawable.s6));
        mStickerBeans.add(new StickerBean(R.drawable.aasticker7, R.drawable.s7));
        mStickerBeans.add(new StickerBean(R.drawable.aasticker8, R.drawable.s8));
        mStickerBeans.add(new StickerBean(R.drawable.aasticker9, R.drawable.s9));
        mStickerBeans.add(new StickerBean(R.drawable.sticker10, R.drawable.s10));
        mStickerBeans.add(new StickerBean(R.drawable.sticker11, R.drawable.s11));
        mStickerBeans.add(new StickerBean(R.drawable.sticker12, R.drawable.s12));
        mStickerBeans.add(new StickerBean(R.drawable.sticker13, R.drawable.s13));
        mStickerBeans.add(new StickerBean(R.drawable.sticker14, R.drawable.s14));
        mStickerBeans.add(new StickerBean(R.drawable.sticker15, R.drawable.s15));
        mStickerBeans.add(new StickerBean(R.drawable.sticker16, R.drawable.s16));
        mStickerBeans.add(new StickerBean(R.drawable.sticker17, R.drawable.s17));
        mStickerBeans.add(new StickerBean(R.drawable.sticker18, R.drawable.s18));
        mStickerBeans.add(new StickerBean(R.drawable.sticker19, R.drawable.s19));
        mStickerBeans.add(new StickerBean(R.drawable.sticker20, R.drawable.s20));
        mStickerBeans.add(new StickerBean(R.drawable.sticker21, R.drawable.s21));
        mStickerBeans.add(new StickerBean(R.drawable.sticker22, R.drawable.s22));
        mStickerBeans.add(new StickerBean(R.drawable.sticker23, R.drawable.s23));
        mStickerBeans.add(new StickerBean(R.drawable.sticker24, R.drawable.s24));
        mStickerBeans.add(new StickerBean(R.drawable.sticker25, R.drawable.s25));
        mStickerBeans.add(new StickerBean(R.drawable.sticker26, R.drawable.s26));
        mStickerBeans.add(new StickerBean(R.drawable.sticker27, R.drawable.s27));
        mStickerBeans.add(new StickerBean(R.drawable.sticker28, R.drawable.s28));
        mStickerBeans.add(new StickerBean(R.drawable.sticker29, R.drawable.s29));
        mStickerBeans.add(new StickerBean(R.drawable.sticker30, R.drawable.s30));
        mStickerAdapter.setList(mStickerBeans);
    }

    @Override
    public void initData() {
        // The list must be filled before the timer fires, because run() reads it.
        getStickerData();
        Glide.with(this).load(sPicPath).into(mDataBinding.ivImage);
        // Adds the sticker at sChoosePos once, 500 ms after initData. run() executes on the
        // Timer's own thread, so the view is changed on the main thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // The resource is decoded on the Timer thread; only addBitmap is posted to the
                // main thread.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),mStickerBeans.get(sChoosePos).stickerRes);
                runOnUiThread(() -> mDataBinding.stickerView.addBitmap(bitmap));
            }
        }, 500);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivConfirm) {
            showDialog(getString(R.string.saving));
            // The sticker view's help-tool flag is cleared before rlImage is drawn into a bitmap,
            // so the capture sees the view with it off. Nothing sets it back if saving fails.
            mDataBinding.stickerView.setShowHelpToolFlag(false);
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // view2Bitmap draws rlImage at its current on-screen size.
                    Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlImage);
                    emitter.onNext(bitmap);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    if (bitmap != null) {
                        FileP2pUtil.copyToPrivate(ConvertUtils.bytes2InputStream(ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 100)),
                                FileUtil.generateFilePath("/PhotoEdit", getString(R.string.png)));
                        ToastUtils.showShort(R.string.success);
                        dismissDialog();
                        setResult(RESULT_OK);
                        onBackPressed();
                    } else {
                        // On a null capture the dialog closes and the screen stays open for
                        // another try.
                        dismissDialog();
                        ToastUtils.showShort(R.string.failure);
                    }
                }
            });
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each tap decodes the sticker again and adds a new copy, so repeated taps stack copies.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                mStickerAdapter.getItem(position).stickerRes);
        mDataBinding.stickerView.addBitmap(bitmap);
    }
}
