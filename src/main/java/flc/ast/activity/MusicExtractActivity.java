/*
 * Plays the video at the static videoPath and extracts its audio track as MP3 through the shared
 * editor. A handler runnable refreshes the "current/total" time label every 500 ms; startTime
 * posts it and stopTime removes it. Play/pause, playback completion and onStop each keep the play
 * icon and the ticker in step. After a successful extraction the output is copied to public audio
 * storage in the background, and then HomeActivity is opened.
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
import flc.ast.databinding.ActivityMusicExtractBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import yzmy.spjj.gszxe.R;

/**
 * 音乐提取
 */
public class MusicExtractActivity extends BaseAc<ActivityMusicExtractBinding> {

    /**
     * Static and set before this screen opens; when it is empty, initData skips player setup
     * entirely.
     */
    public static String videoPath = "";
    private long videoLength;
    private Handler mHandler = new Handler();
    /**
     * Reposts itself every 500 ms, so it keeps running until stopTime removes it from mHandler.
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
        return R.layout.activity_music_extract;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivExtractBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvExtractStart.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvExtractStart:
                musicExtract();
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

    //抽离音乐
    private void musicExtract() {
        // The shared editor is cast to EpVideoEditor because extractAudio is called on that type.
        // The format list holds only MP3, and its first entry is passed.
        IVideoEditor videoActionPresenter = VideoEditorHolder.editor;
        ArrayList<AudioFormat> videoFormats = new ArrayList<>();
        videoFormats.add(AudioFormat.MP3);
        ((EpVideoEditor) videoActionPresenter).extractAudio(videoPath, videoFormats.get(0), new EditorListener() {

            @Override
            public void onFailure(String msg) {
                dismissDialog();
                ToastUtils.showShort(R.string.extract);
            }

            @Override
            public void onProgress(int value) {
                // Each progress update shows the dialog again with the percentage appended, e.g.
                // 45 gives the extract_ing text followed by "45%".
                showDialog(getString(R.string.extract_ing) + value + "%");
            }

            @Override
            public void onSuccess(String outPutPath) {
                // The copy to public storage runs off the main thread; the toast and navigation
                // wait for its single emission.
                RxUtil.create(new RxUtil.Callback() {

                    @Override
                    public void accept(Object o) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        startActivity(HomeActivity.class);
                    }

                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        FileP2pUtil.copyPrivateAudioToPublic(mContext, outPutPath);
                        emitter.onNext("");
                    }
                });
            }
        });
    }

    private void setPlayer() {
        // The duration is read once and reused for the total part of the time label.
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvVideoTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeks to 1 ms, just past the start, before playback begins.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the label, icon and ticker are reset, and the player rewinds to 1
                // ms so the next play starts from the beginning.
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
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
