/*
 * Lets the user arrange up to four video clips in fixed slots, preview them one after another, and
 * merge them into one saved video. listPath holds the four slots in order, and an empty string
 * marks an empty slot. initData seeds the first slot from the static videoPath, and picker results
 * from SelVideoActivity fill slots through onActivityResult. The exchange and delete buttons
 * reorder or compact the list and update each slot's thumbnail, duration and visibility. setPlayer
 * rebuilds the preview from the filled slots and drives a 500 ms handler loop that refreshes the
 * time label, while saveVideo merges the filled slots and copies the result to public storage.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.ve.core.IVideoEditor;
import com.stark.ve.core.EditorListener;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivitySplitBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import yzmy.spjj.gszxe.R;

public class SplitActivity extends BaseAc<ActivitySplitBinding> {

    /**
     * Path of the starting clip, written by another screen before this one opens and read once by
     * initData; when it is empty, initData returns without seeding listPath.
     */
    public static String videoPath = "";

    /**
     * Duration of the clip now loaded in the video view, not of the whole sequence; setPlayer and
     * the completion listener reset it on each clip change, so the label shows progress within one
     * clip.
     */
    private long videoLength;
    /**
     * Built with the no-argument constructor while the activity is constructed, so it posts to the
     * main looper and the runnable may touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * Reposts itself every 500 ms, so once startTime posts it the label keeps refreshing until
     * stopTime calls removeCallbacks, which drops every pending post of this runnable.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            mDataBinding.tvVideoTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * After initData runs with a path it always has four entries, where indexes 0 to 3 map to
     * slots 1 to 4 on screen. Every handler reads and writes by fixed index, so the size must stay
     * four and emptiness is marked with "" rather than by removing entries.
     */
    private List<String> listPath = new ArrayList<>();
    /**
     * Index, within setPlayer's filtered list, of the clip now playing; setPlayer resets it to 0
     * and each completion advances it.
     */
    private int playNum = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_split;
    }

    @Override
    public void initView() {
        // Both this button and the system back key write 9 into the static SelVideoActivity.kind
        // before leaving, while gotoSelVideo writes 12 before each pick.
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelVideoActivity.kind = 9;
                finish();
            }
        });
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivSplitSave.setOnClickListener(this);
        mDataBinding.ivSplitImg1.setOnClickListener(this);
        mDataBinding.ivSplitDelete1.setOnClickListener(this);
        mDataBinding.ivSplitExchange1.setOnClickListener(this);
        mDataBinding.tvSplitAdd2.setOnClickListener(this);
        mDataBinding.ivSplitImg2.setOnClickListener(this);
        mDataBinding.ivSplitDelete2.setOnClickListener(this);
        mDataBinding.ivSplitExchange2.setOnClickListener(this);
        mDataBinding.tvSplitAdd3.setOnClickListener(this);
        mDataBinding.ivSplitImg3.setOnClickListener(this);
        mDataBinding.ivSplitDelete3.setOnClickListener(this);
        mDataBinding.ivSplitExchange3.setOnClickListener(this);
        mDataBinding.tvSplitAdd4.setOnClickListener(this);
        mDataBinding.ivSplitImg4.setOnClickListener(this);
        mDataBinding.ivSplitDelete4.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        SelVideoActivity.kind = 9;
        super.onBackPressed();
    }

    @Override
    public void initData() {
        // Returns before seeding, which leaves listPath empty and no video set on the player.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        Glide.with(this).load(videoPath).into(mDataBinding.ivSplitImg1);
        mDataBinding.tvSplitTime1.setText(TimeUtil.getMmss(MediaUtil.getDuration(videoPath)));
        // Seeds the four-slot layout with the start clip in slot 1 and three empty slots, then
        // starts the preview, which needs at least one filled slot.
        listPath.add(videoPath);
        listPath.add("");
        listPath.add("");
        listPath.add("");
        setPlayer();
    }

    /**
     * The request code comes back in onActivityResult and selects list index requestCode minus
     * 1001, e.g. 1003 fills index 2, the third slot.
     */
    private void gotoSelVideo(int reqcode) {
        SelVideoActivity.kind = 12;
        startActivityForResult(new Intent(this, SelVideoActivity.class), reqcode);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSplitImg1:
                gotoSelVideo(1001);
                break;
            case R.id.tvSplitAdd2:
            case R.id.ivSplitImg2:
                gotoSelVideo(1002);
                break;
            case R.id.tvSplitAdd3:
            case R.id.ivSplitImg3:
                gotoSelVideo(1003);
                break;
            case R.id.tvSplitAdd4:
            case R.id.ivSplitImg4:
                gotoSelVideo(1004);
                break;
            case R.id.ivVideoPlay:
                // Keeps the icon, the video view and the time loop in step: icon_bf is shown while
                // paused and icon_zt while playing, the same pairing setPlayer and onStop use.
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
            case R.id.ivSplitExchange1:
                // A swap needs a clip in the next slot; otherwise a hint is shown and nothing
                // moves. Only thumbnails and duration labels are refreshed, and the running
                // preview keeps the order from the last setPlayer call until a new pick rebuilds
                // it.
                if (TextUtils.isEmpty(listPath.get(1))) {
                    ToastUtils.showShort(R.string.split_tip2);
                    return;
                }
                Collections.swap(listPath, 0, 1);
                Glide.with(this).load(listPath.get(0)).into(mDataBinding.ivSplitImg1);
                Glide.with(this).load(listPath.get(1)).into(mDataBinding.ivSplitImg2);
                mDataBinding.tvSplitTime1.setText(TimeUtil.getMmss(MediaUtil.getDuration(listPath.get(0))));
                mDataBinding.tvSplitTime2.setText(TimeUtil.getMmss(MediaUtil.getDuration(listPath.get(1))));
                break;
            case R.id.ivSplitExchange2:
                // Same rule for slots 2 and 3, guarded on the third slot holding a clip.
                if (TextUtils.isEmpty(listPath.get(2))) {
                    ToastUtils.showShort(R.string.split_tip3);
                    return;
                }
                Collections.swap(listPath, 1, 2);
                Glide.with(this).load(listPath.get(1)).into(mDataBinding.ivSplitImg2);
                Glide.with(this).load(listPath.get(2)).into(mDataBinding.ivSplitImg3);
                mDataBinding.tvSplitTime2.setText(TimeUtil.getMmss(MediaUtil.getDuration(listPath.get(1))));
                mDataBinding.tvSplitTime3.setText(TimeUtil.getMmss(MediaUtil.getDuration(listPath.get(2))));
                break;
            case R.id.ivSplitExchange3:
                // Same rule for slots 3 and 4, guarded on the fourth slot holding a clip.
                if (TextUtils.isEmpty(listPath.get(3))) {
                    ToastUtils.showShort(R.string.split_tip4);
                    return;
                }
                Collections.swap(listPath, 2, 3);
                Glide.with(this).load(listPath.get(2)).into(mDataBinding.ivSplitImg3);
                Glide.with(this).load(listPath.get(3)).into(mDataBinding.ivSplitImg4);
                mDataBinding.tvSplitTime3.setText(TimeUtil.getMmss(MediaUtil.getDuration(listPath.get(2))));
                mDataBinding.tvSplitTime4.setText(TimeUtil.getMmss(MediaUtil.getDuration(listPath.get(3))));
                break;
            case R.id.ivSplitDelete1:
                // shift the remaining clips forward and clear the last filled slot
                if (!TextUtils.isEmpty(listPath.get(3))) {
                    // Three swaps carry the removed clip to the end: [A,B,C,D] becomes [B,A,C,D],
                    // then [B,C,A,D], then [B,C,D,A], and set(3) below clears A to give
                    // [B,C,D,""]. Slot 4's thumbnail is not reloaded because its views are hidden.
                    Collections.swap(listPath, 0, 1);
                    Collections.swap(listPath, 1, 2);
                    Collections.swap(listPath, 2, 3);
                    Glide.with(this).load(listPath.get(0)).into(mDataBinding.ivSplitImg1);
                    Glide.with(this).load(listPath.get(1)).into(mDataBinding.ivSplitImg2);
                    Glide.with(this).load(listPath.get(2)).into(mDataBinding.ivSplitImg3);
                    mDataBinding.tvSplitTime1.setText(TimeUtil.getMmss(MediaUtil.getDuration(listPath.get(0))));
                    mDataBinding.tvSplitTime2.setText(TimeUtil.getMmss(MediaUtil.getDuration(listPath.get(1))));
                    mDataBinding.tvSplitTime3.setText(TimeUtil.getMmss(MediaUtil.getDuration(listPath.get(2))));
                    listPath.set(3, "");
                    mDataBinding.tvSplitAdd4.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg4.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete4.setVisibility(View.GONE);
                    mDataBinding.tvSplitTime4.setVisibility(View.GONE);
                    return;
                }
                // Slot 4 is empty here: two swaps turn [A,B,C,""] into [B,C,A,""], then A is
                // cleared. Slot 3 reverts to an add button and the row 4 container is hidden with
                // it.
                if (!TextUtils.isEmpty(listPath.get(2))) {
                    Collections.swap(listPath, 0, 1);
                    Collections.swap(listPath, 1, 2);
                    listPath.set(2, "");
                    Glide.with(this).load(listPath.get(0)).into(mDataBinding.ivSplitImg1);
                    Glide.with(this).load(listPath.get(1)).into(mDataBinding.ivSplitImg2);
                    mDataBinding.tvSplitTime1.setText(TimeUtil.getMmss(MediaUtil.getDuration(listPath.get(0))));
                    mDataBinding.tvSplitTime2.setText(TimeUtil.getMmss(MediaUtil.getDuration(listPath.get(1))));
                    mDataBinding.tvSplitAdd3.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg3.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete3.setVisibility(View.GONE);
                    mDataBinding.tvSplitTime3.setVisibility(View.GONE);
                    mDataBinding.ivSplitExchange3.setVisibility(View.GONE);
                    mDataBinding.tvSplitAdd4.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg4.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete4.setVisibility(View.GONE);
                    mDataBinding.tvSplitTime4.setVisibility(View.GONE);
                    mDataBinding.llSplit4.setVisibility(View.GONE);
                    return;
                }
                // Only the first two slots are filled: [A,B,"",""] becomes [B,A,"",""] and A is
                // cleared, leaving B alone in slot 1 with row 3 hidden.
                if (!TextUtils.isEmpty(listPath.get(1))) {
                    Collections.swap(listPath, 0, 1);
                    listPath.set(1, "");
                    Glide.with(this).load(listPath.get(0)).into(mDataBinding.ivSplitImg1);
                    mDataBinding.tvSplitTime1.setText(TimeUtil.getMmss(MediaUtil.getDuration(listPath.get(0))));
                    mDataBinding.tvSplitAdd2.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg2.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete2.setVisibility(View.GONE);
                    mDataBinding.tvSplitTime2.setVisibility(View.GONE);
                    mDataBinding.ivSplitExchange2.setVisibility(View.GONE);
                    mDataBinding.tvSplitAdd3.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg3.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete3.setVisibility(View.GONE);
                    mDataBinding.tvSplitTime3.setVisibility(View.GONE);
                    mDataBinding.llSplit3.setVisibility(View.GONE);
                    return;
                }
                // Slot 1 holds the only clip, and this handler never empties it; a hint is shown
                // instead.
                ToastUtils.showShort(R.string.split_tip1);
                break;
            case R.id.ivSplitDelete2:
                // With all four filled, [A,B,C,D] becomes [A,B,D,C] after swap(2,3) and [A,C,D,B]
                // after swap(1,3); clearing index 3 gives [A,C,D,""], keeping the remaining clips
                // in their order.
                if (!TextUtils.isEmpty(listPath.get(3))) {
                    Collections.swap(listPath, 2, 3);
                    Collections.swap(listPath, 1, 3);
                    listPath.set(3, "");
                    Glide.with(this).load(listPath.get(1)).into(mDataBinding.ivSplitImg2);
                    Glide.with(this).load(listPath.get(2)).into(mDataBinding.ivSplitImg3);
                    mDataBinding.tvSplitTime2.setText(TimeUtil.getMmss(MediaUtil.getDuration(listPath.get(1))));
                    mDataBinding.tvSplitTime3.setText(TimeUtil.getMmss(MediaUtil.getDuration(listPath.get(2))));
                    mDataBinding.tvSplitAdd4.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg4.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete4.setVisibility(View.GONE);
                    mDataBinding.tvSplitTime4.setVisibility(View.GONE);
                    return;
                }
                // Slot 4 is empty: [A,B,C,""] becomes [A,C,B,""] and B is cleared, so C moves up
                // to slot 2, slot 3 reverts to an add button and row 4 is hidden.
                if (!TextUtils.isEmpty(listPath.get(2))) {
                    Collections.swap(listPath, 1, 2);
                    listPath.set(2, "");
                    Glide.with(this).load(listPath.get(1)).into(mDataBinding.ivSplitImg2);
                    mDataBinding.tvSplitTime2.setText(TimeUtil.getMmss(MediaUtil.getDuration(listPath.get(1))));
                    mDataBinding.tvSplitAdd3.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg3.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete3.setVisibility(View.GONE);
                    mDataBinding.tvSplitTime3.setVisibility(View.GONE);
                    mDataBinding.ivSplitExchange3.setVisibility(View.GONE);
                    mDataBinding.tvSplitAdd4.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg4.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete4.setVisibility(View.GONE);
                    mDataBinding.tvSplitTime4.setVisibility(View.GONE);
                    mDataBinding.llSplit4.setVisibility(View.GONE);
                    return;
                }
                // Slot 2 held the last clip, so nothing shifts; it reverts to an add button and
                // row 3 is hidden.
                listPath.set(1, "");
                mDataBinding.tvSplitAdd2.setVisibility(View.VISIBLE);
                mDataBinding.ivSplitImg2.setVisibility(View.GONE);
                mDataBinding.ivSplitDelete2.setVisibility(View.GONE);
                mDataBinding.tvSplitTime2.setVisibility(View.GONE);
                mDataBinding.ivSplitExchange2.setVisibility(View.GONE);
                mDataBinding.tvSplitAdd3.setVisibility(View.VISIBLE);
                mDataBinding.ivSplitImg3.setVisibility(View.GONE);
                mDataBinding.ivSplitDelete3.setVisibility(View.GONE);
                mDataBinding.tvSplitTime3.setVisibility(View.GONE);
                mDataBinding.llSplit3.setVisibility(View.GONE);
                break;
            case R.id.ivSplitDelete3:
                // [A,B,C,D] becomes [A,B,D,C] and C is cleared, so D moves up into slot 3.
                if (!TextUtils.isEmpty(listPath.get(3))) {
                    Collections.swap(listPath, 2, 3);
                    listPath.set(3, "");
                    Glide.with(this).load(listPath.get(2)).into(mDataBinding.ivSplitImg3);
                    mDataBinding.tvSplitTime3.setText(TimeUtil.getMmss(MediaUtil.getDuration(listPath.get(2))));
                    mDataBinding.tvSplitAdd4.setVisibility(View.VISIBLE);
                    mDataBinding.ivSplitImg4.setVisibility(View.GONE);
                    mDataBinding.ivSplitDelete4.setVisibility(View.GONE);
                    mDataBinding.tvSplitTime4.setVisibility(View.GONE);
                    return;
                }
                // Slot 3 held the last clip; it reverts to an add button and row 4 is hidden.
                listPath.set(2, "");
                mDataBinding.tvSplitAdd3.setVisibility(View.VISIBLE);
                mDataBinding.ivSplitImg3.setVisibility(View.GONE);
                mDataBinding.ivSplitDelete3.setVisibility(View.GONE);
                mDataBinding.tvSplitTime3.setVisibility(View.GONE);
                mDataBinding.ivSplitExchange3.setVisibility(View.GONE);
                mDataBinding.tvSplitAdd4.setVisibility(View.VISIBLE);
                mDataBinding.ivSplitImg4.setVisibility(View.GONE);
                mDataBinding.ivSplitDelete4.setVisibility(View.GONE);
                mDataBinding.tvSplitTime4.setVisibility(View.GONE);
                mDataBinding.llSplit4.setVisibility(View.GONE);
                break;
            case R.id.ivSplitDelete4:
                // Slot 4 is the last slot, so nothing shifts; only its own views return to the add
                // button, and llSplit4 is left as it is.
                listPath.set(3, "");
                mDataBinding.tvSplitAdd4.setVisibility(View.VISIBLE);
                mDataBinding.ivSplitImg4.setVisibility(View.GONE);
                mDataBinding.ivSplitDelete4.setVisibility(View.GONE);
                mDataBinding.tvSplitTime4.setVisibility(View.GONE);
                break;
            case R.id.ivSplitSave:
                saveVideo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves slots and playback untouched; an OK result is expected to
        // carry the picked path under VIDEO_PATH.
        if (resultCode == RESULT_OK) {
            String path = data.getStringExtra("VIDEO_PATH");
            if (requestCode == 1001) {
                // Slot 1 only has its thumbnail, duration and list entry replaced; its views are
                // not toggled here.
                Glide.with(this).load(path).into(mDataBinding.ivSplitImg1);
                mDataBinding.tvSplitTime1.setText(TimeUtil.getMmss(MediaUtil.getDuration(path)));
                listPath.set(0, path);
            } else if (requestCode == 1002) {
                Glide.with(this).load(path).into(mDataBinding.ivSplitImg2);
                mDataBinding.tvSplitTime2.setText(TimeUtil.getMmss(MediaUtil.getDuration(path)));
                listPath.set(1, path);
                // Filling slot 2 also reveals its exchange button, which swaps it with slot 3.
                mDataBinding.ivSplitExchange2.setVisibility(View.VISIBLE);
                mDataBinding.tvSplitAdd2.setVisibility(View.GONE);
                mDataBinding.ivSplitImg2.setVisibility(View.VISIBLE);
                mDataBinding.ivSplitDelete2.setVisibility(View.VISIBLE);
                mDataBinding.tvSplitTime2.setVisibility(View.VISIBLE);
                // llSplit3 is visible only while slot 1 is filled, and llSplit4 only while slot 2 is
                // filled. The delete handlers hide them again.
                mDataBinding.llSplit3.setVisibility(View.VISIBLE);
            } else if (requestCode == 1003) {
                Glide.with(this).load(path).into(mDataBinding.ivSplitImg3);
                mDataBinding.tvSplitTime3.setText(TimeUtil.getMmss(MediaUtil.getDuration(path)));
                listPath.set(2, path);
                mDataBinding.ivSplitExchange3.setVisibility(View.VISIBLE);
                mDataBinding.tvSplitAdd3.setVisibility(View.GONE);
                mDataBinding.ivSplitImg3.setVisibility(View.VISIBLE);
                mDataBinding.ivSplitDelete3.setVisibility(View.VISIBLE);
                mDataBinding.tvSplitTime3.setVisibility(View.VISIBLE);
                mDataBinding.llSplit4.setVisibility(View.VISIBLE);
            } else if (requestCode == 1004) {
                // Slot 4 has no exchange button and no next row, so only its own views switch on.
                Glide.with(this).load(path).into(mDataBinding.ivSplitImg4);
                mDataBinding.tvSplitTime4.setText(TimeUtil.getMmss(MediaUtil.getDuration(path)));
                listPath.set(3, path);
                mDataBinding.tvSplitAdd4.setVisibility(View.GONE);
                mDataBinding.ivSplitImg4.setVisibility(View.VISIBLE);
                mDataBinding.ivSplitDelete4.setVisibility(View.VISIBLE);
                mDataBinding.tvSplitTime4.setVisibility(View.VISIBLE);
            }
            // Every accepted pick, including a replacement, rebuilds the preview and restarts it
            // from the first filled slot.
            setPlayer();
        }
    }

    private void saveVideo() {
        // Collects filled slots in slot order, so the clips are handed to merge in the order shown
        // on screen.
        List<String> listVideo = new ArrayList<>();
        for (String path : listPath) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            listVideo.add(path);
        }
        // Fewer than two filled slots give a hint instead of a merge, e.g. a lone clip in slot 1.
        if (listVideo.size() < 2) {
            ToastUtils.showShort(R.string.split_tip5);
            return;
        }
        // The cast requires the shared editor to be an EpVideoEditor, since merge is called on
        // that type; any other implementation throws ClassCastException here.
        IVideoEditor editor = VideoEditorHolder.editor;
        ((EpVideoEditor) editor).merge(listVideo, new EditorListener() {
            @Override
            public void onProgress(int progress) {
                // Each update passes the current percentage to showDialog, e.g. progress 40
                // appends "40%" to the split_ing text; success and failure both end with
                // dismissDialog.
                showDialog(getString(R.string.split_ing) + progress + "%");
            }

            @Override
            public void onSuccess(String outputPath) {
                // The copy out of private storage is handed to RxUtil's doBackground callback, and
                // accept follows its emission to close the dialog and open HomeActivity.
                RxUtil.create(new RxUtil.Callback<String>() {

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, outputPath);
                        // The emitted value is ignored; onNext only signals accept that the copy
                        // has finished.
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

            @Override
            public void onFailure(String code) {
                // The failure code is not shown; every failure gives the same split_def hint.
                dismissDialog();
                ToastUtils.showShort(R.string.split_def);
            }
        });
    }

    /**
     * Needs at least one filled slot, because it starts from the first entry of the filtered list.
     */
    private void setPlayer() {
        playNum = 0;
        // A fresh list on each call; the completion listener below captures it, so later edits to
        // listPath leave the sequence unchanged until setPlayer runs again.
        List<String> listVideo = new ArrayList<>();
        for (String path : listPath) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            listVideo.add(path);
        }

        videoLength = MediaUtil.getDuration(listVideo.get(0));
        mDataBinding.tvVideoTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        // seekTo(1) moves to 1 ms into the clip before playback starts below.
        mDataBinding.videoView.setVideoPath(listVideo.get(0));
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // With three filled slots, completions raise playNum to 1 and then 2, each time
                // loading and starting the next clip; the third makes it 3, equal to the size, so
                // the else branch ends the run.
                playNum++;
                if (playNum < listVideo.size()) {
                    videoLength = MediaUtil.getDuration(listVideo.get(playNum));
                    mDataBinding.tvVideoTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
                    mDataBinding.videoView.setVideoPath(listVideo.get(playNum));
                    mDataBinding.videoView.seekTo(1);
                    mDataBinding.videoView.start();
                } else {
                    // After the last clip the view keeps that clip loaded; the label shows 00:00
                    // over its length, the icon returns to play and the time loop stops.
                    mDataBinding.tvVideoTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                    mp.seekTo(1);
                    stopTime();
                }
            }
        });
        // Playback starts at once, so the first load and every accepted pick auto-play.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        // Leaving the screen pauses playback and removes the time runnable, so no updates keep
        // posting while the activity is stopped; the icon shows the paused state on return.
        super.onStop();
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
        mDataBinding.videoView.pause();
        stopTime();
    }

    private void startTime() {
        // Posts without delay, so the label updates at once and then every 500 ms until stopTime.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
