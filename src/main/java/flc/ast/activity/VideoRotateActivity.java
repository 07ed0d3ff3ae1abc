/*
 * Previews the video at sVideoPath, rotates it by 90, 180 or 270 degrees on request, and saves
 * whichever version is loaded. mVideoPath keeps the starting path while sVideoPath tracks the
 * currently shown file, so each rotation starts again from the starting video and recover switches
 * back to it. A Handler reposts mTaskUpdateTime every 500 ms between startTime() and stopTime() to
 * keep the time label and seek bar in step with playback. Saving copies the current file to public
 * storage and to a /Product path in the background, then deletes a rotated output before closing.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.EditorListener;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoRotateBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

import yzmy.spjj.gszxe.R;

public class VideoRotateActivity extends BaseAc<ActivityVideoRotateBinding> {

    /**
     * Set by the caller before start; after a rotation it points at the rotated output instead.
     */
    public static String sVideoPath;
    private Handler mHandler;
    /**
     * Starting path copied once in initView; rotations always read this, so picking 90 then 180
     * gives a 180° turn of the starting video, not 270° in total.
     */
    private String mVideoPath;
    /**
     * Reposts itself every 500 ms until stopTime; the total is re-read from sVideoPath on each
     * tick, so it follows whichever file is currently loaded.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvDuration.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
                mDataBinding.sbSize.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_rotate;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mVideoPath = sVideoPath;
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                onBackPressed();
            }
        });

        mHandler = new Handler();
        mDataBinding.tvDuration.setText("00:00/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
        //设置视频源
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Positions the player at 1 ms so it sits at the start before any playback.
        mDataBinding.videoView.seekTo(1);
        //设置视频加载监听
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion both sides of the label show the current file's length, formatted
                // as mm:ss.
                mDataBinding.tvDuration.setText(TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss") + "/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
                mDataBinding.ivPlay.setImageResource(R.drawable.aabf);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                //获取视频时间
                mDataBinding.sbSize.setMax(mp.getDuration());
                mDataBinding.sbSize.setProgress(mp.getCurrentPosition());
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
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                // the total duration is embedded in the pattern as literal text
                mDataBinding.tvDuration.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss")));
            }
        });

        // All these views route their clicks to onClickCallback.
        mDataBinding.ivNinety.setOnClickListener(this);
        mDataBinding.ivTwoSevenZero.setOnClickListener(this);
        mDataBinding.ivOneEigZero.setOnClickListener(this);
        mDataBinding.ivRecover.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivConfirm) {
            // With no rotation applied, this saves the unrotated video. The copies run in the
            // background.
            showDialog(getString(R.string.saving));
            RxUtil.create(new RxUtil.Callback<Uri>() {
                @Override
                public void doBackground(ObservableEmitter<Uri> emitter) {
                    // Copies sVideoPath, the loaded version, rather than mVideoPath.
                    Uri saveVideoUri = FileP2pUtil.copyPrivateVideoToPublic(mContext, sVideoPath);
                    String copyPath = FileUtil.generateFilePath("/Product", ".mp4");
                    FileP2pUtil.copyToPrivate(saveVideoUri, copyPath);
                    emitter.onNext(saveVideoUri);
                }

                @Override
                public void accept(Uri uri) {
                    dismissDialog();
                    // Only a rotated output differs from the starting path, so the starting video
                    // itself is never deleted here.
                    if (!sVideoPath.equals(mVideoPath)) FileUtils.delete(sVideoPath);
                    ToastUtils.showShort(getString(R.string.save_success));
                    setResult(RESULT_OK);
                    onBackPressed();
                }
            });
        } else if (id == R.id.ivRecover) {
            // Each option clears all four selected states first so only one shows as chosen.
            clearSelect();
            mDataBinding.ivRecover.setSelected(true);
            // Recover needs no editor call; it reloads the starting video and starts playing it.
            sVideoPath = mVideoPath;
            mDataBinding.videoView.setVideoPath(sVideoPath);
            mDataBinding.ivPlay.setImageResource(R.drawable.aazanting);
            mDataBinding.videoView.start();
            startTime();
        } else if (id == R.id.ivPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.aabf);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.aazanting);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.ivNinety) {
            clearSelect();
            mDataBinding.ivNinety.setSelected(true);
            videoRotate(90);
        } else if (id == R.id.ivTwoSevenZero) {
            clearSelect();
            mDataBinding.ivTwoSevenZero.setSelected(true);
            videoRotate(270);
        } else if (id == R.id.ivOneEigZero) {
            clearSelect();
            mDataBinding.ivOneEigZero.setSelected(true);
            videoRotate(180);
        }
    }

    /**
     * The editor always receives mVideoPath; type is the angle in degrees, 90, 180 or 270 from the
     * buttons.
     */
    private void videoRotate(int type) {
        showDialog(getString(R.string.rotate));
        ((EpVideoEditor) VideoEditorHolder.editor).rotate(mVideoPath, type, false, new EditorListener() {
            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.rotate) + progress + "%");
            }

            @Override
            public void onSuccess(String outPath) {
                dismissDialog();
                // On success the output becomes the current file for playback, the ticker's
                // duration text and saving.
                sVideoPath = outPath;
                mDataBinding.videoView.setVideoPath(outPath);
                mDataBinding.ivPlay.setImageResource(R.drawable.aazanting);
                mDataBinding.videoView.start();
                startTime();
            }

            @Override
            public void onFailure(String msg) {
                // On failure sVideoPath and the player keep the previous version, while the chosen
                // button stays selected.
                ToastUtils.showShort(R.string.rotate_failure);
                dismissDialog();
            }
        });
    }

    private void clearSelect() {
        mDataBinding.ivNinety.setSelected(false);
        mDataBinding.ivTwoSevenZero.setSelected(false);
        mDataBinding.ivOneEigZero.setSelected(false);
        mDataBinding.ivRecover.setSelected(false);
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callbacks ends the self-reposting loop so it does not run after the
        // activity is gone.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets to 1 ms each time the screen resumes.
        mDataBinding.videoView.seekTo(1);
    }
}
