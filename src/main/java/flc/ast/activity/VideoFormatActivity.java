/*
 * Plays a video from the static videoPath and converts it to a chosen container through the shared
 * EpVideoEditor. The result is stored under a myFormatRecord path and in public storage, and the
 * app then returns home. The five format chips set suffix and format together, and saveFormat
 * reads both, so the saved file's extension matches the conversion target. The static isFormat
 * flag picks a second layout in initData that hides the chip row and the save icon, shows a start
 * button and fixes AVI as the target. A self-reposting Runnable on mHandler refreshes the position
 * label every 500 ms, and pausing, completion and onStop remove it.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.stark.ve.core.EditorListener;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityVideoFormatBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import yzmy.spjj.gszxe.R;

public class VideoFormatActivity extends BaseAc<ActivityVideoFormatBinding> {

    /**
     * Static and set before launch; if it is empty, the screen never sets up a player.
     */
    public static String videoPath = "";
    private Handler mHandler = new Handler();
    private long videoLength;

    /**
     * Writes the current position, a slash and the total length, then reposts itself every 500 ms
     * until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {

        @Override
        public void run() {
            mDataBinding.tvVideoLength.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mHandler.postDelayed(this, 500);
        }
    };
    /**
     * MP4 by default. suffix and format must change together, as every chip handler does.
     */
    private String suffix = VideoFormat.MP4.getSuffix();
    private VideoFormat format = VideoFormat.MP4;

    /**
     * Static mode flag, read in initData and in the save icon's click case.
     */
    public static boolean isFormat;

    @Override
    public int onCreate() {
        return R.layout.activity_video_format;
    }

    @Override
    public void initData() {
        // Returning here also skips the isFormat branch, which leaves the MP4 target in place.
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
        // The user cannot pick a format in this mode, so the target is forced to AVI and
        // conversion starts from tvFormatStart.
        if (isFormat) {
            mDataBinding.ivFormatSave.setVisibility(View.INVISIBLE);
            mDataBinding.tvFormatTitle.setText(R.string.format_text1);
            mDataBinding.hsFormatView.setVisibility(View.GONE);
            mDataBinding.tvFormatStart.setVisibility(View.VISIBLE);
            suffix = VideoFormat.AVI.getSuffix();
            format = VideoFormat.AVI;
        } else {
            // Default mode shows the chips and the save icon and hides the start button; the
            // target stays MP4 until a chip is tapped.
            mDataBinding.ivFormatSave.setVisibility(View.VISIBLE);
            mDataBinding.tvFormatTitle.setText(R.string.format_title);
            mDataBinding.hsFormatView.setVisibility(View.VISIBLE);
            mDataBinding.tvFormatStart.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivFormatBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivFormatSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvFormatText1.setOnClickListener(this);
        mDataBinding.tvFormatText2.setOnClickListener(this);
        mDataBinding.tvFormatText3.setOnClickListener(this);
        mDataBinding.tvFormatText4.setOnClickListener(this);
        mDataBinding.tvFormatText5.setOnClickListener(this);
        mDataBinding.tvFormatStart.setOnClickListener(this);
    }

    /**
     * Dispatches on the clicked view's id. Each chip case first clears all chips and then
     * highlights itself, so after any chip tap only that chip looks selected.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivFormatSave:
                // With isFormat set, this only closes the screen; otherwise it starts the
                // conversion.
                if (isFormat) {
                    finish();
                } else {
                    saveFormat();
                }
                break;
            case R.id.ivVideoPlay:
                // icon_bf marks the paused state and icon_zt the playing state; the toggle keeps
                // the icon, the player and the timer in step.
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
            case R.id.tvFormatStart:
                saveFormat();
                break;
            case R.id.tvFormatText1:
                clearView();
                mDataBinding.tvFormatText1.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvFormatText1.setBackgroundResource(R.drawable.shape_format_on);
                suffix = VideoFormat.MP4.getSuffix();
                format = VideoFormat.MP4;
                break;
            case R.id.tvFormatText2:
                clearView();
                mDataBinding.tvFormatText2.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvFormatText2.setBackgroundResource(R.drawable.shape_format_on);
                suffix = VideoFormat.MOV.getSuffix();
                format = VideoFormat.MOV;
                break;
            case R.id.tvFormatText3:
                clearView();
                mDataBinding.tvFormatText3.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvFormatText3.setBackgroundResource(R.drawable.shape_format_on);
                suffix = VideoFormat.AVI.getSuffix();
                format = VideoFormat.AVI;
                break;
            case R.id.tvFormatText4:
                clearView();
                mDataBinding.tvFormatText4.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvFormatText4.setBackgroundResource(R.drawable.shape_format_on);
                suffix = VideoFormat.MKV.getSuffix();
                format = VideoFormat.MKV;
                break;
            case R.id.tvFormatText5:
                clearView();
                mDataBinding.tvFormatText5.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvFormatText5.setBackgroundResource(R.drawable.shape_format_on);
                suffix = VideoFormat.THREE_GP.getSuffix();
                format = VideoFormat.THREE_GP;
                break;
        }
    }

    /**
     * Resets all five chips to the off background and blue text. Callers run it before
     * highlighting, because running it afterwards would erase the new highlight.
     */
    private void clearView() {
        mDataBinding.tvFormatText1.setBackgroundResource(R.drawable.shape_format_off);
        mDataBinding.tvFormatText2.setBackgroundResource(R.drawable.shape_format_off);
        mDataBinding.tvFormatText3.setBackgroundResource(R.drawable.shape_format_off);
        mDataBinding.tvFormatText4.setBackgroundResource(R.drawable.shape_format_off);
        mDataBinding.tvFormatText5.setBackgroundResource(R.drawable.shape_format_off);
        mDataBinding.tvFormatText1.setTextColor(Color.parseColor("#567BF3"));
        mDataBinding.tvFormatText2.setTextColor(Color.parseColor("#567BF3"));
        mDataBinding.tvFormatText3.setTextColor(Color.parseColor("#567BF3"));
        mDataBinding.tvFormatText4.setTextColor(Color.parseColor("#567BF3"));
        mDataBinding.tvFormatText5.setTextColor(Color.parseColor("#567BF3"));
    }

    /**
     * Converts the file at videoPath to the format held in the field. The progress dialog is shown
     * only from onProgress. On failure the dialog is dismissed with the conv_def toast; on success
     * the converted file is copied twice before the app goes home.
     */
    private void saveFormat() {
        // The conversion and the saved name use the format held when saveFormat is called.
        String saveSuffix = suffix;
        EditorListener listener = new EditorListener() {
            @Override
            public void onFailure(String msg) {
                dismissDialog();
                ToastUtils.showShort(R.string.conv_def);
            }

            @Override
            public void onProgress(int progress) {
                // Each progress report replaces the dialog text, so 30 shows the conv_ing text
                // followed by "30%".
                showDialog(getString(R.string.conv_ing) + progress + "%");
            }

            @Override
            public void onSuccess(String mediaPath) {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // New path under /myFormatRecord with the captured suffix. The converted
                        // file is copied there, and the converted file is also copied to public
                        // storage.
                        String outPath = FileUtil.generateFilePath("/myFormatRecord", saveSuffix);
                        FileUtils.copy(mediaPath, outPath);
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, mediaPath);
                        // accept ignores the emitted path. It only closes the dialog, confirms the
                        // save and opens HomeActivity.
                        emitter.onNext(outPath);
                    }

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_to_format_record);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        };
        ((EpVideoEditor) VideoEditorHolder.editor).convertFormat(videoPath, format, listener);
    }

    /**
     * Reads the duration for the label, positions the player at 1 ms, installs the completion
     * handler and starts playback with the timer running.
     */
    private void setPlayer() {
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvVideoLength.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoLength.setText("00:00/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                // Rewinds to 1 ms and resets the label so the next tap plays from the start, and
                // stops the timer because playback has ended.
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * Posts the update task at once, and it keeps reposting itself.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * Removes every pending post of the task, which ends the chain.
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
