/*
 * Plays the video at the static videoPath and applies a rotate or flip operation through the
 * shared editor each time a button is tapped. Each successful operation replaces videoPath with
 * the editor's output and plays it, so later operations work on the already transformed file. Save
 * copies the current videoPath to public video storage after a 1 s delay and then opens
 * HomeActivity. The time label ticker and play/pause handling follow the same post/remove pattern
 * as the other player screens.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.core.IVideoEditor;
import com.stark.ve.core.EditorListener;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityRotateBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import yzmy.spjj.gszxe.R;

/**
 * 视频旋转
 */
public class RotateActivity extends BaseAc<ActivityRotateBinding> {

    /**
     * Starts as the chosen video and is replaced by each rotation output, so save always copies
     * the latest result.
     */
    public static String videoPath = "";
    private long videoLength;
    private Handler mHandler = new Handler();
    /**
     * Updates the "current/total" label and reposts itself every 500 ms until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_rotate;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivRotateBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivRotateSave.setOnClickListener(this);
        mDataBinding.tvRotateLeft90.setOnClickListener(this);
        mDataBinding.tvRotateRight90.setOnClickListener(this);
        mDataBinding.tvRotateHor180.setOnClickListener(this);
        mDataBinding.tvRotateVer180.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivRotateSave:
                saveVideo();
                break;
            case R.id.tvRotateLeft90:
                // Degree and flag pairs passed on: left uses 90, right uses 270, and the two flip
                // buttons pass 0 or 180 with the flag set to true.
                startRotate(90, false);
                break;
            case R.id.tvRotateRight90:
                startRotate(270, false);
                break;
            case R.id.tvRotateHor180:
                startRotate(0, true);
                break;
            case R.id.tvRotateVer180:
                startRotate(180, true);
                break;
            case R.id.ivVideoPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            default:
                break;
        }
    }

    //通过上下左右翻转视频
    private void startRotate(int degree, boolean flipVertical) {
        // The editor is cast to EpVideoEditor for its rotate call; the dialog appears only once
        // progress reports arrive.
        IVideoEditor presenter = VideoEditorHolder.editor;
        ((EpVideoEditor) presenter).rotate(videoPath, degree, flipVertical, new EditorListener() {
            @Override
            public void onFailure(String msg) {
                dismissDialog();
                ToastUtils.showShort(R.string.rotate_def);
            }

            @Override
            public void onProgress(int value) {
                showDialog(getString(R.string.rotate_ing) + value + "%");
            }

            @Override
            public void onSuccess(String outPutPath) {
                dismissDialog();
                // Replacing videoPath here makes the next rotation start from this output rather
                // than from the original file.
                videoPath = outPutPath;
                mDataBinding.videoView.setVideoPath(videoPath);
                mDataBinding.videoView.seekTo(1);
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
                mDataBinding.videoView.start();
                startTime();
            }
        });
    }

    private void saveVideo() {
        showDialog(getString(R.string.save_ing));
        // The background copy starts only after a 1000 ms delay, with the saving dialog shown the
        // whole time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // Copies whatever videoPath holds at this point, which is the original
                        // file if no rotation has succeeded yet.
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(Object o) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 1000);
    }

    private void setPlayer() {
        // The duration is read once from the initial file and used for the total part of the
        // label.
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvVideoTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the label, icon and ticker are reset and the player rewinds to 1
                // ms for the next play.
                mDataBinding.tvVideoTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                mp.seekTo(1);
                stopTime();
            }
        });
        //resume
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing and removing the ticker keeps the label runnable from reposting while the screen
        // is not visible.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
