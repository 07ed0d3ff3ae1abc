/*
 * Lets the user pick a rectangle over a playing video and exports that region as a new video.
 * initData starts playback of the static videoPath and fills the ratio list. onPrepared records
 * the source pixel size, which getCropValueInfo needs to scale the on-screen CutView box into
 * source pixels. Choosing a ratio item moves the CutView margins through setView, and the save
 * button sends the scaled rectangle to the shared editor; on success the output is copied to
 * public storage and the user returns to HomeActivity. A self-reposting Runnable on mHandler keeps
 * the position label current during playback.
 */
package flc.ast.activity;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.ve.core.IVideoEditor;
import com.stark.ve.core.EditorListener;
import com.stark.ve.VideoEditorHolder;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.CutAdapter;
import flc.ast.bean.MyCutBean;
import flc.ast.databinding.ActivityCropBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.CutView;

import yzmy.spjj.gszxe.R;

public class CropActivity extends BaseAc<ActivityCropBinding> implements MediaPlayer.OnPreparedListener {

    /**
     * Must be set by the caller before this activity starts; when it is empty, initData returns
     * before the player, the layout listener and the ratio list are set up.
     */
    public static String videoPath = "";
    /**
     * video original width
     */
    public int mVideoOriWidth = -1;
    /**
     * video original height
     */
    public int mVideoOriHeight = -1;
    /**
     * startTime and stopTime add and remove the same Runnable on this handler, so only one update
     * loop is tied to it.
     */
    private Handler mHandler = new Handler();
    private long videoLength;
    private CutAdapter cutAdapter;
    /**
     * Refreshes the position/duration label and reposts itself every 500 ms, so once started it
     * loops until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mHandler.postDelayed(this, 500);
        }
    };
    /**
     * Index of the selected ratio item; it starts at 0 because the first item built in initData is
     * the one created selected.
     */
    private int oldPosition = 0;

    /**
     * Crop area in original video pixels; right and bottom hold the crop width and height.
     */
    private Rect getCropValueInfo() {
        CutView cutView = mDataBinding.cutView;
        float[] cutArr = cutView.getCutArr();
        //Get the upper, left, right and lower values of the cropping box on the video (without converting the original video size)
        float left = cutArr[0];
        float top = cutArr[1];
        float right = cutArr[2];
        float bottom = cutArr[3];
        //Get the real length and width displayed by the video
        int rectWidth = cutView.getRectWidth();
        int rectHeight = cutView.getRectHeight();
        float rectWidthF = (float) rectWidth;
        // Each edge becomes a fraction of the displayed box, so the result does not depend on
        // screen size; e.g. left 100 in a 400-wide box gives 0.25.
        float leftRatio = left / rectWidthF;
        float rectHeightF = (float) rectHeight;
        float topRatio = top / rectHeightF;
        //left
        int cropLeft = (int) (leftRatio * (float) mVideoOriWidth);
        //top
        int cropTop = (int) (topRatio * (float) mVideoOriHeight);

        // Width is the right fraction minus the left fraction, times the source width; e.g. box
        // edges 100..300 of 400 on a 1920-wide video give cropLeft 480 and cropWidth (0.75 - 0.25)
        // * 1920 = 960, with the int cast truncating.
        int cropWidth = (int) ((right / rectWidthF - leftRatio) * (float) mVideoOriWidth);
        // Same for height: edges 50..250 of a 500-high box on 1080 rows give cropTop 108 and
        // cropHeight (0.5 - 0.1) * 1080 = 432.
        int cropHeight = (int) ((bottom / rectHeightF - topRatio) * (float) mVideoOriHeight);
        // The right and bottom slots hold width and height, not edges, and saveVideo reads them
        // that way.
        return new Rect(cropLeft, cropTop, cropWidth, cropHeight);
    }

