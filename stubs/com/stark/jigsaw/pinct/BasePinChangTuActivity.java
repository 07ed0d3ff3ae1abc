// Stand-in for the jigsaw module's long-picture base screen (com.stark, not served by any registry).
package com.stark.jigsaw.pinct;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;

/**
 * Takes the picture paths it was started with and, on doPinTu, joins the pictures top to bottom
 * (vertical) or left to right into one bitmap that it shows on getScaleImageView().
 */
public abstract class BasePinChangTuActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    private static final String EXTRA_PATHS = "paths";
    private static final String EXTRA_SAME_SIZE = "sameSize";

    /** sameSize: scale the pictures to one common width (vertical) or height (horizontal). */
    public static void start(Context context, Class<? extends BasePinChangTuActivity> cls,
                             ArrayList<String> paths, boolean sameSize) {
        Intent intent = new Intent(context, cls);
        intent.putStringArrayListExtra(EXTRA_PATHS, paths);
        intent.putExtra(EXTRA_SAME_SIZE, sameSize);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public abstract SubsamplingScaleImageView getScaleImageView();

    protected void doPinTu(boolean vertical) {
        List<String> paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        boolean sameSize = getIntent().getBooleanExtra(EXTRA_SAME_SIZE, true);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Bitmap result = stitch(paths, vertical, sameSize);
                if (result != null) emitter.onNext(result);
            }

            @Override
            public void accept(Bitmap bitmap) {
                getScaleImageView().setImage(ImageSource.bitmap(bitmap));
            }
        });
    }

    private static Bitmap stitch(List<String> paths, boolean vertical, boolean sameSize) {
        List<Bitmap> bitmaps = new ArrayList<>();
        int cross = 0;
        for (String path : paths == null ? new ArrayList<String>() : paths) {
            Bitmap bmp = BitmapFactory.decodeFile(path);
            if (bmp == null) continue;
            int c = vertical ? bmp.getWidth() : bmp.getHeight();
            // same size: the smallest width (height) of all; otherwise the largest
            cross = bitmaps.isEmpty() ? c : sameSize ? Math.min(cross, c) : Math.max(cross, c);
            bitmaps.add(bmp);
        }
        if (bitmaps.isEmpty()) return null;
        int length = 0;
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bmp = bitmaps.get(i);
            if (sameSize) {
                int c = vertical ? bmp.getWidth() : bmp.getHeight();
                int l = Math.max(1, Math.round((vertical ? bmp.getHeight() : bmp.getWidth()) * (float) cross / c));
                bmp = vertical ? Bitmap.createScaledBitmap(bmp, cross, l, true)
                        : Bitmap.createScaledBitmap(bmp, l, cross, true);
                bitmaps.set(i, bmp);
            }
            length += vertical ? bmp.getHeight() : bmp.getWidth();
        }
        Bitmap result = vertical ? Bitmap.createBitmap(cross, length, Bitmap.Config.ARGB_8888)
                : Bitmap.createBitmap(length, cross, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        int offset = 0;
        for (Bitmap bmp : bitmaps) {
            canvas.drawBitmap(bmp, vertical ? 0 : offset, vertical ? offset : 0, null);
            offset += vertical ? bmp.getHeight() : bmp.getWidth();
        }
        return result;
    }
}
