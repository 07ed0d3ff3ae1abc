/*
 * Lets the user preview and apply edits to the video at the static videoPath: a colour filter, a
 * text sticker or a background colour. Picking an option starts a preview and sets isEdit, which
 * shows the cancel and confirm icons and locks the tool buttons; confirm commits the result and
 * cancel reverts it. oldPath holds the last committed video and is assigned only in setPlayer, so
 * filter previews and cancel start from it. Long edits run through EpEditor with listener classes
 * that call back into package-private fields, and saving copies videoPath into the record folder
 * and public storage.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyFilterBean;
import flc.ast.databinding.ActivityVideoCreateBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import yzmy.spjj.gszxe.R;

public class VideoCreateActivity extends BaseAc<ActivityVideoCreateBinding> {

    private FilterAdapter filterAdapter;
    /**
     * Package-private so the listener and task classes in this package can reach them;
     * BgSuccessTask clears the selected bgAdapter row.
     */
    ColorAdapter textAdapter;
    ColorAdapter bgAdapter;

    /**
     * Last committed video path, set in setPlayer; cancel and each filter pick copy it back into
     * videoPath.
     */
    private String oldPath = "";
    private Handler mHandler = new Handler();
    private long videoLength;
    /**
     * Refreshes the "position/length" label and reposts itself every 500 ms until stopTime removes
     * it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoLength.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Static so the listener and task classes can update it. initData returns at once when it is
     * empty, leaving the player and lists unset.
     */
    public static String videoPath = "";
    /**
     * isEdit is true while an edit is previewed but not yet applied. The cancel and confirm icons
     * are visible only while it is true.
     */
    boolean isEdit = false;
    // 0: filter, 1: text, 2: background
    private int kind = 0;
    /**
     * Index of the selected filter row; the first row is selected at start and again after confirm
     * or cancel.
     */
    private int oldFilterPos = 0;
    /**
     * oldBgPos starts at 0 even though no background row is selected at start, so the first
     * deselect only touches row 0.
     */
    int oldTextPos = 0, oldBgPos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_video_create;
    }

    @Override
    public void initView() {
        mDataBinding.ivHomeCreateBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The activity itself handles these clicks; each id is dispatched in onClickCallback.
        mDataBinding.ivHomeCreateSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivVideoCreateCancel.setOnClickListener(this);
        mDataBinding.ivVideoCreateFilter.setOnClickListener(this);
        mDataBinding.ivVideoCreateText.setOnClickListener(this);
        mDataBinding.ivVideoCreateBg.setOnClickListener(this);

        mDataBinding.ivVideoCreateRight.setOnClickListener(this);

        mDataBinding.rvFilterList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.rvFilterList.setAdapter(filterAdapter);
        // All three adapters share onItemClickCallback, which tells them apart by identity.
        filterAdapter.setOnItemClickListener(this);

        mDataBinding.ivTextClear.setOnClickListener(this);
        mDataBinding.ivTextShow.setOnClickListener(this);
        mDataBinding.rvTextColorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        textAdapter = new ColorAdapter();
        mDataBinding.rvTextColorList.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(this);

        mDataBinding.rvBgColorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bgAdapter = new ColorAdapter();
        mDataBinding.rvBgColorList.setAdapter(bgAdapter);
        bgAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        setPlayer();
        // The size of each prepared video is kept for TextOverlayCallback, which draws the sticker
        // image at videoWidth x videoHeight; both stay 0 until the first prepare.
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });
        // Each bean carries an EpVideo filter string. The first row has none and starts selected;
        // onItemClickCallback treats it as playing the committed video unfiltered.
        List<MyFilterBean> list = new ArrayList<>();
        list.add(new MyFilterBean(R.drawable.yuantu, getString(R.string.filter_name1), "", "#00000000", true));
        list.add(new MyFilterBean(R.drawable.yuantu, getString(R.string.filter_name2), "lutyuv='u=128:v=128'", "#50323333", false));
        list.add(new MyFilterBean(R.drawable.yuantu, getString(R.string.filter_name3), "hue='h=60:s=-3'", "#50C376F3", false));
        list.add(new MyFilterBean(R.drawable.yuantu, getString(R.string.filter_name4), "lutyuv='y=maxval+minval-val:u=maxval+minval-val:v=maxval+minval-val'", "#506F7171", false));
        list.add(new MyFilterBean(R.drawable.yuantu, getString(R.string.filter_name5), "lutyuv=y=negval", "#50505151", false));
        list.add(new MyFilterBean(R.drawable.yuantu, getString(R.string.filter_name6), "lutyuv='u=128:v=128'", "#50999999", false));
        list.add(new MyFilterBean(R.drawable.yuantu, getString(R.string.filter_name7), "lutyuv='y=2*val'", "#80513232", false));
        list.add(new MyFilterBean(R.drawable.yuantu, getString(R.string.filter_name8), "unsharp", "#70787A7A", false));

        filterAdapter.setList(list);

        // Row 0 starts selected and its colour is applied to the sticker below; the cancel branch
        // restores the same colour by literal.
        List<MyColorBean> textColorList = new ArrayList<>();
        textColorList.add(new MyColorBean("#2D2D2D", true));
        textColorList.add(new MyColorBean("#FFFFFF", false));
        textColorList.add(new MyColorBean("#D8D8D8", false));
        textColorList.add(new MyColorBean("#FF8F8F", false));
        textColorList.add(new MyColorBean("#FFBE46", false));
        textColorList.add(new MyColorBean("#FFEB47", false));
        textColorList.add(new MyColorBean("#9BDC3D", false));
        textColorList.add(new MyColorBean("#45C965", false));
        textColorList.add(new MyColorBean("#4FADB6", false));
        textColorList.add(new MyColorBean("#3C49DD", false));
        textColorList.add(new MyColorBean("#6140AA", false));
        textColorList.add(new MyColorBean("#C050DE", false));
        textColorList.add(new MyColorBean("#E74F8E", false));
        textColorList.add(new MyColorBean("#C82222", false));
        textAdapter.setList(textColorList);
        mDataBinding.tvStickerView.setTextColor(Color.parseColor(textColorList.get(0).getColor()));

        List<MyColorBean> bgColorList = new ArrayList<>();
        // The background list reuses the text colours with nothing selected, so no background is
        // chosen until the user taps one.
        for (MyColorBean bean : textColorList) bgColorList.add(new MyColorBean(bean.getColor(), false));
        bgAdapter.setList(bgColorList);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Cancel discards every preview: videoPath goes back to oldPath, and all three
            // pickers, the sticker colour and the background frame return to their start state.
            case R.id.ivVideoCreateCancel:
                videoPath = oldPath;
                filterAdapter.getItem(oldFilterPos).selected = false;
                filterAdapter.notifyItemChanged(oldFilterPos);
                oldFilterPos = 0;
                filterAdapter.getItem(oldFilterPos).selected = true;
                filterAdapter.notifyItemChanged(oldFilterPos);

                textAdapter.getItem(oldTextPos).selected = false;
                textAdapter.notifyItemChanged(oldTextPos);
                oldTextPos = 0;
                textAdapter.getItem(oldTextPos).selected = true;
                textAdapter.notifyItemChanged(oldTextPos);
                mDataBinding.tvStickerView.setTextColor(Color.parseColor("#2D2D2D"));

                bgAdapter.getItem(oldBgPos).selected = false;
                bgAdapter.notifyItemChanged(oldBgPos);
                oldBgPos = 0;
                // A transparent colour with 0 dp padding removes the preview frame drawn by setBg.
                bgColor = "#00000000";
                setBg(0);

                // Reloading oldPath drops any filtered preview that was playing.
                setPlayer();
                mDataBinding.tvStickerView.setVisibility(View.GONE);
                isEdit = false;
                mDataBinding.ivVideoCreateCancel.setVisibility(View.INVISIBLE);
                mDataBinding.ivVideoCreateRight.setVisibility(View.INVISIBLE);
                break;
            // Confirm applies the preview for the tool in kind.
            case R.id.ivVideoCreateRight:
                switch (kind) {
                    case 0:
                        // The filtered preview is already at videoPath, so filterVideo only copies
                        // it and commits the copy.
                        filterVideo();
                        break;
                    case 1:
                        if (TextUtils.isEmpty(mDataBinding.etText.getText().toString())) {
                            ToastUtils.showShort(R.string.please_input_text);
                            return;
                        }
                        // The help box is hidden first and textVideo runs 500 ms later, giving the
                        // view time to redraw without the box before it is captured as a bitmap.
                        mDataBinding.tvStickerView.setShowHelpBox(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textVideo();

                            }
                        }, 500);
                        break;
                    case 2:
                        // Nothing picked (empty) or the value cancel sets (transparent) means
                        // there is no background to apply.
                        if (TextUtils.isEmpty(bgColor) || bgColor.equals("#00000000")) {
                            ToastUtils.showShort(R.string.please_sel_bg_color);
                            return;
                        }
                        bgVideo();
                        break;
                }
                break;
            case R.id.ivVideoCreateFilter:
                // While a preview is pending the tool cannot be switched; the user must confirm or
                // cancel first.
                if (isEdit) return;
                kind = 0;
                clearView();
                mDataBinding.ivVideoCreateFilter.setImageResource(R.drawable.gj_lj);
                mDataBinding.rvFilterList.setVisibility(View.VISIBLE);
                break;
            case R.id.ivVideoCreateText:
                if (isEdit) return;
                kind = 1;
                clearView();
                mDataBinding.ivVideoCreateText.setImageResource(R.drawable.gj_wz);
                mDataBinding.llTextView.setVisibility(View.VISIBLE);
                break;
            case R.id.ivVideoCreateBg:
                if (isEdit) return;
                kind = 2;
                clearView();
                mDataBinding.ivVideoCreateBg.setImageResource(R.drawable.gj_bj);
                mDataBinding.llBgView.setVisibility(View.VISIBLE);
                break;
            case R.id.ivVideoPlay:
                // The icon, playback and the time label are switched together, so the label only
                // ticks while the video plays.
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
            case R.id.ivTextShow:
                String text = mDataBinding.etText.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort(R.string.please_input_text);
                    return;
                }
                // Showing the sticker counts as an edit: the cancel and confirm icons appear and
                // tool switching is locked.
                mDataBinding.tvStickerView.setText(text);
                mDataBinding.tvStickerView.setVisibility(View.VISIBLE);
                isEdit = true;
                mDataBinding.ivVideoCreateCancel.setVisibility(View.VISIBLE);
                mDataBinding.ivVideoCreateRight.setVisibility(View.VISIBLE);
                break;
            case R.id.ivTextClear:
                mDataBinding.etText.setText("");
                break;
            case R.id.ivHomeCreateSave:
                saveVideo();
                break;
        }
    }

    /**
     * Resets all three tool icons to their off image and hides every tool panel; callers then
     * highlight and show the chosen one.
     */
    private void clearView() {
        mDataBinding.ivVideoCreateFilter.setImageResource(R.drawable.gj_lj2);
        mDataBinding.ivVideoCreateText.setImageResource(R.drawable.gj_wz2);
        mDataBinding.ivVideoCreateBg.setImageResource(R.drawable.gj_bj2);
        mDataBinding.rvFilterList.setVisibility(View.GONE);
        mDataBinding.llTextView.setVisibility(View.GONE);
        mDataBinding.llBgView.setVisibility(View.GONE);
    }

    /**
     * Loads videoPath into the player, records it as oldPath and starts playback and the time
     * label; called at start and after each commit or cancel.
     */
    final void setPlayer() {
        videoLength = MediaUtil.getDuration(videoPath);
        oldPath = videoPath;
        mDataBinding.tvVideoLength.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        // At the end of playback the label resets, the play icon returns and the player goes back
        // to 1 ms, ready to play again.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoLength.setText("00:00/" + TimeUtil.getMmss(videoLength));
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }


    final void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * removeCallbacks drops every pending post of the timer, so a single call stops it.
     */
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Saving runs in the background with a progress dialog. The path under /myCreateRecord and
     * videoPath go to FileUtils.copy, and videoPath is copied to public storage before returning home.
     */
    private void saveVideo() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String s) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_to_create_record);
                startActivity(HomeActivity.class);
            }

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String dstPath = FileUtil.generateFilePath("/myCreateRecord", ".mp4");
                FileUtils.copy(videoPath, dstPath);
                FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                // The empty string is only a signal; accept ignores its argument.
                emitter.onNext("");
            }
        });

    }

    /**
     * Commits a filter preview: the file at videoPath is copied to a new /myTemp path, which
     * becomes videoPath and, through setPlayer, oldPath.
     */
    private void filterVideo() {
        showDialog(getString(R.string.set_filter_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String path) {
                dismissDialog();
                videoPath = path;
                filterAdapter.getItem(oldFilterPos).selected = false;
                filterAdapter.notifyItemChanged(oldFilterPos);
                // After commit the picker returns to the first (no filter) row, since the filter
                // is now part of the committed video.
                oldFilterPos = 0;
                filterAdapter.getItem(oldFilterPos).selected = true;
                filterAdapter.notifyItemChanged(oldFilterPos);
                setPlayer();
                isEdit = false;
                mDataBinding.ivVideoCreateCancel.setVisibility(View.INVISIBLE);
                mDataBinding.ivVideoCreateRight.setVisibility(View.INVISIBLE);
            }

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String filterPath = FileUtil.generateFilePath("/myTemp", ".mp4");
                FileUtils.copy(videoPath, filterPath);
                emitter.onNext(filterPath);
            }
        });
    }

    /**
     * Runs the chosen filter on videoPath, which the caller has reset to oldPath, and reports
     * progress and the result through FilterEditorListener.
     */
    private void addFilter(String value) {
        showDialog(getString(R.string.set_filter_ing));
        EpVideo epVideo = new EpVideo(videoPath);
        epVideo.addFilter(value);
        String outPath = FileUtil.generateFilePath("/myTemp", ".mp4", videoPath);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outPath), new FilterEditorListener(this, outPath));
    }

    /**
     * The sticker is captured and overlaid in TextOverlayCallback, whose result arrives through
     * TextEditorListener.
     */
    private void textVideo() {
        RxUtil.create(new TextOverlayCallback(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // Filter pick: the selection moves to the tapped row and the preview is rebuilt from
        // oldPath, so filters never stack. The list is disabled, and FilterSuccessTask and
        // FilterFailureTask enable it again.
        if (adapter == filterAdapter) {
            filterAdapter.getItem(oldFilterPos).selected = false;
            filterAdapter.notifyItemChanged(oldFilterPos);
            oldFilterPos = position;
            filterAdapter.getItem(position).selected = true;
            filterAdapter.notifyItemChanged(position);

            String lut = filterAdapter.getItem(position).filter;
            mDataBinding.rvFilterList.setEnabled(false);
            // For example, picking filter 3 after filter 2 applies filter 3 to the committed
            // video, not to filter 2's output.
            videoPath = oldPath;
            if (TextUtils.isEmpty(lut)) {
                setPlayer();
            } else {
                addFilter(lut);
            }
            isEdit = true;
            mDataBinding.ivVideoCreateCancel.setVisibility(View.VISIBLE);
            mDataBinding.ivVideoCreateRight.setVisibility(View.VISIBLE);
        } else if (adapter == textAdapter) {
            textAdapter.getItem(oldTextPos).selected = false;
            textAdapter.notifyItemChanged(oldTextPos);
            oldTextPos = position;
            textAdapter.getItem(position).selected = true;
            textAdapter.notifyItemChanged(position);
            mDataBinding.tvStickerView.setTextColor(Color.parseColor(textAdapter.getItem(position).getColor()));
        } else if (adapter == bgAdapter) {
            bgAdapter.getItem(oldBgPos).selected = false;
            bgAdapter.notifyItemChanged(oldBgPos);
            oldBgPos = position;
            bgAdapter.getItem(position).selected = true;
            bgAdapter.notifyItemChanged(position);
            bgColor = bgAdapter.getItem(position).getColor();
            setBg(10);
            isEdit = true;
            mDataBinding.ivVideoCreateCancel.setVisibility(View.VISIBLE);
            mDataBinding.ivVideoCreateRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Filled by the onPrepared listener in initData and read by TextOverlayCallback; both are 0
     * before any video is prepared.
     */
    int videoWidth, videoHeight;

    /**
     * Empty until a background row is tapped; cancel sets it to transparent, and confirm refuses
     * both.
     */
    private String bgColor = "";

    /**
     * Inserts bgColor behind videoPath into a new /myTemp file; BgEditorListener and BgSuccessTask
     * commit the result.
     */
    private void bgVideo() {
        String dstPath = FileUtil.generateFilePath("/myTemp", ".mp4");
        EpEditor.insertBgColor(videoPath, 360, 360, bgColor, dstPath, new BgEditorListener(this, dstPath));
    }

    /**
     * padding arrives in dp and is converted to pixels, so 10 dp on a screen of density 2.0 gives
     * 20 px on every side.
     */
    private void setBg(int padding) {
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, getResources().getDisplayMetrics());
        mDataBinding.rlViewBg.setPadding(padding, padding, padding, padding);
        mDataBinding.rlViewBg.setBackgroundColor(Color.parseColor(bgColor));
    }

    /**
     * Leaving the screen pauses playback, resets the play icon and stops the timer so the label
     * stops updating.
     */
    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.icon_bf);
        mDataBinding.videoView.pause();
        stopTime();
    }

}
