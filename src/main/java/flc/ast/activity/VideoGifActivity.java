/*
 * Previews a video whose path is taken from the static videoPath field, lets the user choose a GIF
 * frame value and a playback speed, then converts the video to a GIF and copies the result into
 * public storage. Playback starts as soon as the player is set up, and a self-reposting runnable
 * refreshes the elapsed/total time label every 500 ms. Play/pause taps, playback completion and
 * onStop all start or stop that runnable. The frame buttons and the speed seek bar only update the
 * frame and speed fields. saveVideo reads those fields, plus the width and height captured when
 * the player is prepared.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.core.EditorListener;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityVideoGifBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import yzmy.spjj.gszxe.R;

public class VideoGifActivity extends BaseAc<ActivityVideoGifBinding> {

    /**
     * Must be set before this screen starts; initData skips all player and seek bar setup when it
     * is null or empty.
     */
    public static String videoPath = "";
    /**
     * Created during field initialisation, so it posts to the looper of the thread that built the
     * activity; it carries only the time-refresh task.
     */
    private Handler mHandler = new Handler();
    /**
     * Filled in by the player's onPrepared callback and stays 0 until then; saveVideo reads these
     * and may halve them before conversion.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Total duration used after the slash in every time label update.
     */
    private long videoLength;

    /**
     * Reposts itself every 500 ms, so once posted it runs until stopTime removes it; each
     * startTime therefore needs a matching stopTime.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Passed to toGif; the three frame buttons set it to 5, 10 or 15, and the default equals the
     * middle button's value.
     */
    private int frame = 10;
    /**
     * Passed to toGif; the default 1 equals seek bar position 2, and positions 0 to 5 choose the
     * other values.
     */
    private float speed = 1;

    /**
     * Resets all three frame buttons to the off style so that only the one highlighted afterwards
     * looks selected.
     */
    private void clearView1() {
        mDataBinding.tvGifFrame1.setBackgroundResource(R.drawable.shape_format_off);
        mDataBinding.tvGifFrame2.setBackgroundResource(R.drawable.shape_format_off);
        mDataBinding.tvGifFrame3.setBackgroundResource(R.drawable.shape_format_off);
        mDataBinding.tvGifFrame1.setTextColor(Color.parseColor("#567BF3"));
        mDataBinding.tvGifFrame2.setTextColor(Color.parseColor("#567BF3"));
        mDataBinding.tvGifFrame3.setTextColor(Color.parseColor("#567BF3"));
    }

    /**
     * Greys all six speed labels before one is highlighted; only the text colour changes.
     */
    private void clearView2() {
        mDataBinding.tvGifSpeed1.setTextColor(Color.parseColor("#B4B9D3"));
        mDataBinding.tvGifSpeed2.setTextColor(Color.parseColor("#B4B9D3"));
        mDataBinding.tvGifSpeed3.setTextColor(Color.parseColor("#B4B9D3"));
        mDataBinding.tvGifSpeed4.setTextColor(Color.parseColor("#B4B9D3"));
        mDataBinding.tvGifSpeed5.setTextColor(Color.parseColor("#B4B9D3"));
        mDataBinding.tvGifSpeed6.setTextColor(Color.parseColor("#B4B9D3"));
    }

    private void saveVideo() {
        // Halve large resolutions before converting to GIF
        if (videoWidth * videoHeight > 1280 * 405) {
            videoWidth /= 2;
            videoHeight /= 2;
        }
        ((EpVideoEditor) VideoEditorHolder.editor).toGif(videoPath, videoWidth, videoHeight, frame, speed, new EditorListener() {
            @Override
            public void onFailure(String msg) {
                dismissDialog();
                ToastUtils.showShort(R.string.conv_def);
            }

            @Override
            public void onProgress(int progress) {
                // Called repeatedly, so the same dialog's text is refreshed with the latest
                // percentage.
                showDialog(getString(R.string.conv_gif_ing) + progress + "%");
            }

            @Override
            public void onSuccess(String path) {
                // The copy into public storage happens in doBackground, and accept runs after the
                // emitted value to close the dialog and open the home screen.
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileP2pUtil.copyPrivateImgToPublic(mContext, path);
                        // The emitted value itself is ignored, but without this onNext, accept
                        // never runs and the dialog stays open.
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
        });
    }

    private void setPlayer() {
        // Registered before setVideoPath so the prepared callback is in place to capture the video
        // dimensions.
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvVideoTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms makes the view show the first frame.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the label, the play icon and the position are reset, and the
                // refresh task is removed so it does not keep firing.
                mDataBinding.tvVideoTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                mp.seekTo(1);
                stopTime();
            }
        });
        // icon_zt is shown while playing and icon_bf while paused, matching the toggle in
        // onClickCallback.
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
    public int onCreate() {
        // Returns the layout resource that BaseAc inflates into mDataBinding.
        return R.layout.activity_video_gif;
    }

    @Override
    public void initView() {
        mDataBinding.ivGifBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These views pass the activity as their listener, and the taps are handled by id in
        // onClickCallback.
        mDataBinding.ivGifSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvGifFrame1.setOnClickListener(this);
        mDataBinding.tvGifFrame2.setOnClickListener(this);
        mDataBinding.tvGifFrame3.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without a path, nothing is played and the speed seek bar gets no listener.
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
        // Seek bar positions map to playback speed options
        mDataBinding.sbGifSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Positions map to speeds 0.3, 0.5, 1, 1.2, 1.5 and 2; any other position leaves
                // the speed and the highlight unchanged.
                switch (progress) {
                    case 0:
                        clearView2();
                        mDataBinding.tvGifSpeed1.setTextColor(Color.parseColor("#567BF3"));
                        speed = 0.3f;
                        break;
                    case 1:
                        clearView2();
                        mDataBinding.tvGifSpeed2.setTextColor(Color.parseColor("#567BF3"));
                        speed = 0.5f;
                        break;
                    case 2:
                        clearView2();
                        mDataBinding.tvGifSpeed3.setTextColor(Color.parseColor("#567BF3"));
                        speed = 1f;
                        break;
                    case 3:
                        clearView2();
                        mDataBinding.tvGifSpeed4.setTextColor(Color.parseColor("#567BF3"));
                        speed = 1.2f;
                        break;
                    case 4:
                        clearView2();
                        mDataBinding.tvGifSpeed5.setTextColor(Color.parseColor("#567BF3"));
                        speed = 1.5f;
                        break;
                    case 5:
                        clearView2();
                        mDataBinding.tvGifSpeed6.setTextColor(Color.parseColor("#567BF3"));
                        speed = 2f;
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivGifSave) {
            saveVideo();
        } else if (id == R.id.ivVideoPlay) {
            // Toggles based on the view's current state, swapping the icon and starting or
            // stopping the refresh task together with playback.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.tvGifFrame1) {
            // Each frame button clears all three, then marks itself and sets frame; no other state
            // changes.
            clearView1();
            mDataBinding.tvGifFrame1.setBackgroundResource(R.drawable.shape_format_on);
            mDataBinding.tvGifFrame1.setTextColor(Color.parseColor("#FFFFFF"));
            frame = 5;
        } else if (id == R.id.tvGifFrame2) {
            clearView1();
            mDataBinding.tvGifFrame2.setBackgroundResource(R.drawable.shape_format_on);
            mDataBinding.tvGifFrame2.setTextColor(Color.parseColor("#FFFFFF"));
            frame = 10;
        } else if (id == R.id.tvGifFrame3) {
            clearView1();
            mDataBinding.tvGifFrame3.setBackgroundResource(R.drawable.shape_format_on);
            mDataBinding.tvGifFrame3.setTextColor(Color.parseColor("#FFFFFF"));
            frame = 15;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing and removing the task here stops the time label from updating while the screen
        // is hidden; playback resumes only on a tap.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
