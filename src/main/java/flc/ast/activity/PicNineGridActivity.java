/*
 * Shows the picture at the static sPhotoPath in a zoomable image view with a crop frame over it,
 * then cuts the framed part from the picture file into a grid of pieces. initView loads a
 * screen-sized copy in the background and keeps the frame matched to the shown picture's bounds.
 * ivReplace opens AlbumActivity, and the path it returns replaces sPhotoPath. On confirm, the
 * frame is mapped back through the inverted display matrix and a file-to-drawable scale into file
 * pixels. That region is cut from the decoded file and split by PictureSplitter in the mode chosen
 * by mSaveNine; each piece is saved as a PNG under /PhotoEdit. A progress dialog stays up until
 * the cut ends, and the handler closes it on failure.
 */
package flc.ast.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.utils.Matrix3;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.bean.PictureSplit;
import flc.ast.databinding.ActivityPicNineGridBinding;
import flc.ast.utils.PictureSplitter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import yzmy.spjj.gszxe.R;

public class PicNineGridActivity extends BaseAc<ActivityPicNineGridBinding> {
    /**
     * The launching code must set this before starting the screen. It is read by initView,
     * initData and confirm, and replaced after an album pick. Being static, it outlives this
     * activity.
     */
    public static String sPhotoPath;
    /**
     * A new dialog is made on each confirm; accept and the handler dismiss it.
     */
    private Dialog alertDialog;
    /**
     * True selects the 3,3,3 split and false the 2,2,2 split; it starts true to match ivNine being
     * selected in initView.
     */
    private boolean mSaveNine = true;
    private List<PictureSplit> pictureSplitList = new ArrayList<>();//切割图片

