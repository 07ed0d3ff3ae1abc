/*
 * Trims a video to a range chosen on a clip track view and saves the cut as a new product. The
 * track view reports slider moves through the clip callbacks, which store start and end in
 * milliseconds. The confirm button passes that range to the shared editor's cut. The result is
 * published to shared storage, copied into the private /Product folder and then deleted. A
 * VideoView with a play button, seek bar and a 500 ms Handler ticker previews the source.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoClipsBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

import yzmy.spjj.gszxe.R;

public class VideoClipsActivity extends BaseAc<ActivityVideoClipsBinding>
        implements com.banshengyanyu.bottomtrackviewlib.interfaces.OnClipVideoSliderListener {

    /**
     * Source video path, static so the launching code can set it before this activity starts; the
     * track view, player and cut all read it.
     */
    public static String sVideoPath;
    private Handler mHandler;
    /**
     * Cut bounds in ms taken from the clip sliders. Both stay 0 until the first slider callback,
     * which save() treats as no range chosen.
     */
    private long tailorEndTime;
    private long tailorStartTime;

    /**
     * Ticker that reposts every 500 ms and updates the label and seek bar only while playing.
     * stopTime() is the only thing that ends it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {

        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition()
                        , "mm:ss") + "/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
                mDataBinding.sbProgress.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    };

    private void save() {
        // Both sliders untouched means there is nothing to clip
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            Toast.makeText(mContext, R.string.not_move, Toast.LENGTH_SHORT).show();
        } else {
            // The dialog text is the preview string, a number and the percent string, starting at
            // 0 and refreshed by onProgress with each reported value.
            showDialog(getString(R.string.preview) + "0" + getString(R.string.percent));
            ((com.stark.ve.core.epeditor.EpVideoEditor) com.stark.ve.VideoEditorHolder.editor).cut(sVideoPath, tailorStartTime, tailorEndTime, new com.stark.ve.core.EditorListener() {
                @Override
                public void onProgress(int progress) {
                    showDialog(getString(R.string.preview) + progress + getString(R.string.percent));
                }

                @Override
                public void onSuccess(String path) {
                    // doBackground publishes the cut to shared storage and emits the Uri. accept
                    // copies that Uri into /Product, deletes the editor's output file and closes
                    // with RESULT_OK.
                    RxUtil.create(new RxUtil.Callback<Uri>() {
                        @Override
                        public void doBackground(ObservableEmitter<Uri> emitter) {
                            emitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(mContext, path));
                        }

                        @Override
                        public void accept(Uri uri) {
                            FileP2pUtil.copyToPrivate(uri, FileUtil.generateFilePath("/Product", ".mp4"));
                            dismissDialog();
                            ToastUtils.showShort(R.string.save_success);
                            FileUtils.delete(path);
                            setResult(RESULT_OK);
                            onBackPressed();
                        }
                    });
                }

                @Override
                public void onFailure(final String msg) {
                    dismissDialog();
                    // The failure toast is centred on screen, and the dialog is dismissed first so
                    // it doesn't cover it.
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.setGravity(Gravity.CENTER, 0, 0);
                    toastUtils.show(R.string.preview_failure);
                }
            });
        }
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_clips;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back also reports RESULT_OK, whether or not a cut was saved.
                setResult(RESULT_OK);
                onBackPressed();
            }
        });

        mHandler = new Handler();

        mDataBinding.tvTime.setText("00:00" + "/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));

        // Operation mode with the clip tool selected, so slider drags arrive through the clip
        // callbacks below.
        mDataBinding.clipTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.clipTrackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.clipTrackView.getClipVideoTrackView().setBorderColor(Color.parseColor("#EFEFEF"));
        // Loads the whole video with its full duration, and 0 and that duration as the initial
        // bounds.
        mDataBinding.clipTrackView.setClipVideo(sVideoPath
                , MediaUtil.getDuration(sVideoPath)
                , true
                , 0, MediaUtil.getDuration(sVideoPath)
                , 1);
        mDataBinding.clipTrackView.setClipVideoListener(this);
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Puts the player at 1 ms instead of 0. onCompletion and onResume do the same.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvTime.setText(TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss") + "/"
                        + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
                mDataBinding.ivPlay.setImageResource(R.drawable.aabf);
                mp.seekTo(1);
                stopTime();
            }
        });

        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The seek bar uses milliseconds, matching getCurrentPosition and the seekTo call
                // on drag end.
                mDataBinding.sbProgress.setMax(mp.getDuration());
                mDataBinding.sbProgress.setProgress(mp.getCurrentPosition());
            }
        });

        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the drag ends. The label then reads the new position
                // over the duration.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                mDataBinding.tvTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition()
                        , "mm:ss/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss")));
            }
        });

        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivConfirm:
                save();
                break;
            case R.id.ivPlay:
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the runnable stops reposting after destruction.
        stopTime();
    }

    @Override
    public void clipLeftSliderChange(long selectClipProgress, long leftProgressMs, long rightProgressMs, long rightTrue, long leftTrue) {
        // Both handles report both bounds, so either callback stores the full range. For example,
        // a left drag to 2000 with the right at 10000 gives a cut of 2000 to 10000 ms.
        tailorStartTime = leftProgressMs;
        tailorEndTime = rightProgressMs;
    }

    @Override
    public void clipRightSliderChange(long selectClipProgress, long leftProgressMs, long rightProgressMs, long rightTrue, long leftTrue) {
        tailorStartTime = leftProgressMs;
        tailorEndTime = rightProgressMs;
    }

    /**
     * Crop and split slider events are ignored; only the two clip callbacks feed save().
     */
    @Override
    public void cropFirstLeftSliderChange(long total, long left, long right, long leftOffset, long rightOffset) {

    }

    @Override
    public void cropFirstRightSliderChange(long total, long left, long right, long leftOffset, long rightOffset) {

    }

    @Override
    public void cropSecondLeftSliderChange(long total, long left, long right, long leftOffset, long rightOffset) {

    }

    @Override
    public void cropSecondRightSliderChange(long total, long left, long right, long leftOffset, long rightOffset) {

    }

    @Override
    public void splitFirstSliderChange(long total, long left, long right, long leftOffset, long rightOffset) {

    }

    @Override
    public void splitSecondSliderChange(long total, long left, long right, long leftOffset, long rightOffset) {

    }
}
