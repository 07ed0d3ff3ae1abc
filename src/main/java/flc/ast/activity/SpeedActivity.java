/*
 * Previews a video at a chosen playback rate and exports a copy produced at that rate. The caller
 * leaves the path in the static videoPath, and initData starts playback. The five rate buttons
 * update the shared speed field and reload the player with that rate. Save hands the same path and
 * speed to the editor held by VideoEditorHolder; its progress drives a dialog, and on success the
 * output is copied to public storage before moving on to HomeActivity. A self-reposting Runnable
 * refreshes the time label only while playing.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.core.EditorListener;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivitySpeedBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import yzmy.spjj.gszxe.R;

public class SpeedActivity extends BaseAc<ActivitySpeedBinding> {

    /**
     * The caller sets this before starting. When it is empty, no player is set up.
     */
    public static String videoPath = "";
    /**
     * Length from MediaUtil.getDuration; each label update pairs the live position with it.
     */
    private long videoLength;
    private Handler mHandler = new Handler();
    /**
     * Shared by preview and export: the rate buttons set it to 0.5, 0.75, 1.0, 1.5 or 2.0, and the
     * value from the last press is what saveVideo passes to the editor.
     */
    private float speed = 1.0f; //设置播放的倍数

    /**
     * Redraws position/length, then reposts itself every 500 ms until stopTime removes it.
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
        return R.layout.activity_speed;
    }

    @Override
    public void initData() {
        // With no path nothing is loaded, so the player and timer stay idle.
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivSpeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivSpeedSave.setOnClickListener(this);
        mDataBinding.tvSpeed05.setOnClickListener(this);
        mDataBinding.tvSpeed075.setOnClickListener(this);
        mDataBinding.tvSpeed1.setOnClickListener(this);
        mDataBinding.tvSpeed15.setOnClickListener(this);
        mDataBinding.tvSpeed2.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Each rate button runs the same order: clearView resets all five buttons before the
        // pressed one is highlighted, so after any rate press only that one shows the on style;
        // speed is then stored before setSpeed reads it.
        switch (v.getId()) {
            case R.id.tvSpeed05:
                clearView();
                mDataBinding.tvSpeed05.setBackgroundResource(R.drawable.shape_format_on);
                mDataBinding.tvSpeed05.setTextColor(Color.parseColor("#FFFFFF"));
                speed = 0.5f;
                setSpeed();
                break;
            case R.id.tvSpeed075:
                clearView();
                mDataBinding.tvSpeed075.setBackgroundResource(R.drawable.shape_format_on);
                mDataBinding.tvSpeed075.setTextColor(Color.parseColor("#FFFFFF"));
                speed = 0.75f;
                setSpeed();
                break;
            case R.id.tvSpeed1:
                clearView();
                mDataBinding.tvSpeed1.setBackgroundResource(R.drawable.shape_format_on);
                mDataBinding.tvSpeed1.setTextColor(Color.parseColor("#FFFFFF"));
                speed = 1.0f;
                setSpeed();
                break;
            case R.id.tvSpeed15:
                clearView();
                mDataBinding.tvSpeed15.setBackgroundResource(R.drawable.shape_format_on);
                mDataBinding.tvSpeed15.setTextColor(Color.parseColor("#FFFFFF"));
                speed = 1.5f;
                setSpeed();
                break;
            case R.id.tvSpeed2:
                clearView();
                mDataBinding.tvSpeed2.setBackgroundResource(R.drawable.shape_format_on);
                mDataBinding.tvSpeed2.setTextColor(Color.parseColor("#FFFFFF"));
                speed = 2.0f;
                setSpeed();
                break;
            // Export uses the rate currently held in speed, not whatever the player is doing.
            case R.id.ivSpeedSave:
                saveVideo();
                break;
            case R.id.ivVideoPlay:
                // Toggles on the player's own state, changing icon, player and timer together so
                // the label ticks only during playback.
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
        }
    }

    private void setPlayer() {
        //获取本地视频的时长
        videoLength = MediaUtil.getDuration(videoPath);
        //播放的总时长
        mDataBinding.tvVideoTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath); //设置资源视频地址
        mDataBinding.videoView.seekTo(1); //跳转至第1毫秒，显示预览图
        //视频播放完成监听
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) { //重置
                mDataBinding.tvVideoTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                mp.seekTo(1);
                stopTime();
            }
        });
        // Autoplays at normal rate right after loading; a rate only takes effect once setSpeed
        // runs.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing and stopping the timer here keeps the Runnable from updating views while the
        // screen is hidden.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
        mDataBinding.videoView.pause();
        stopTime();
    }

    /**
     * Reloads the file so the player is prepared again, since the rate is applied to the
     * MediaPlayer in onPrepared, where playback also starts. The listener reads speed when it
     * fires, so it always uses the latest choice, and it stays registered for later prepares.
     */
    private void setSpeed() {
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // PlaybackParams and setPlaybackParams are available from API 23.
            @RequiresApi(api = 23)
            @Override
            public void onPrepared(MediaPlayer mp) {
                PlaybackParams params = mp.getPlaybackParams();
                // For example, at 1.5 a 60-second clip plays through in 40 seconds, and at 0.5 it
                // takes 120.
                params.setSpeed(speed); //设置变速播放的倍率
                mp.setPlaybackParams(params);
                mDataBinding.videoView.start();
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
                startTime();
            }
        });
    }

    /**
     * Puts every rate button back to shape_format_off with #567BF3 text; callers then restyle the
     * selected one with shape_format_on and white text.
     */
    private void clearView() {
        mDataBinding.tvSpeed05.setBackgroundResource(R.drawable.shape_format_off);
        mDataBinding.tvSpeed075.setBackgroundResource(R.drawable.shape_format_off);
        mDataBinding.tvSpeed1.setBackgroundResource(R.drawable.shape_format_off);
        mDataBinding.tvSpeed15.setBackgroundResource(R.drawable.shape_format_off);
        mDataBinding.tvSpeed2.setBackgroundResource(R.drawable.shape_format_off);
        mDataBinding.tvSpeed05.setTextColor(Color.parseColor("#567BF3"));
        mDataBinding.tvSpeed075.setTextColor(Color.parseColor("#567BF3"));
        mDataBinding.tvSpeed1.setTextColor(Color.parseColor("#567BF3"));
        mDataBinding.tvSpeed15.setTextColor(Color.parseColor("#567BF3"));
        mDataBinding.tvSpeed2.setTextColor(Color.parseColor("#567BF3"));
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void saveVideo() {
        ((EpVideoEditor) VideoEditorHolder.editor).speed(videoPath, speed, 1, new EditorListener() {
            @Override
            public void onSuccess(String outPath) {
                // Only the editor's output file is copied to public storage, in the background;
                // videoPath itself is left as it is.
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, outPath);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        startActivity(HomeActivity.class);
                    }
                });
            }

            @Override
            public void onProgress(int v) {
                // Each progress report shows the dialog with the percentage appended, so v = 40
                // gives the speed_ing text followed by 40%.
                showDialog(getString(R.string.speed_ing) + v + "%");
            }

            // speed change failed
            @Override
            public void onFailure(String errorMessage) {
                // Closes the progress dialog and reports speed_def; the user stays on this screen
                // and can press save again.
                dismissDialog();
                ToastUtils.showShort(R.string.speed_def);
            }
        });
    }
}
