/*
 * Lets the user preview the video at the static sVideoPath and shrink it by choosing a resolution
 * percentage and a bitrate percentage. initData reads the file's metadata and size off the main
 * thread, and the two setting bars update the scale fields, the labels and a size estimate. A
 * Handler loop refreshes the playback time while the video plays. On confirm the editor re-encodes
 * the video with the chosen frame size and bitrate. The result is copied to public storage and
 * into a "/Product" path, and the screen closes with RESULT_OK.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.EditorListener;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoCompressBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;

import yzmy.spjj.gszxe.R;

public class VideoCompressActivity extends BaseAc<ActivityVideoCompressBinding> {

    /**
     * Both setting bars run from 0 to this value; the labels show progress plus 10, so the range
     * reads as 10% to 100%.
     */
    private static final int MAX_PROGRESS = 90;

    /**
     * Must be set before the activity starts; the metadata read, duration labels, player and
     * compressor all read it.
     */
    public static String sVideoPath;

    private Handler mHandler;
    /**
     * File length in bytes, written in initData's background step and used as the base of the size
     * estimate.
     */
    private long mVideoSize;
    private MediaMetadataInfo mMetadataInfo;

    /**
     * Frame size reported by the player in onPrepared; the compress call takes its output size
     * from these, not from the metadata, and they stay 0 until preparation.
     */
    private int mVideoWidth, mVideoHeight;
    /**
     * Fractions between 0.1 and 1 set by the bars; both start at 1, matching the bars' initial
     * full position.
     */
    private float mResolutionScale = 1;
    private float mBitrateScale = 1;
    /**
     * Bitrate from the metadata; mVideoBitrate is this times mBitrateScale and is the value passed
     * to the compressor.
     */
    private int mOriVideoBitrate;
    private int mVideoBitrate;

    @Override
    public int onCreate() {
        return R.layout.activity_video_compress;
    }

    /**
     * Once posted it reposts itself every 500 ms whether or not the video plays; only the playing
     * branch touches the views, and the loop runs until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                String timeText = TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss") + "/" +
                    TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss");
                mDataBinding.tvCurrentTime.setText(timeText);
                // The bar's max is the duration in ms (set in onPrepared), so the position in ms
                // maps onto it directly.
                mDataBinding.sbVideo.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    };

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Multiplies the original byte size by both scales, each applied once; for example 100 MB at
     * scale 0.5 and 0.5 gives 25 MB.
     */
    private void updateCompressFileSize() {
        float videoSize = mVideoSize;
        long estimateSize = (long) (videoSize * mResolutionScale * mBitrateScale);
        // Formats the byte count with two decimals in the fitting unit.
        String fileSizeStr = ConvertUtils.byte2FitMemorySize(estimateSize, 2);
        mDataBinding.tvCompressSize.setText(getString(R.string.filesize) + fileSizeStr);
    }

    @Override
    public void initData() {
        // doBackground reads the metadata and file length and emits the metadata; accept receives
        // it and fills the labels.
        RxUtil.create(new RxUtil.Callback<MediaMetadataInfo>() {
            @Override
            public void doBackground(ObservableEmitter<MediaMetadataInfo> emitter) {
                MediaMetadataInfo mediaMetadataInfo = MediaUtil.getMediaMetadataInfo(sVideoPath);
                mVideoSize = FileUtils.getFileLength(sVideoPath);
                emitter.onNext(mediaMetadataInfo);
            }

            @Override
            public void accept(MediaMetadataInfo mediaMetadataInfo) {
                mMetadataInfo = mediaMetadataInfo;
                // With null metadata both bitrates stay 0 and only the size labels are set; the
                // resolution bar then skips its label and estimate updates.
                if (mediaMetadataInfo != null) {
                    int bitrate = mediaMetadataInfo.getBitrate();
                    mOriVideoBitrate = bitrate;
                    mVideoBitrate = bitrate;
                    mDataBinding.tvOriResolution.setText(getString(R.string.resolution) + mediaMetadataInfo.getWidth() + "*" + mediaMetadataInfo.getHeight());
                    // The compressed labels start equal to the original ones, since both bars
                    // start at full.
                    mDataBinding.tvCompressResolution.setText(getString(R.string.resolution) + mediaMetadataInfo.getWidth() + "*" + mediaMetadataInfo.getHeight());
                }
                String fileSizeStr = ConvertUtils.byte2FitMemorySize(mVideoSize, 2);
                mDataBinding.tvOriSize.setText(getString(R.string.filesize) + fileSizeStr);
                mDataBinding.tvCompressSize.setText(getString(R.string.filesize) + fileSizeStr);
            }
        });
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        mDataBinding.sbResolution.setMax(MAX_PROGRESS);
        // The listener is attached only after this, so this initial setProgress does not run the
        // handler below.
        mDataBinding.sbResolution.setProgress(MAX_PROGRESS);
        mDataBinding.sbResolution.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The scale is asked for between 0.1 and 1 over MAX_PROGRESS steps; for example
                // progress 45 shows "55%".
                float scale = ProgressConvertUtil.progress2value(progress, 0.1f, 1f, MAX_PROGRESS);
                mResolutionScale = scale;
                mDataBinding.tvResolution.setText("分辨率(" + (progress + 10) + "%)");

                // The scale is already stored by now, so a later confirm still uses it even when
                // the label cannot be computed.
                if (mMetadataInfo == null) {
                    return;
                }

                //宽高取偶数
                int estimateWidth = (int) (mMetadataInfo.getWidth() * mResolutionScale);
                if ((estimateWidth % 2) != 0) {
                    estimateWidth += 1;
                }
                int estimateHeight = (int) (mMetadataInfo.getHeight() * mResolutionScale);
                if ((estimateHeight % 2) != 0) {
                    estimateHeight += 1;
                }
                mDataBinding.tvCompressResolution.setText(getString(R.string.resolution) + estimateWidth + "*" + estimateHeight);

                updateCompressFileSize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.sbBitrate.setMax(MAX_PROGRESS);
        mDataBinding.sbBitrate.setProgress(MAX_PROGRESS);
        mDataBinding.sbBitrate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float scale = ProgressConvertUtil.progress2value(progress, 0.1f, 1f, MAX_PROGRESS);
                mBitrateScale = scale;
                // Truncated to int; for example 4,000,000 at scale 0.5 gives 2,000,000.
                mVideoBitrate = (int) (mOriVideoBitrate * mBitrateScale);
                mDataBinding.tvBitrate.setText("比特率(" + (progress + 10) + "%)");

                updateCompressFileSize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Must exist before startTime or stopTime run, since the time loop posts through it.
        mHandler = new Handler();
        mDataBinding.tvCurrentTime.setText("00:00" + "/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Seeks to 1 ms after loading the path; completion and onResume do the same.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Shows the full duration on both sides of the slash, resets the play icon and
                // stops the time loop so it no longer reposts.
                String timeText = TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss") + "/" +
                    TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss");
                mDataBinding.tvCurrentTime.setText(timeText);
                mDataBinding.ivPlay.setImageResource(R.drawable.aabf);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The bar spans the duration in ms so that its progress equals the playback
                // position.
                mDataBinding.sbVideo.setMax(mp.getDuration());
                mDataBinding.sbVideo.setProgress(mp.getCurrentPosition());
                mVideoHeight = mp.getVideoHeight();
                mVideoWidth = mp.getVideoWidth();
            }
        });
        mDataBinding.sbVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the user releases the thumb; dragging alone changes nothing.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                String s = TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
                mDataBinding.tvCurrentTime.setText(s);
            }
        });
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                onBackPressed();
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivConfirm) {
            // The dialog reads 0% until the editor reports its first progress.
            showDialog(getString(R.string.ve_handle_percent_format, "0%"));
            float videoWidth = mVideoWidth;
            float videoHeight = mVideoHeight;
            // Truncated, then an odd side goes up by one, as in the label. For example, 1080 × 0.55
            // gives 594.
            int estimateWidth = (int) (videoWidth * mResolutionScale);
            int estimateHeight = (int) (videoHeight * mResolutionScale);
            estimateWidth += estimateWidth % 2;
            estimateHeight += estimateHeight % 2;
            ((EpVideoEditor) VideoEditorHolder.editor).compress(sVideoPath, estimateWidth, estimateHeight, mVideoBitrate, new EditorListener() {
                @Override
                public void onSuccess(String videoPath) {
                    dismissDialog();

                    // Copies the editor's output into public video storage, then copies that Uri
                    // to a generated path under "/Product".
                    Uri savedVideoUri = FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                    String targetPath = FileUtil.generateFilePath("/Product", getString(R.string.video));
                    FileP2pUtil.copyToPrivate(savedVideoUri, targetPath);

                    ToastUtils.showShort(R.string.save_success);
                    setResult(RESULT_OK);
                    onBackPressed();
                }

                @Override
                public void onProgress(int progress) {
                    // showDialog is called again for each progress value to refresh the shown
                    // percentage.
                    showDialog(getString(R.string.ve_handle_percent_format, progress + "%"));
                }

                @Override
                public void onFailure(String errMsg) {
                    dismissDialog();
                    ToastUtils.showShort(getString(R.string.ve_compress_fail_tip));
                }
            });
        } else if (id == R.id.ivPlay) {
            // Toggles playback; the icon and the time loop follow the new state.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.aabf);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.aazanting);
                mDataBinding.videoView.start();
                startTime();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending posts of the time loop so it cannot fire after the screen is destroyed.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns the player to 1 ms each time the screen resumes.
        mDataBinding.videoView.seekTo(1);
    }
}
