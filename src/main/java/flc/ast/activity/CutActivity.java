/*
 * Trims a video to a time span chosen with two clip sliders and exports it. initData starts
 * playback of the static videoPath, then sets up clipTrackView over the full 0..videoLength range
 * using the duration that setPlayer has just read. The clip slider callbacks keep tailorStartTime,
 * tailorEndTime and their labels current. The save button passes that span to the shared editor;
 * on success the output is copied to public storage and the user returns to HomeActivity. A
 * self-reposting Runnable on mHandler updates the position label during playback.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;
import com.banshengyanyu.bottomtrackviewlib.interfaces.OnClipVideoSliderListener;
import com.stark.ve.core.IVideoEditor;
import com.stark.ve.core.EditorListener;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityCutBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import yzmy.spjj.gszxe.R;

/**
 * Trim screen. The activity implements OnClipVideoSliderListener to receive slider changes from
 * clipTrackView and saves the span between the two clip sliders.
 */
public class CutActivity extends BaseAc<ActivityCutBinding> implements OnClipVideoSliderListener {

    /**
     * Set by the caller before launch; when it is empty, initData returns before playback and the
     * track view are set up.
     */
    public static String videoPath = "";
    private Handler mHandler = new Handler();
    private long videoLength;
    /**
     * Both stay 0 until a clip slider callback sets them, which saveVideo treats as no span
     * chosen.
     */
    private long tailorStartTime = 0L, tailorEndTime = 0L;
    /**
     * Refreshes the label and reposts itself every 500 ms until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mHandler.postDelayed(this, 500);
        }
    };

    private void saveVideo() {
        // Rejects only the initial 0/0 pair; a span starting at 0 passes as long as the end is
        // non-zero.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtils.showShort(R.string.cut_tip);
            return;
        }
        IVideoEditor processApi = VideoEditorHolder.editor;
        ((EpVideoEditor) processApi).cut(videoPath, tailorStartTime, tailorEndTime, new EditorListener() {
            @Override
            public void onFailure(String s) {
                dismissDialog();
                ToastUtils.showShort(R.string.cut_def);
            }

            @Override
            public void onProgress(int i) {
                // Called for each progress update with the cut_ing text plus the percentage, e.g.
                // 42 becomes the label followed by 42%.
                showDialog(getString(R.string.cut_ing) + i + "%");
            }

            @Override
            public void onSuccess(String s) {
                // doBackground copies the output at path s to public storage, and its single
                // onNext is what lets accept dismiss the dialog, confirm and open HomeActivity.
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, s);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String result) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        });
    }

    private void setPlayer() {
        // videoLength must be set here before initData hands it to clipTrackView.
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvVideoTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        // On completion the label, icon and position are reset and the timer is stopped, so
        // playing again starts from the beginning.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mDataBinding.tvVideoTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
        // Playback starts at once, so the icon shows the playing state and the label timer starts.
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
    public int onCreate() {
        return R.layout.activity_cut;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        setPlayer();
        // The track view is put into clip mode; this activity acts only on the two clip slider
        // callbacks.
        mDataBinding.clipTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.clipTrackView.setMode(TrackModel.ClipMode.CLIP);
        // The track starts spanning the whole video, 0 to videoLength, but the tailor fields stay
        // 0 until a slider callback arrives.
        mDataBinding.clipTrackView.setClipVideo(videoPath, videoLength, true, 0L, videoLength, 1.0f);
        mDataBinding.clipTrackView.setClipVideoListener(this);
    }

    @Override
    public void initView() {
        mDataBinding.ivCutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivCutSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCutSave:
                saveVideo();
                break;
            case R.id.ivVideoPlay:
                // Keeps the icon and the label timer in step with the play state on each toggle.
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
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing and stopping the timer when the activity leaves the screen stops the Runnable
        // from reposting.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
        mDataBinding.videoView.pause();
        stopTime();
    }

    @Override
    public void clipLeftSliderChange(long totalProgress, long leftProgress, long endProgress,
                                     long leftOffset, long rightOffset) {
        // Both bounds are copied whichever slider moved, so the stored span always matches the
        // latest pair the track view reports, and both labels are refreshed.
        tailorStartTime = leftProgress;
        tailorEndTime = endProgress;
        mDataBinding.tvCutStartTime.setText(TimeUtil.getMmss(tailorStartTime));
        mDataBinding.tvCutEndTime.setText(TimeUtil.getMmss(tailorEndTime));
    }

    @Override
    public void clipRightSliderChange(long totalProgress, long leftProgress, long endProgress,
                                      long leftOffset, long rightOffset) {
        // Same as the left slider: both bounds and both labels take the reported pair.
        tailorStartTime = leftProgress;
        tailorEndTime = endProgress;
        mDataBinding.tvCutStartTime.setText(TimeUtil.getMmss(tailorStartTime));
        mDataBinding.tvCutEndTime.setText(TimeUtil.getMmss(tailorEndTime));
    }

    /**
     * Required by the listener interface; this and the remaining crop and split callbacks do
     * nothing here.
     */
    @Override
    public void cropFirstLeftSliderChange(long totalProgress, long leftProgress, long endProgress,
                                          long leftOffset, long rightOffset) {

    }

    @Override
    public void cropFirstRightSliderChange(long totalProgress, long leftProgress,
                                           long endProgress, long leftOffset, long rightOffset) {

    }

    @Override
    public void cropSecondLeftSliderChange(long totalProgress, long leftProgress,
                                           long endProgress, long leftOffset, long rightOffset) {

    }

    @Override
    public void cropSecondRightSliderChange(long totalProgress, long leftProgress,
                                            long endProgress, long leftOffset, long rightOffset) {

    }

    @Override
    public void splitFirstSliderChange(long totalProgress, long leftProgress, long endProgress,
                                       long leftOffset, long rightOffset) {

    }

    @Override
    public void splitSecondSliderChange(long totalProgress, long leftProgress, long endProgress,
                                        long leftOffset, long rightOffset) {

    }
}
