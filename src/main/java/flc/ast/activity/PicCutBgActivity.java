/*
 * Cuts the person out of a photo using the body segmentation call from ApiManager.humanApi and
 * shows one of 8 built-in backdrops behind it, then saves the composed view as a PNG. initData
 * opens a non-cancelable spinning progress dialog, starts the segmentation on the bitmap read from
 * sPicPath, and shows the backdrop at mCutBgPos. A returned bitmap goes, together with this
 * activity, to CutBgCallback through RxUtil. A null result closes the progress dialog and opens an
 * error dialog. Confirm renders rlBackground to a bitmap, copies it to app storage and returns
 * RESULT_OK.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicCutBgBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.view.CircleBarView;

import yzmy.spjj.gszxe.R;

public class PicCutBgActivity extends BaseAc<ActivityPicCutBgBinding> {

    public static String sPicPath;

    /**
     * Index into the 8-entry backdrop list built by getCutBgData, so it must be 0 to 7.
     */
    public static int mCutBgPos;

    private List<Integer> mCutBgList;
    private ObjectAnimator rotateAniOne;
    /**
     * Has package access, unlike the other fields, so other classes in flc.ast.activity can reach
     * it. It is created in showEditDialog and, being non-cancelable, closes only when code
     * dismisses it.
     */
    Dialog mDialogHint;
    private Dialog mDialogError;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_cut_bg;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mCutBgList = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    /**
     * The order is c1, c3 to c8, then c2. Index 0 is c1, index 1 is c3 and index 7 is c2, and
     * mCutBgPos is read against this order.
     */
    private void getCutBgData() {
        mCutBgList.add(R.drawable.c1);
        mCutBgList.add(R.drawable.c3);
        mCutBgList.add(R.drawable.c4);
        mCutBgList.add(R.drawable.c5);
        mCutBgList.add(R.drawable.c6);
        mCutBgList.add(R.drawable.c7);
        mCutBgList.add(R.drawable.c8);
        mCutBgList.add(R.drawable.c2);
    }

    @Override
    public void initData() {
        // The progress dialog is up before the segmentation starts, and its result arrives later
        // through the callback. getCutBgData must run before mCutBgList.get on the next line.
        showEditDialog();
        getManPhoto();
        getCutBgData();
        mDataBinding.ivCutBg.setImageResource(mCutBgList.get(mCutBgPos));
    }

    // Progress dialog shown while the person is being cut out of the photo
    private void showEditDialog() {
        mDialogHint = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_hit_file, null);
        CircleBarView CircleBar = inflate.findViewById(R.id.CircleBar);
        // One full turn every 3000 ms at constant speed. A repeat count of -1 repeats it until
        // the dialog closes or the screen goes.
        rotateAniOne = ObjectAnimator.ofFloat(CircleBar, "rotation", 0f, 360f);
        rotateAniOne.setDuration(3000);
        rotateAniOne.setInterpolator(new LinearInterpolator());
        rotateAniOne.setRepeatCount(-1);
        rotateAniOne.setRepeatMode(ObjectAnimator.RESTART);
        rotateAniOne.start();
        CircleBar.setMaxNum(100);
        CircleBar.setProgressNum(40, 3000);
        mDialogHint.setContentView(inflate);
        Window window = mDialogHint.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 80% of the screen width, so a 1080 px wide screen gives 864 px; the int
        // cast drops any fraction.
        lp.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(lp);
        mDialogHint.setCancelable(false);
        // Cancelling on dismiss stops the endless rotation once the dialog is gone; onDestroy
        // cancels it again for the case where the screen closes first.
        mDialogHint.setOnDismissListener(dialog -> rotateAniOne.cancel());
        mDialogHint.show();
    }

    private void getManPhoto() {
        ApiManager.humanApi().hmBodySegBmp(this, ImageUtils.getBitmap(sPicPath), new stark.common.base.ApiResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                // Only whether data is null decides the path; success and msg are not checked.
                Bitmap bitmap = (Bitmap) data;
                if (bitmap != null) {
                    // Hands the cut-out bitmap, together with this activity, to CutBgCallback
                    // through RxUtil.create. The progress dialog is left open on this branch.
                    RxUtil.create(new CutBgCallback(PicCutBgActivity.this, bitmap));
                } else {
                    mDialogHint.dismiss();
                    showErrorDialog();
                }
            }
        });
    }

    /**
     * This dialog stays cancelable, and its confirm button only dismisses it, so the screen itself
     * remains open.
     */
    private void showErrorDialog() {
        mDialogError = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_man_error_file, null);
        ImageView ivErrorConfirm = inflate.findViewById(R.id.ivErrorConfirm);
        ivErrorConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogError.dismiss();
            }
        });
        mDialogError.setContentView(inflate);
        Window window = mDialogError.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Same sizing as the progress dialog: 80% of the screen width, truncated to whole pixels.
        lp.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(lp);
        mDialogError.show();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivConfirm:
                showDialog(getString(R.string.saving));
                // Renders rlBackground to a bitmap and copies it under /PhotoEdit as a lossless
                // PNG, where the quality of 100 has no effect. It then sets RESULT_OK and leaves;
                // a null bitmap only shows the failure toast.
                RxUtil.create(new RxUtil.Callback() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.rlBackground));
                    }

                    @Override
                    public void accept(Object o) {
                        Bitmap bmp = (Bitmap) o;
                        if (bmp != null) {
                            FileP2pUtil.copyToPrivate(ConvertUtils.bytes2InputStream(ImageUtils.bitmap2Bytes(bmp, Bitmap.CompressFormat.PNG, 100)),
                                    FileUtil.generateFilePath("/PhotoEdit", getString(R.string.png)));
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
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // rotateAniOne is created in showEditDialog, which initData calls. Cancelling it here
        // keeps the repeat count of -1 from running on after the screen is gone.
        rotateAniOne.cancel();
    }
}
