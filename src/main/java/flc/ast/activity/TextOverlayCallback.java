package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Works in two steps. In the background, tvStickerView is captured as a PNG under /myTemp. If that succeeds,
 * accept overlays the image on videoPath and sends the output to TextEditorListener.
 */
public class TextOverlayCallback implements RxUtil.Callback<Boolean> {
    public final VideoCreateActivity activity;

    public String imagePath;

    public TextOverlayCallback(VideoCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean saved) {
        // When the bitmap could not be saved, nothing further runs.
        if (saved) {
            // The image is drawn at the origin with the width and height recorded in onPrepared,
            // so it spans the whole frame.
            EpDraw epDraw = new EpDraw(this.imagePath, 0, 0, this.activity.videoWidth, this.activity.videoHeight, false);
            epDraw.setRotate(0.0D);
            String outputPath = FileUtil.generateFilePath("/myTemp", ".mp4");
            EpVideo epVideo = new EpVideo(VideoCreateActivity.videoPath);
            epVideo.addDraw(epDraw);
            EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), new TextEditorListener(this, outputPath));
        }
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(this.activity.mDataBinding.tvStickerView);
        // imagePath is a field because accept reads it after this background step has finished.
        this.imagePath = FileUtil.generateFilePath("/myTemp", ".png");
        emitter.onNext(save(this.imagePath, bitmap, Bitmap.CompressFormat.PNG));
    }


    private boolean save(String filePath, Bitmap bitmap, Bitmap.CompressFormat format) {
        // FileUtils.getFileByPath turns the path into a File, and the File overload does the work.
        return save(FileUtils.getFileByPath(filePath), bitmap, format);
    }

    /**
     * Save the bitmap to the file.
     *
     * @param file     The file.
     * @param bitmap   The bitmap.
     * @param format   The format of the image.
     * @return {@code true}: success<br>{@code false}: fail
     */
    private boolean save(File file, Bitmap bitmap, Bitmap.CompressFormat format) {
        // An empty bitmap and a recycled bitmap are both rejected before any file is touched.
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            Log.e("ImageUtils", "bitmap is empty.");
            return false;
        }
        if (bitmap.isRecycled()) {
            Log.e("ImageUtils", "bitmap is recycled.");
            return false;
        }
        // Delete any old file and create a new empty one
        boolean created;
        // Writing needs a non-null file, the old file removed if present, and FileUtils.createOrExistsDir on the parent
        // returning true. If any of these fails, nothing is written and false is returned.
        if (file != null && (!file.exists() || file.delete()) && FileUtils.createOrExistsDir(file.getParentFile())) {
            try {
                created = file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                created = false;
            }
        } else {
            created = false;
        }
        if (!created) {
            Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
            return false;
        }
        OutputStream os = null;
        boolean ret = false;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 is passed, but PNG is lossless and ignores the quality setting.
            ret = bitmap.compress(format, 100, os);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is always closed. A close failure is only logged, and ret keeps the
            // compress result.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }
}
