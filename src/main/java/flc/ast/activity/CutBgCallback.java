package flc.ast.activity;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Brings the cut-out person to the main thread, shows it over the template and closes the
 * progress dialog.
 */
public class CutBgCallback implements RxUtil.Callback<Bitmap> {
    private final PicCutBgActivity mActivity;
    private final Bitmap mBitmap;

    public CutBgCallback(PicCutBgActivity activity, Bitmap bitmap) {
        mActivity = activity;
        mBitmap = bitmap;
    }

    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        emitter.onNext(mBitmap);
    }

    @Override
    public void accept(Bitmap bitmap) {
        mActivity.mDataBinding.photoModelView.setImageBitmap(bitmap);
        mActivity.mDialogHint.dismiss();
    }
}
