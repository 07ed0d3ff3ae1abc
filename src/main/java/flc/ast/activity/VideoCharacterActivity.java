/*
 * Lets the user type a caption, pick its colour from a row of swatches, preview it over a playing
 * video and burn it into a new copy of that video. initView sets up the player, seek bar, swatch
 * list and buttons, and initData fills the swatches and tracks the typed text. The text-confirm
 * button copies that text into the sticker view, and swatch taps recolour it. Saving snapshots the
 * sticker into a PNG that EpEditor draws over the frame. A Handler runnable keeps the time label
 * and seek bar in step during playback, and the play controls start and remove it.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoSubtitleAdapter;
import flc.ast.bean.SubtitleItem;
import flc.ast.databinding.ActivityVideoCharacterBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;

import yzmy.spjj.gszxe.R;

public class VideoCharacterActivity extends BaseAc<ActivityVideoCharacterBinding> {

    /**
     * Source video path, static so the launching code can set it before this activity starts;
     * playback, the duration labels and save() all read it.
     */
    public static String sVideoPath;

    private Handler mHandler;
    private String mContent;
    private List<SubtitleItem> mSubtitleBeans;
    private VideoSubtitleAdapter mVideoFontAdapter;

    /**
     * Frame size captured in onPrepared and used by save() to size the overlay, so both stay 0
     * until the player has prepared.
     */
    private int videoWidth;
    private int videoHeight;

    private int mFontPos = 0;

    /**
     * Ticker that reposts itself every 500 ms. While the video plays it writes position/duration
     * as mm:ss into tvTime and moves the seek bar, whose max is the duration in ms. It keeps
     * rescheduling even while paused until stopTime() removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {

        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss") + "/"
                        + TimeUtils.millis2String(MediaUtil.getDuration(VideoCharacterActivity.sVideoPath), "mm:ss"));
                mDataBinding.sbProgress.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    };

    /**
     * Adds twelve colour swatches with white preselected, matching mCurrent's start value of 0. It
     * needs mSubtitleBeans and mVideoFontAdapter, which initView creates.
     */
    private void getColorData() {
        mSubtitleBeans.add(new SubtitleItem("#FFFFFF", true));
        mSubtitleBeans.add(new SubtitleItem("#000000", false));
        mSubtitleBeans.add(new SubtitleItem("#FFA1A1", false));
        mSubtitleBeans.add(new SubtitleItem("#FFC055", false));
        mSubtitleBeans.add(new SubtitleItem("#F9F746", false));
        mSubtitleBeans.add(new SubtitleItem("#94C087", false));
        mSubtitleBeans.add(new SubtitleItem("#6DDAD9", false));
        mSubtitleBeans.add(new SubtitleItem("#4475CF", false));
        mSubtitleBeans.add(new SubtitleItem("#3664B2", false));
        mSubtitleBeans.add(new SubtitleItem("#7432C1", false));
        mSubtitleBeans.add(new SubtitleItem("#871B92", false));
        mSubtitleBeans.add(new SubtitleItem("#C3C3C3", false));
        mVideoFontAdapter.setList(mSubtitleBeans);
    }

    // Renders the text overlay to a PNG and draws it over the whole video
    private void save() {
        showDialog(getString(R.string.add_suptitle));
        // The help box is hidden before the snapshot so the bitmap holds only the styled text.
        mDataBinding.textStickerView.setShowHelpBox(false);
        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.textStickerView);
        String filePathClip = FileUtil.generateFilePath("/image", ".png");
        ImageUtils.save(bitmap, FileUtils.getFileByPath(filePathClip), Bitmap.CompressFormat.PNG, 100, false);
        // The PNG is drawn from the origin at the prepared frame width and height, so the whole
        // sticker view is stretched over the full frame.
        EpDraw epDraw = new EpDraw(filePathClip, 0, 0, videoWidth, videoHeight, false);
        epDraw.setRotate(0);
        String outputPath = FileUtil.generateFilePath("/videoEdit", ".mp4");
        EpVideo epVideo = new EpVideo(sVideoPath);
        epVideo.addDraw(epDraw);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), new OnEditorListener() {
            @Override
            public void onSuccess() {
                // Editor callbacks are posted to the UI thread before they touch the dialog,
                // toasts or activity result.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // The output is first published to shared storage, then that copy is
                        // duplicated into the app's /Product folder. The temporary edit file is
                        // deleted, and RESULT_OK tells the caller a product was made.
                        Uri uri = FileP2pUtil.copyPrivateVideoToPublic(mContext, outputPath);
                        FileP2pUtil.copyToPrivate(uri, FileUtil.generateFilePath("/Product", ".mp4"));
                        ToastUtils.showShort(R.string.save_success);
                        FileUtils.delete(outputPath);
                        setResult(RESULT_OK);
                        onBackPressed();
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(R.string.video_subtitle_fail);
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onProgress(float v) {
                // Called repeatedly while encoding. Each call re-shows the dialog with a fixed
                // message, not a percentage.
                showDialog(getString(R.string.subtitle_ing));
            }
        });
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_character;
    }

    @Override
    public void initData() {
        getColorData();
        mDataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mContent = s.toString().trim();
            }
        });
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        mSubtitleBeans = new ArrayList<SubtitleItem>();
        mVideoFontAdapter = new VideoSubtitleAdapter();
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvColor.setAdapter(mVideoFontAdapter);

        mHandler = new Handler();
        // The label starts at 00:00 over the length read from the file, before the player has
        // prepared.
        mDataBinding.tvTime.setText("00:00" + "/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Puts the player at 1 ms instead of 0. onCompletion and onResume do the same.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end the label reads duration over duration, for example 01:30/01:30. The
                // icon returns to play, the player rewinds and the ticker stops.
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
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
                // Max and progress are both in milliseconds, the same unit the ticker and
                // onStopTrackingTouch use.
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
                // Seeking happens only when the drag ends, not on every progress change.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                // The duration text is concatenated into the format pattern itself, so one
                // millis2String call yields the whole position/duration label.
                mDataBinding.tvTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition()
                        , "mm:ss/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss")));
            }
        });

        mVideoFontAdapter.setOnItemClickListener(this);

        // The sticker stays hidden until text is confirmed through ivFontConfirm.
        mDataBinding.textStickerView.setVisibility(View.GONE);

        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivFontConfirm.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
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
            case R.id.ivFontConfirm:
                // mContent is trimmed in afterTextChanged, so empty or whitespace-only input comes
                // here and the sticker gets four spaces instead.
                if (mContent == null || mContent.equals("")) {
                    mDataBinding.textStickerView.setText("    ");
                } else {
                    mDataBinding.textStickerView.setText(mContent);
                }
                // Closes the keyboard opened for etContent, then reveals the sticker over the
                // video.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                mDataBinding.textStickerView.setVisibility(View.VISIBLE);
                break;
            case R.id.ivPlay:
                // Toggles playback, swapping the icon and starting or stopping the ticker so the
                // label only advances while playing.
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

    /**
     * Index of the swatch flagged as selected. It starts at 0 to match the white entry preselected
     * by getColorData.
     */
    private int mCurrent = 0;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Recolours the sticker, clears the old flag and sets the new one. Tapping the already
        // selected swatch clears it and sets it again, so it stays selected.
        mDataBinding.textStickerView.setTextColor(Color.parseColor(mVideoFontAdapter.getItem(position).color));
        mVideoFontAdapter.getItem(mCurrent).select = false;
        mVideoFontAdapter.getItem(position).select = true;
        mCurrent = position;
        mVideoFontAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the runnable stops reposting once the activity is destroyed.
        stopTime();
    }
}
