/*
 * Lets the user build an ordered list of video clips, starting with the clip at sVideoPath and
 * adding more through an album picker, preview any one clip in a VideoView, reorder clips by
 * swapping neighbours, and merge them into one video. The list mVideoSplitBeanList is shared by
 * the adapter, the player callbacks and save(); mCurrentPlayPosition picks which entry's duration
 * text the time label shows. A Handler reposts mTaskUpdateTime every 500 ms between startTime()
 * and stopTime() to keep the label and seek bar in step with playback. On confirm, the paths go to
 * the editor's merge in list order, and the result is copied out in the background before the
 * screen closes.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.EditorListener;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoSplitAdapter;
import flc.ast.bean.SplitItem;
import flc.ast.databinding.ActivityVideoMergeBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import yzmy.spjj.gszxe.R;

public class VideoMergeActivity extends BaseAc<ActivityVideoMergeBinding> implements VideoSplitAdapter.SplitClickListener {

    /**
     * Path of the first clip; it must be assigned before this activity starts because initView
     * reads it to build the first list entry and load the player.
     */
    public static String sVideoPath;
    private VideoSplitAdapter mVideoSplitAdapter;
    /**
     * Clips in merge order; the adapter shows this same list instance, so changes here appear
     * after notifyDataSetChanged.
     */
    private List<SplitItem> mVideoSplitBeanList;
    /**
     * Index into mVideoSplitBeanList of the clip loaded in the player; it starts at 0, the first
     * clip, and only changes when a clip thumbnail is tapped.
     */
    private int mCurrentPlayPosition;
    private Handler mHandler;
    /**
     * Refreshes the time label and seek bar only while playing, but always reposts itself after
     * 500 ms, so it keeps running while paused until stopTime removes it. Example: at 12,000 ms
     * into a clip whose duration text is "01:23", the label reads "00:12/01:23".
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvDuration.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss") + "/" + mVideoSplitBeanList.get(mCurrentPlayPosition).duration);
                mDataBinding.sbSize.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_merge;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mVideoSplitBeanList = new ArrayList<>();
        mVideoSplitAdapter = new VideoSplitAdapter(mContext, mVideoSplitBeanList);
        // The first entry's duration is formatted from milliseconds as mm:ss, so 83,000 ms becomes
        // "01:23"; minutes wrap past an hour since the pattern has no hour field.
        mVideoSplitBeanList.add(new SplitItem(sVideoPath, TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"), false));

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                onBackPressed();
            }
        });

        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvVideo.setAdapter(mVideoSplitAdapter);

        mHandler = new Handler();
        mDataBinding.tvDuration.setText("00:00/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
        //设置视频源
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Positions the player at 1 ms so it sits at the start before any playback.
        mDataBinding.videoView.seekTo(1);
        //设置视频加载监听
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On finishing, the label shows the full duration on both sides, the play image is
                // restored and the position goes back to 1 ms; stopping the ticker keeps it from
                // overwriting that label.
                mDataBinding.tvDuration.setText(mVideoSplitBeanList.get(mCurrentPlayPosition).duration + "/" + mVideoSplitBeanList.get(mCurrentPlayPosition).duration);
                mDataBinding.ivPlay.setImageResource(R.drawable.aabf);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                //获取视频时间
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
                // Seeks only when the drag ends, not on each progress change, so the player is not
                // asked to seek repeatedly during a drag.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                // the total duration is embedded in the pattern as literal text
                mDataBinding.tvDuration.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss/" + mVideoSplitBeanList.get(mCurrentPlayPosition).duration));
            }
        });

        // Clicks inside the adapter's items arrive in onViewClick.
        mVideoSplitAdapter.clickListener = this;
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Clicks registered with setOnClickListener(this) end up here; confirm starts the merge
        // and play toggles between pause and start, keeping the ticker in step.
        int id = v.getId();
        if (id == R.id.ivConfirm) {
            save();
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
    public void onViewClick(int viewId, View view, int position, List<SplitItem> dataList) {
        // viewId 1 starts adding a clip through the album picker and 2 handles a clip's own views;
        // view tells which child was tapped.
        if (viewId == 1) {
            //to select video
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.mem_permission)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // Static fields are set on AlbumActivity before launch, and request code 100
                    // ties the reply to onActivityResult.
                    AlbumActivity.enterType = 2;
                    AlbumActivity.sHasAgain = true;
                    startActivityForResult(new Intent(mContext, AlbumActivity.class), 100);
                }

                @Override
                public void onDenied(boolean b) {

                }
            }).request();
        } else if (viewId == 2) {
            if (view.getId() == R.id.ivVideoSplitImage) {
                //播放
                stopTime();
                mCurrentPlayPosition = position;
                mDataBinding.ivPlay.setImageResource(R.drawable.aazanting);
                mDataBinding.tvDuration.setText("00:00/" + mVideoSplitBeanList.get(mCurrentPlayPosition).duration);
                mDataBinding.videoView.setVideoPath(mVideoSplitBeanList.get(mCurrentPlayPosition).path);
                mDataBinding.videoView.start();
                startTime();
            } else if (view.getId() == R.id.ivVideoSplitChange) {
                if (mVideoSplitBeanList.size() <= 1) {
                    Toast.makeText(mContext, "最少要有两个视频才能替换视频顺序", Toast.LENGTH_SHORT).show();
                } else {
                    // Swapping moves the tapped clip one step later; with [A, B, C], tapping on A
                    // gives [B, A, C], while the last clip has no successor and gets a toast.
                    if (position == (mVideoSplitBeanList.size() - 1)) {
                        Toast.makeText(mContext, "该视频为最后一个，无法替换视频顺序", Toast.LENGTH_SHORT).show();
                    } else {
                        Collections.swap(mVideoSplitBeanList, position, position + 1);
                        mVideoSplitAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    private void startTime() {
        // Each call queues the runnable once more; stopTime removes every queued copy.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callbacks ends the self-reposting loop so it does not run after the
        // activity is gone.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets to 1 ms each time the screen resumes, including after returning from the picker.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker also answers RESULT_OK without an intent when it is left with nothing chosen.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            // Only request 100 from the picker is handled; the extras supply the new clip's path
            // and its ready-formatted duration, appended at the end of the merge order.
            String selectVideoPath = data.getStringExtra("selectVideoPath");
            String selectVideoTime = data.getStringExtra("selectVideoTime");
            mVideoSplitBeanList.add(new SplitItem(selectVideoPath, selectVideoTime, false));
            mVideoSplitAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    private void save() {
        // A single clip has nothing to merge with; the list never starts empty because initView
        // adds the first clip.
        if (mVideoSplitBeanList.size() == 1) {
            Toast.makeText(mContext, "至少拼接两个视频", Toast.LENGTH_SHORT).show();
            return;
        }
        // Paths go to merge in the current list order, so reordering with swaps changes the
        // output.
        ArrayList<String> list = new ArrayList<>();
        for (SplitItem splitItem : mVideoSplitBeanList) {
            list.add(splitItem.path);
        }
        showDialog("正在拼接视频0%");
        ((EpVideoEditor) VideoEditorHolder.editor).merge(list, new EditorListener() {
            @Override
            public void onProgress(int progress) {
                // The dialog text is replaced on each progress report, so a report of 40 shows
                // "正在拼接视频40%".
                showDialog("正在拼接视频" + progress + "%");
            }

            @Override
            public void onSuccess(String outPath) {
                RxUtil.create(new RxUtil.Callback<Uri>() {
                    @Override
                    public void doBackground(ObservableEmitter<Uri> emitter) {
                        // The merged file is copied to public storage here, and that public copy
                        // is also copied back to a new generated .mp4 path under /Product.
                        Uri uri = FileP2pUtil.copyPrivateVideoToPublic(mContext, outPath);
                        String copyPath = FileUtil.generateFilePath("/Product", ".mp4");
                        FileP2pUtil.copyToPrivate(uri, copyPath);
                        emitter.onNext(uri);
                    }

                    @Override
                    public void accept(Uri uri) {
                        // Runs after the background copy; the editor's own output at outPath is
                        // then deleted, since the copies are the kept results, and the screen
                        // closes with RESULT_OK.
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_success);
                        FileUtils.delete(outPath);
                        setResult(RESULT_OK);
                        onBackPressed();
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // Failure only closes the dialog and shows a centred toast; the clip list stays as
                // it was so the user can change it and retry.
                dismissDialog();
                ToastUtils toastUtils = new ToastUtils();
                toastUtils.setGravity(Gravity.CENTER, 0, 0);
                toastUtils.show("视频拼接失败，请换个视频尝试");
            }
        });
    }
}
