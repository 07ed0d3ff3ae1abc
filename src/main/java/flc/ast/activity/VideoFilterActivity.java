/*
 * Plays one video with a play/pause button, a seek bar and a time label, and offers eight filters
 * from a horizontal list. Choosing a filter runs it through EpEditor on the video the screen
 * opened with and then plays the output. Choosing the first entry plays the opened video again.
 * The static sVideoPath always names the file being shown: showVideo sets it, and the timer, the
 * duration label and confirm read it. Confirm copies that file to public storage and to a private
 * /Product folder, then returns RESULT_OK. A half-second Handler task keeps the label and seek bar
 * in step while the video plays.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ImageFilterAdapter;
import flc.ast.bean.FilterBean;
import flc.ast.databinding.ActivityVideoFilterBinding;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

import yzmy.spjj.gszxe.R;

public class VideoFilterActivity extends BaseAc<ActivityVideoFilterBinding> {

    /**
     * Replaced by each filter's output and restored by the first entry. Confirm saves whatever
     * this currently points to.
     */
    public static String sVideoPath;
    /**
     * Created in initView. It runs mTaskUpdateTime, and stopTime removes that task from it.
     */
    private Handler mHandler;
    /**
     * Keeps the video this screen opened with. Every filter starts from this file, so filters do
     * not stack.
     */
    private String mVideoPath;
    private ImageFilterAdapter mFilterAdapter;
    /**
     * Index of the filter entry marked selected. It starts at 0 to match the entry that initData
     * builds as selected.
     */
    private int mFilterPos = 0;
    /**
     * The ffmpeg filter of each list entry, in list order, as in VideoCreateActivity's table.
     */
    private final String[] mFilters = {"", "lutyuv='u=128:v=128'", "hue='h=60:s=-3'",
            "lutyuv='y=maxval+minval-val:u=maxval+minval-val:v=maxval+minval-val'", "lutyuv=y=negval",
            "lutyuv='u=128:v=128'", "lutyuv='y=2*val'", "unsharp"};
    /**
     * Runs every 500 ms after startTime and updates the label as elapsed/total in mm:ss. The label
     * and bar change only while playing, but the task posts itself again in every case, so only
     * stopTime ends the loop.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvDuration.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
                // The bar's maximum is set to the duration in ms in onPrepared, so the position in
                // ms can be used directly as the progress.
                mDataBinding.sbSize.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_filter;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        // Taken before any filter changes sVideoPath, so it keeps the path the screen opened with.
        mVideoPath = sVideoPath;
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                onBackPressed();
            }
        });

        mHandler = new Handler();
        mDataBinding.tvDuration.setText("00:00/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Positions the video at 1 ms. onResume and the completion listener do the same.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvDuration.setText(TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss") + "/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
                mDataBinding.ivPlay.setImageResource(R.drawable.aabf);
                // At the end the video goes back to 1 ms, the play icon is restored and the timer
                // stops, so the label stays at total/total.
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The seek bar is scaled in milliseconds of the prepared video.
                mDataBinding.sbSize.setMax(mp.getDuration());
                mDataBinding.sbSize.setProgress(mp.getCurrentPosition());
            }
        });

        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The video seeks only when the thumb is released, not on every progress change
                // while dragging.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                mDataBinding.tvDuration.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
            }
        });

        mFilterAdapter = new ImageFilterAdapter();
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        List<FilterBean> list = new ArrayList<>();
        list.add(new FilterBean(getString(R.string.filter_name1), R.drawable.yuantu, true));
        list.add(new FilterBean(getString(R.string.filter_name2), R.drawable.yuantu, false));
        list.add(new FilterBean(getString(R.string.filter_name3), R.drawable.yuantu, false));
        list.add(new FilterBean(getString(R.string.filter_name4), R.drawable.yuantu, false));
        list.add(new FilterBean(getString(R.string.filter_name5), R.drawable.yuantu, false));
        list.add(new FilterBean(getString(R.string.filter_name6), R.drawable.yuantu, false));
        list.add(new FilterBean(getString(R.string.filter_name7), R.drawable.yuantu, false));
        list.add(new FilterBean(getString(R.string.filter_name8), R.drawable.yuantu, false));
        mFilterAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivConfirm) {
            // The copies run in the background.
            showDialog(getString(R.string.saving));
            // The first copy's Uri is also the source of the private copy, so the /Product copy is
            // made only from what was written to public storage. accept then runs on the main
            // thread.
            RxUtil.create(new RxUtil.Callback<Uri>() {
                @Override
                public void doBackground(ObservableEmitter<Uri> emitter) {
                    Uri saveVideoUri = FileP2pUtil.copyPrivateVideoToPublic(mContext, sVideoPath);
                    FileP2pUtil.copyToPrivate(saveVideoUri, FileUtil.generateFilePath("/Product", ".mp4"));
                    emitter.onNext(saveVideoUri);
                }

                @Override
                public void accept(Uri uri) {
                    dismissDialog();
                    // Only a filter's output is this screen's own file; the user's video stays.
                    if (!sVideoPath.equals(mVideoPath)) FileUtils.delete(sVideoPath);
                    ToastUtils.showShort(getString(R.string.save_success));
                    setResult(RESULT_OK);
                    onBackPressed();
                }
            });
        } else if (id == R.id.ivPlay) {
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old entry is cleared and the new one set, and both rows are redrawn. A tap on the
        // entry already chosen clears it and sets it again.
        mFilterAdapter.getItem(mFilterPos).selected = false;
        mFilterAdapter.notifyItemChanged(mFilterPos);
        mFilterPos = position;
        mFilterAdapter.getItem(position).selected = true;
        mFilterAdapter.notifyItemChanged(position);
        if (position == 0) {
            // The original entry plays the file the screen opened with again.
            showVideo(mVideoPath);
        } else {
            // mFilters follows the order built in initData, so list position 3 uses the inversion
            // lutyuv filter at index 3. The eight list entries match the eight table entries.
            videoFilter(mFilters[position]);
        }
    }

    /**
     * The filter is always applied to mVideoPath, the video the screen opened with. Each run
     * writes to a new file from generateFilePath in /videoEdit.
     */
    private void videoFilter(String filter) {
        showDialog(getString(R.string.set_filter_ing));
        String outPath = FileUtil.generateFilePath("/videoEdit", ".mp4");
        EpVideo epVideo = new EpVideo(mVideoPath);
        epVideo.addFilter(filter);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outPath), new OnEditorListener() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // The output only becomes sVideoPath through showVideo after the job
                        // succeeds.
                        showVideo(outPath);
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // sVideoPath keeps the video shown before.
                        ToastUtils.showShort(R.string.set_filter_def);
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onProgress(float progress) {
                // The cast drops the fraction, so 0.457 shows as 45%.
                showDialog(getString(R.string.set_filter_ing) + (int) (progress * 100) + "%");
            }
        });
    }

    /**
     * From here on the timer, the duration text and confirm use path.
     */
    private void showVideo(String path) {
        // Playback starts at once and the icon switches to the pause picture.
        sVideoPath = path;
        mDataBinding.videoView.setVideoPath(path);
        mDataBinding.ivPlay.setImageResource(R.drawable.aazanting);
        mDataBinding.videoView.start();
        // Stopping before starting leaves only one copy of the update task queued, even if the
        // timer was already running.
        stopTime();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending update task when the screen is destroyed, so it stops posting
        // itself.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen comes back to the front, the video goes to 1 ms.
        mDataBinding.videoView.seekTo(1);
    }
}
