/*
 * Plays a video whose path is placed in the static videoPath before launch, lets the user switch
 * between a reversed copy and the original, and saves the copy on screen to public storage before
 * returning home. setPlayer records the original path in oldPath. startMode1 asks the shared
 * EpVideoEditor for a reversed file and points videoPath at it, and startMode2 points it back.
 * isUpend tells which copy videoPath holds. A self-reposting Runnable on mHandler refreshes the
 * position label during playback, and pausing, completion and onStop each remove it.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.core.EditorListener;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityUpendBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

import yzmy.spjj.gszxe.R;

public class UpendActivity extends BaseAc<ActivityUpendBinding> {

    /**
     * Static, so every instance shares it, and it keeps the last path assigned, including the
     * reversed path set in startMode1, after this screen closes.
     */
    public static String videoPath = "";
    private Handler mHandler = new Handler();
    /**
     * Total duration from MediaUtil.getDuration, shown after the slash in the position label.
     */
    private long videoLength;

    /**
     * Writes the current position, a slash and the total length, then reposts itself every 500 ms,
     * so once posted it keeps running until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {

        @Override
        public void run() {
            mDataBinding.tvVideoLength.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Original path, captured by setPlayer and restored by startMode2.
     */
    private String oldPath = "";
    /**
     * True only after a reverse has succeeded and until startMode2 restores the original; the mode
     * taps read it to ignore a tap on the copy already shown.
     */
    private boolean isUpend = false;

    @Override
    public int onCreate() {
        return R.layout.activity_upend;
    }

    @Override
    public void initData() {
        // Without a path the player is never set up and the timer never starts.
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivUpendBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivUpendSave.setOnClickListener(this);
        mDataBinding.tvUpendMode1.setOnClickListener(this);
        mDataBinding.tvUpendMode2.setOnClickListener(this);
    }

    /**
     * icon_bf marks the paused state and icon_zt the playing state; the play toggle keeps the
     * icon, the player and the timer in step.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivUpendSave:
                saveVideo();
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
            // Acts only while the reversed copy is on screen: it moves the highlight back to this
            // button and calls startMode2.
            case R.id.tvUpendMode1:
                if (!isUpend) return;
                mDataBinding.tvUpendMode1.setBackgroundResource(R.drawable.shape_import_btn);
                mDataBinding.tvUpendMode2.setBackgroundResource(R.drawable.shape_upend_btn);
                mDataBinding.tvUpendMode1.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvUpendMode2.setTextColor(Color.parseColor("#567BF3"));
                startMode2();
                break;
            // Starts a reverse only while the original is shown. The highlight moves before the
            // editor reports, and if the reverse fails isUpend stays false, so this tap works
            // again.
            case R.id.tvUpendMode2:
                if (isUpend) return;
                mDataBinding.tvUpendMode1.setBackgroundResource(R.drawable.shape_upend_btn);
                mDataBinding.tvUpendMode2.setBackgroundResource(R.drawable.shape_import_btn);
                mDataBinding.tvUpendMode1.setTextColor(Color.parseColor("#567BF3"));
                mDataBinding.tvUpendMode2.setTextColor(Color.parseColor("#FFFFFF"));
                startMode1();
                break;
        }
    }

    /**
     * Copies whichever file videoPath holds at that moment, so saving after a reverse saves the
     * reversed file.
     */
    private void saveVideo() {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                        // The empty string only triggers accept, and its value is not used.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String outPath) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 500);
    }

    /**
     * oldPath stays empty until this runs, so startMode2 depends on it having run first.
     */
    private void setPlayer() {
        videoLength = MediaUtil.getDuration(videoPath);
        oldPath = videoPath;
        mDataBinding.tvVideoLength.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoLength.setText("00:00/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                // Rewinds to 1 ms and resets the label so the next play starts over, and stops the
                // timer because playback has ended.
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * Reverses the current file. On success videoPath points at the new file, playback restarts
     * from it and isUpend is set.
     */
    private void startMode1() {
        EditorListener listener = new EditorListener() {
            @Override
            public void onFailure(String msg) {
                dismissDialog();
                ToastUtils.showShort(R.string.upend_def);
            }

            @Override
            public void onProgress(int progress) {
                // Each progress report calls showDialog again with the percentage appended, so 45
                // shows the upend_ing text followed by "45%".
                showDialog(getString(R.string.upend_ing) + progress + "%");
            }

            @Override
            public void onSuccess(String outPath) {
                dismissDialog();
                videoPath = outPath;
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
                mDataBinding.videoView.setVideoPath(videoPath);
                mDataBinding.videoView.seekTo(1);
                mDataBinding.videoView.start();
                startTime();
                isUpend = true;
            }
        };
        EpVideoEditor editor = (EpVideoEditor) VideoEditorHolder.editor;
        // Output path that WorkPathUtil derives from the current path.
        String reversedPath = WorkPathUtil.generateVideoFilePath(videoPath);
        // Reverse both video and audio into a new work file
        editor.reverse(videoPath, reversedPath, true, true, listener);
    }

    /**
     * No editing happens here: after a 500 ms dialog the path in oldPath is reloaded and isUpend
     * is cleared.
     */
    private void startMode2() {
        showDialog(getString(R.string.normal_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                videoPath = oldPath;
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
                mDataBinding.videoView.setVideoPath(videoPath);
                mDataBinding.videoView.seekTo(1);
                mDataBinding.videoView.start();
                startTime();
                isUpend = false;
            }
        }, 500);
    }

    /**
     * Posts the update task at once, and the task then repeats on its own.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * Removes every pending post of the task, which ends the repeat chain.
     */
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Leaving the screen pauses playback and the label updates, and shows the paused icon to
     * match.
     */
    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