    private void saveVideo() {
        // Relies on onPrepared having replaced the -1 defaults of mVideoOriWidth and
        // mVideoOriHeight with the real source size.
        Rect cropValueInfo = getCropValueInfo();
        // The cast requires the shared editor to be an EpVideoEditor; crop receives width, height,
        // then the x and y offsets.
        IVideoEditor processApi = VideoEditorHolder.editor;
        ((EpVideoEditor) processApi).crop(videoPath, cropValueInfo.right, cropValueInfo.bottom,
                cropValueInfo.left, cropValueInfo.top, new EditorListener() {
                    @Override
                    public void onFailure(String s) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.crop_def);
                    }

                    @Override
                    public void onProgress(int i) {
                        // Called for each progress update with the crop_ing text plus the
                        // percentage, e.g. 42 becomes the label followed by 42%.
                        showDialog(getString(R.string.crop_ing) + i + "%");
                    }

                    @Override
                    public void onSuccess(String s) {
                        // doBackground copies the output at path s to public storage, and its
                        // single onNext is what lets accept dismiss the dialog, confirm and open
                        // HomeActivity.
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
        // The duration is read once here and reused by every label update and by the completion
        // reset.
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvVideoTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        // On completion the label, icon and position are reset and the timer is stopped, so
        // pressing play starts over from the beginning.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mDataBinding.tvVideoTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
        // Playback starts at once, so the icon is set to icon_zt, the one used while playing, and
        // the label timer starts.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    private void setView(int pos) {
        // getRight() - getWidth() equals getLeft(), and likewise for bottom, so the default
        // margins repeat the video's left and top offsets on both sides.
        int left = mDataBinding.videoView.getLeft();
        int right = mDataBinding.videoView.getRight() - mDataBinding.videoView.getWidth();
        int top = mDataBinding.videoView.getTop();
        int bottom = mDataBinding.videoView.getBottom() - mDataBinding.videoView.getHeight();
        // Position 0 keeps the view-derived margins, and positions 1 to 3 use 50 horizontally with
        // 100, 35 and 60 vertically; the choice depends only on list position, not on the ratio
        // stored in MyCutBean.
        switch (pos) {
            case 1:
                left = 50;
                right = left;
                top = 100;
                bottom = top;
                break;
            case 2:
                left = 50;
                right = left;
                top = 35;
                bottom = top;
                break;
            case 3:
                left = 50;
                right = left;
                top = 60;
                bottom = top;
                break;
            default:
        }
        mDataBinding.cutView.setMargin(left, top, right, bottom);
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_crop;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        setPlayer();
        // Reapplies the view-derived margins on every layout pass of videoView so that the CutView
        // follows the video's bounds once it is sized.
        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mDataBinding.cutView.setMargin(
                        mDataBinding.videoView.getLeft(),
                        mDataBinding.videoView.getTop(),
                        mDataBinding.videoView.getRight() - mDataBinding.videoView.getWidth(),
                        mDataBinding.videoView.getBottom() - mDataBinding.videoView.getHeight()
                );
            }
        });

        List<MyCutBean> cutBeanList = new ArrayList<>();
        // Created selected to match oldPosition 0; list order gives positions 0 to 3, which
        // setView maps to margins.
        cutBeanList.add(new MyCutBean(getString(R.string.img_text), R.drawable.cj_ys, R.drawable.cj_ysa, -1, true));
        cutBeanList.add(new MyCutBean(getString(R.string.img_text2), R.drawable.cj_zfx, R.drawable.cj_zfxa, 1, false));
        cutBeanList.add(new MyCutBean("4:3", R.drawable.cj_4_3, R.drawable.cj_4_3a, 4f / 3, false));
        cutBeanList.add(new MyCutBean("3:4", R.drawable.cj_3_4, R.drawable.cj_3_4a, 3f / 4, false));
        // cutAdapter is created in initView, so initView must have run before this call.
        cutAdapter.setList(cutBeanList);
    }

    @Override
    public void initView() {
        mDataBinding.ivCropBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The activity itself is the listener; play and save are told apart by id in
        // onClickCallback.
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivCropSave.setOnClickListener(this);

        mDataBinding.rvCropRatio.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        cutAdapter = new CutAdapter();
        mDataBinding.rvCropRatio.setAdapter(cutAdapter);
        cutAdapter.setOnItemClickListener(this);

        // onPrepared fills the source dimensions that getCropValueInfo scales to.
        mDataBinding.videoView.setOnPreparedListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCropSave:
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position) {
        // Clearing the old item before selecting the new one means a click on the current item
        // clears and reselects it, leaving it selected; e.g. 0 then 2 leaves only item 2 selected.
        cutAdapter.getItem(oldPosition).selected =false;
        cutAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        cutAdapter.getItem(position).selected =true;
        cutAdapter.notifyItemChanged(position);
        setView(position);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mVideoOriWidth = mp.getVideoWidth();
        mVideoOriHeight = mp.getVideoHeight();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing and stopping the timer when the activity leaves the screen stops the Runnable
        // from reposting; the icon returns to the paused state.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