    @Override
    public int onCreate() {
        return R.layout.activity_pic_nine_grid;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mDataBinding.ivNine.setSelected(true);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Half the screen size is the Glide target, e.g. a 1080 x 2340 screen gives 540 x
                // 1170. get() blocks until the load ends, so this runs in doBackground.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap sourceBitmap = Glide.with(mContext).asBitmap().load(ImageUtils.getBitmap(sPhotoPath))
                            .submit(width, height).get();
                    emitter.onNext(sourceBitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (null != bitmap) {
                    mDataBinding.ivImage.setImageBitmap(bitmap);
                    // The picture is fitted to the view and user scaling is turned off, so only
                    // the view's fitting changes the display matrix that confirm inverts.
                    mDataBinding.ivImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    mDataBinding.ivImage.setScaleEnabled(false);
                    // Posting waits until the view has laid out the new bitmap, so getBitmapRect
                    // returns its real on-screen bounds.
                    mDataBinding.ivImage.post(() -> {
                        // the frame covers the shown picture, also after Glide or a replacement shows another
                        mDataBinding.cropView.setCropRect(mDataBinding.ivImage.getBitmapRect());
                        mDataBinding.ivImage.setOnDrawableChangedListener(drawable -> mDataBinding.cropView.setCropRect(mDataBinding.ivImage.getBitmapRect()));
                    });
                }
            }
        });
        mDataBinding.ivNine.setOnClickListener(this);
        mDataBinding.ivFour.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivReplace.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        // This load can show before initView's background result arrives; the drawable-change
        // listener keeps the frame on whichever picture is current.
        Glide.with(this).load(sPhotoPath).into(mDataBinding.ivImage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 200 is the request code ivReplace uses for the album pick.
            if (requestCode == 200) {
                String resultUrl = data.getStringExtra("resultUrl");
                // confirm cuts the picture at sPhotoPath, so it follows the replacement
                sPhotoPath = resultUrl;
                Glide.with(this).load(resultUrl).into(mDataBinding.ivImage);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivConfirm:
                // The dialog can't be cancelled, so the user stays on this screen while the cut
                // runs.
                alertDialog = new AlertDialog.Builder(mContext).setMessage("正在操作，请稍等...").setCancelable(false).create();
                alertDialog.show();
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        try {
                            RectF cut_rect = mDataBinding.cropView.getCropRect();//截屏范围
                            Matrix m = mDataBinding.ivImage.getImageViewMatrix();
                            float[] matrix = new float[9];
                            m.getValues(matrix);//新建的数为九,数据表示图片经过哪些变换得到显示图片
                            Matrix3 mgh = new Matrix3(matrix);
                            // Inverting turns view coordinates back into drawable coordinates. For
                            // example, with scale 0.5 and x offset 10, a frame left of 110 maps to
                            // (110 - 10) / 0.5 = 200.
                            mgh = mgh.inverseMatrix();
                            Matrix inverseMatrix = new Matrix();
                            // Matrix3 works on the nine raw values, so its result is loaded back
                            // into an android Matrix to use mapRect.
                            inverseMatrix.setValues(mgh.getValues());
                            // The shown picture may be scaled from the file (Glide fits it to the
                            // view), so the frame goes on from the shown picture's to the file's pixels.
                            Bitmap source = ImageUtils.getBitmap(sPhotoPath);
                            // This scales from drawable to file pixels. For example, a file 2000
                            // px wide shown as a 1000 px drawable gives a factor of 2, so 200
                            // becomes 400.
                            inverseMatrix.postScale((float) source.getWidth() / mDataBinding.ivImage.getDrawable().getIntrinsicWidth(), (float) source.getHeight() / mDataBinding.ivImage.getDrawable().getIntrinsicHeight());
                            // mapRect rewrites cut_rect in place with the mapped bounds.
                            inverseMatrix.mapRect(cut_rect);
                            // The float edges are truncated, e.g. left 12.7 becomes 12. The mapped
                            // rectangle must lie inside the bitmap decoded from sPhotoPath, or
                            // createBitmap throws; so does a picture that can't be read or isn't shown yet.
                            emitter.onNext(Bitmap.createBitmap(source, (int) cut_rect.left, (int) cut_rect.top, (int) cut_rect.width(), (int) cut_rect.height()));
                        } catch (RuntimeException e) {
                            // nothing to cut: the handler closes the dialog
                            handler.sendEmptyMessage(1);
                        }
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        if (null != bitmap) {
                            // The split mode is read when confirm's result arrives, so the last
                            // ivNine or ivFour tap wins. The new list replaces the previous one.
                            if (mSaveNine) {
                                pictureSplitList = PictureSplitter.split(bitmap, 3, 3, 3);
                            } else {
                                pictureSplitList = PictureSplitter.split(bitmap, 2, 2, 2);
                            }
                            // Each piece is PNG-encoded (PNG ignores the quality 100) and copied
                            // to a fresh generated path under /PhotoEdit with a .png suffix.
                            for (PictureSplit pictureSplit : pictureSplitList) {
                                Bitmap splitBitmap = pictureSplit.bitmap;
                                FileP2pUtil.copyToPrivate(ConvertUtils.bytes2InputStream(ImageUtils.bitmap2Bytes(splitBitmap, Bitmap.CompressFormat.PNG, 100)),
                                        FileUtil.generateFilePath("/PhotoEdit", ".png"));
                            }
                            alertDialog.dismiss();//停止加载
                            ToastUtils.showShort(getString(R.string.save_success));//保存成功
                            // RESULT_OK tells the caller the pieces were saved before the screen
                            // closes.
                            setResult(RESULT_OK);
                            onBackPressed();
                        }
                    }
                });
                break;
            case R.id.ivReplace:
                // Only onGranted acts, so a denied permission leaves the screen unchanged.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.req_photo_tips)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // These static fields configure AlbumActivity and must be set before it
                        // starts.
                        AlbumActivity.enterType = 14;
                        AlbumActivity.sVideoType = false;
                        startActivityForResult(new Intent(mContext, AlbumActivity.class), 200);
                    }
                }).request();
                break;
            case R.id.ivFour:
                // The two mode buttons are kept mutually exclusive, and the flag changes only here
                // and in the ivNine case.
                mDataBinding.ivNine.setSelected(false);
                mDataBinding.ivFour.setSelected(true);
                mSaveNine = false;
                break;
            case R.id.ivNine:
                mDataBinding.ivNine.setSelected(true);
                mDataBinding.ivFour.setSelected(false);
                mSaveNine = true;
                break;
            default:
                break;
        }
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that builds the activity, so
     * the dismissal sent from doBackground runs there. A what of 0 reshows a hidden dialog; any
     * other value dismisses a showing one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // alertDialog is null until the first confirm, hence the checks.
                if (null != alertDialog && !alertDialog.isShowing()) {
                    alertDialog.show();
                }
            } else {
                if (null != alertDialog && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        }
    };
}
