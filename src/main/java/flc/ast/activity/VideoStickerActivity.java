/*
 * Lets the user pick built-in stickers, place them over a video preview, and burn the chosen
 * sticker into the video with EpEditor. The caller sets the static sVideoPath before starting this
 * screen. initView wires up a VideoView, a seek bar and a duration label, and a Handler runnable
 * refreshes the label and seek bar every 500 ms while the video plays. Tapping a sticker records
 * its resource id and adds its bitmap as a layer on the sticker view. Confirming writes that
 * bitmap to a PNG, takes the last layer's rect and rotation, and runs an export whose progress
 * fills a dialog; on success the result is copied out and the activity finishes with RESULT_OK.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.StickerLayer;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoStickerAdapter;
import flc.ast.bean.StickerItem;
import flc.ast.databinding.ActivityVideoStickerBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.ViewUtil;

import yzmy.spjj.gszxe.R;

public class VideoStickerActivity extends BaseAc<ActivityVideoStickerBinding> {

    /**
     * Input video path, set from outside before launch. After a successful stacked export it is
     * replaced by the previous output path.
     */
    public static String sVideoPath;
    private List<StickerItem> mVideoStickerBeans;
    private VideoStickerAdapter mVideoStickerAdapter;
    /**
     * Resource id of the most recently tapped sticker. It stays null until the first tap, and
     * confirm refuses to export while it is null.
     */
    private Integer clickSticker;
    /**
     * Output file of the latest export. When it is non-null, it becomes the input of the next
     * export.
     */
    private String addStickerPath;
    /**
     * Pixel size of the video, filled in onPrepared. It stays 0 until the player is prepared, and
     * is used to map the on-screen sticker rect into video coordinates.
     */
    private int videoHeight;
    private int videoWidth;
    private ProgressDialog mProgressDialog;

    private Handler mHandler;

    @Override
    public int onCreate() {
        return R.layout.activity_video_sticker;
    }

    @Override
    public void initData() {
        // The dialog is horizontal with a max of 100, to match onProgress scaling the 0..1
        // fraction. It cannot be cancelled, so the user cannot dismiss it while an export runs.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMax(100);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);

        getStickerData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);

        mVideoStickerBeans = new ArrayList<>();
        mVideoStickerAdapter = new VideoStickerAdapter();
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvSticker.setAdapter(mVideoStickerAdapter);

        mHandler = new Handler();
        // The label starts as elapsed/total. The total is the file duration in milliseconds
        // formatted as mm:ss; for example, 83000 ms gives 01:23.
        mDataBinding.tvDuration.setText("00:00/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));

        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Moves to 1 ms, near the start, before any playback.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At completion, elapsed is shown equal to total. The icon returns to play, the
                // position resets near the start, and the refresh runnable is cancelled.
                mDataBinding.tvDuration.setText(TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss") + "/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
                mDataBinding.ivPlay.setImageResource(R.drawable.aabf);
                mp.seekTo(1);
                stopTime();
            }
        });

        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The seek bar range is the duration in milliseconds, so its progress values are
                // player positions.
                mDataBinding.sbSize.setMax(mp.getDuration());
                mDataBinding.sbSize.setProgress(mp.getCurrentPosition());

                videoHeight = mp.getVideoHeight();
                videoWidth = mp.getVideoWidth();
            }
        });

        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the finger is lifted. onProgressChanged is empty, so
                // dragging the thumb does not move playback live.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                mDataBinding.tvDuration.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(),
                        "mm:ss/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss")));
            }
        });

        mVideoStickerAdapter.setOnItemClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                onBackPressed();
            }
        });
    }

    private void getStickerData() {
        // Fills a fixed list of eight built-in sticker drawables, each created with false.
        mVideoStickerBeans.clear();
        mVideoStickerBeans.add(new StickerItem(R.drawable.sticker1, false));
        mVideoStickerBeans.add(new StickerItem(R.drawable.sticker2, false));
        mVideoStickerBeans.add(new StickerItem(R.drawable.sticker3, false));
        mVideoStickerBeans.add(new StickerItem(R.drawable.sticker4, false));
        mVideoStickerBeans.add(new StickerItem(R.drawable.sticker5, false));
        mVideoStickerBeans.add(new StickerItem(R.drawable.sticker6, false));
        mVideoStickerBeans.add(new StickerItem(R.drawable.sticker7, false));
        mVideoStickerBeans.add(new StickerItem(R.drawable.sticker8, false));

        mVideoStickerAdapter.setList(mVideoStickerBeans);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the id of the last tapped sticker is kept for export. Each tap also adds another
        // layer to the sticker view through showSticker.
        clickSticker = mVideoStickerAdapter.getItem(position).resId;

        showSticker(mVideoStickerAdapter.getItem(position).resId);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

    private void showSticker(Integer resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        // Each call adds a new layer to the view's bank. showVideoSticker later reads the last
        // layer added.
        mDataBinding.ivStickerView.addBitmap(bitmap);
    }

    private float rotateAngle;
    private StickerLayer selectedItem;

    private void showVideoSticker(int resId) {
        mProgressDialog.setProgress(0);
        mProgressDialog.setTitle(getString(R.string.dialog_sticker_tips));
        mProgressDialog.show();

        // The PNG is rendered from clickSticker at full quality into a fixed file name in app
        // files. That file is overwritten on each export and deleted after success.
        Bitmap bitmap = ((BitmapDrawable) mContext.getResources().getDrawable(resId)).getBitmap();
        String imagePath = mContext.getFilesDir() + File.separator + "image_test.png";
        try {
            OutputStream outputStream = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The last sticker in the view's bank decides position and rotation
        LinkedHashMap<Integer, StickerLayer> bank = mDataBinding.ivStickerView.getBank();
        for (Integer stickerId : bank.keySet()) {
            selectedItem = bank.get(stickerId);
            rotateAngle = selectedItem.rotation;
        }

        // Sends the preview view, the video's pixel size and the layer's rect through
        // ViewUtil.getRealRect. The result gives the draw position and size for EpDraw, truncating
        // left and top to ints.
        RectF realRect = ViewUtil.getRealRect(mDataBinding.videoView, videoWidth, videoHeight, selectedItem.rect);
        EpDraw epDraw = new EpDraw(imagePath, (int) realRect.left, (int) realRect.top, realRect.width(), realRect.height(), false);
        epDraw.setRotate(rotateAngle);

        // Chains exports: a previous output becomes the new input, so an earlier burned-in sticker
        // is kept. A fresh output path is generated on each run.
        if (addStickerPath != null) {
            sVideoPath = addStickerPath;
        }
        addStickerPath = FileUtil.generateFilePath("/appPrivateAlbum", ".mp4");
        EpVideo epVideo = new EpVideo(sVideoPath);
        epVideo.addDraw(epDraw);
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(addStickerPath);
        EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.delete(imagePath);
                        mProgressDialog.dismiss();
                        // The private output is copied to public media. The returned Uri is then
                        // copied again into a private "/Product" file, the "/appPrivateAlbum"
                        // directory is emptied, and the screen closes with RESULT_OK.
                        Uri path = FileP2pUtil.copyPrivateVideoToPublic(mContext, addStickerPath);
                        FileP2pUtil.copyToPrivate(path, FileUtil.generateFilePath("/Product", ".mp4"));
                        ToastUtils.showShort(getString(R.string.save_success));
                        FileUtils.deleteAllInDir(FileUtils.getFileByPath("/appPrivateAlbum"));
                        setResult(RESULT_OK);
                        onBackPressed();
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, getString(R.string.sticker_fail), Toast.LENGTH_SHORT).show();
                        mProgressDialog.dismiss();
                        // nothing was written there, so a retry starts from the same input
                        addStickerPath = null;
                    }
                });
            }

            @Override
            public void onProgress(float progress) {
                // Scales the 0..1 fraction to the dialog's 0..100 range; for example, 0.42 becomes
                // 42.
                mProgressDialog.setProgress((int) (progress * 100));
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivConfirm:
                // Confirm needs a sticker to have been tapped. Otherwise it shows a toast and does
                // not export.
                if (clickSticker == null) {
                    Toast.makeText(mContext, "请选择贴纸后再进行保存", Toast.LENGTH_SHORT).show();
                } else {
                    showVideoSticker(clickSticker);
                }
                break;
            case R.id.ivPlay:
                // Toggles playback. The icon, the player state and the refresh runnable are
                // switched together, so the label updates only while playing.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.aabf);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.aazanting);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }

    /**
     * Reposts itself every 500 ms whether or not the video is playing. When playing, it writes the
     * position to the label and the seek bar. Only stopTime ends the loop.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvDuration.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss") + "/" +
                        TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
                mDataBinding.sbSize.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    };

    private void startTime() {
        // Runs the first refresh immediately, and the runnable then schedules its own repeats.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes every pending post of the runnable, which breaks the self-repost chain.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the repost loop so the handler does not keep running the runnable after the
        // activity is destroyed.
        stopTime();
    }

}
