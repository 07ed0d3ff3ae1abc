/*
 * Shows the long image that the base class stitches, vertical or horizontal according to the
 * static sPicVertical, and saves the displayed result as a PNG into the PhotoEdit folder. initData
 * only posts message 0. The handler then runs doPinTu on the main thread and reveals the view. The
 * confirm button snapshots the view in the background and writes it out, and on success finishes
 * with RESULT_OK.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.pinct.BasePinChangTuActivity;

import flc.ast.databinding.ActivityPicLongMergeBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

import yzmy.spjj.gszxe.R;

public class PicLongMergeActivity extends BasePinChangTuActivity<ActivityPicLongMergeBinding> {

    /**
     * Chooses the title text and is passed to doPinTu as the stitching direction; it is read in
     * both initView and the handler.
     */
    public static boolean sPicVertical;

    /**
     * Created during construction on the main thread, so it handles messages on the main looper.
     * Only message 0 is acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // The view is made visible only after doPinTu has run.
                doPinTu(sPicVertical);
                mDataBinding.scaleImgView.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_pic_long_merge;
    }

    @Override
    public SubsamplingScaleImageView getScaleImageView() {
        // The base class draws the stitched result into this view.
        return mDataBinding.scaleImgView;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        StatusBarUtils.with(this).init();
        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (sPicVertical) {
            mDataBinding.tvTitle.setText(R.string.longmerge);
        } else {
            mDataBinding.tvTitle.setText(R.string.landcape);
        }
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Posting a message defers stitching until initData has returned and the main loop handles
        // the message.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivConfirm) {
            showDialog(getString(R.string.saving));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // Captures the view as drawn, so the saved file matches the on-screen result
                    // at the view's size.
                    emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.scaleImgView));
                }

                @Override
                public void accept(Bitmap bitmap) {
                    if (bitmap != null) {
                        byte[] bitmapToBytes = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 100);
                        // Writes a lossless PNG into PhotoEdit, where the record screen lists it,
                        // under a name generated from the png string resource.
                        FileP2pUtil.copyToPrivate(ConvertUtils.bytes2InputStream(bitmapToBytes), FileUtil.generateFilePath("/PhotoEdit", getString(R.string.png)));
                        ToastUtils.showShort(R.string.success);
                        dismissDialog();
                        setResult(RESULT_OK);
                        onBackPressed();
                    } else {
                        dismissDialog();
                        ToastUtils.showShort(R.string.failure);
                    }
                }
            });
        }
    }
}
