/*
 * Plays back a just-recorded video whose path a caller leaves in the static videoPath, and offers
 * save, share and edit actions for it. initData starts playback through setPlayer, which also
 * wires the completion reset. A Runnable on the Handler reposts itself to refresh the position
 * label while playing, and every pause path (button, completion, onStop) removes it. Save copies
 * the file in the background and then moves on to HomeActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityShootResultBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

import yzmy.spjj.gszxe.R;

public class ShootResultActivity extends BaseAc<ActivityShootResultBinding> {

    /**
     * The caller sets this before starting the activity. When it is empty, initData skips
     * setPlayer, so playback is never set up.
     */
    public static String videoPath = "";
    /**
     * Total length from MediaUtil.getDuration, set once in setPlayer and reused by every label
     * update, so the right side of "position/length" stays fixed.
     */
    private long videoLength;
    private Handler mHandler = new Handler();

    /**
     * Writes the current position against videoLength, then reposts itself every 500 ms; it keeps
     * running until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoLength.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_result;
    }

    @Override
    public void initData() {
        // With no path there is nothing to load, so the player, label and timer stay untouched.
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivResultBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivResultShare.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivResultSave.setOnClickListener(this);
        mDataBinding.ivResultEdit.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Views registered with this in initView are told apart by id here; the back button has
        // its own listener and does not reach this switch.
        switch (v.getId()) {
            case R.id.ivResultSave:
                saveVideo();
                break;
            case R.id.ivResultShare:
                shareVideo(videoPath);
                break;
            case R.id.ivResultEdit:
                // The path is handed over through VideoCreateActivity's static field, so it has to
                // be written before that activity starts.
                VideoCreateActivity.videoPath = videoPath;
                startActivity(VideoCreateActivity.class);
                break;
            case R.id.ivVideoPlay:
                // Toggles on the player's own state, changing icon, player and timer together so
                // the label ticks only while the video runs.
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
        mDataBinding.tvVideoLength.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath); //设置资源视频地址
        mDataBinding.videoView.seekTo(1); //跳转至第1毫秒，显示预览图
        //视频播放完成监听
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) { //重置
                mDataBinding.tvVideoLength.setText("00:00/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                mp.seekTo(1);
                stopTime();
            }
        });
        // Autoplays right after loading, using the same icon_zt state as the play branch in
        // onClickCallback.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen pauses playback and stops the timer, so the Runnable does not keep
        // updating views while hidden, and the icon shows the paused state on return.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
        mDataBinding.videoView.pause();
        stopTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void saveVideo() {
        showDialog(getString(R.string.save_ing));
        // The copy runs in doBackground; the emitted empty string only signals that it finished,
        // and accept ignores its value while it closes the dialog, shows a toast and opens
        // HomeActivity.
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_to_album);
                startActivity(HomeActivity.class);
            }
        });
    }

    private void shareVideo(String videoPath) {
        // The share target gets the video as the Uri built by UriUtil.path2Uri in EXTRA_STREAM,
        // and the chooser lets the user pick the receiving app.
        Uri uri = UriUtil.path2Uri(mContext, videoPath);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }
}
