/*
 * Screen for starting and stopping a screen recording and for loading the recording settings that
 * feed the recorder. initData reads saved choices from SPUtils and pushes resolution, bitrate,
 * frame rate and orientation into SettingManager, and restores the running timer if a recording is
 * still active. A click on the action button first asks for audio and storage permissions, then
 * starts or stops the shared ScreenRecorder through ScreenShotEntry, depending on mClickAction. A
 * Handler runnable polls the recorder's duration to update the time label until it is removed.
 * Results from the settings screen re-run initData, and other results are passed to the static
 * callback.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.stark.screenshot.RecordCommand;
import com.stark.screenshot.RecordState;
import com.stark.screenshot.ResolutionMode;
import com.stark.screenshot.ScreenRecordCallback;
import com.stark.screenshot.ScreenRecordService;
import com.stark.screenshot.ScreenRecorder;
import com.stark.screenshot.ScreenShotEntry;
import com.stark.screenshot.SettingManager;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityScreenRecordBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

import yzmy.spjj.gszxe.R;

public class ScreenRecordActivity extends BaseAc<ActivityScreenRecordBinding> {

    /**
     * Request code for the system screen-capture consent screen; results with this code and
     * RESULT_OK set ret to true.
     */
    private static final int REQ_SCREEN_CAPTURE = 1;

    /**
     * Shared recorder instance, so a reopened activity sees the state of a recording started
     * earlier.
     */
    private ScreenRecorder mScreenRecorder = ScreenRecorder.getInstance();
    /**
     * True means the next action click starts a recording, false means it stops one; the same
     * value is saved under "ScreenRecord".
     */
    private boolean mClickAction = true;

    /**
     * Created without a looper argument, so it posts to the thread that builds the activity.
     */
    private Handler mHander = new Handler();
    /**
     * Last duration read by the timer task, so the stop check can lag the recorder by up to 100
     * ms.
     */
    private long duration;
    private MediaProjectionManager mProjectionManager;

    /**
     * Static hook that receives the outcome of each activity result other than the settings
     * screen.
     */
    public static ScreenRecordCallback sCallback;

    /**
     * Reposts itself every 100 ms, so it keeps running until removeCallbacks is called on stop or
     * in onDestroy.
     */
    private Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            duration = mScreenRecorder.getDuration();
            String recTimeText = TimeUtil.getHHmmss(duration);
            mDataBinding.tvTime.setText(recTimeText);
            mHander.postDelayed(this, 100);
        }
    };

    /**
     * Set to true by a successful capture result and reset only when a recording is stopped.
     */
    private boolean ret = false;

    private void requestScreenCapture() {
        if (mProjectionManager == null) {
            mProjectionManager = (MediaProjectionManager) getSystemService(
                    MEDIA_PROJECTION_SERVICE);
        }
        Intent captureIntent = mProjectionManager.createScreenCaptureIntent();
        startActivityForResult(captureIntent, REQ_SCREEN_CAPTURE);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        // The action and parameter buttons share the activity as listener; onClickCallback
        // switches on their ids.
        mDataBinding.ivAction.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivParam.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        // Layout resource inflated for this screen.
        return R.layout.activity_screen_record;
    }

    @Override
    public void initData() {
        //Query the state of recording
        String jsResrecord = SPUtils.getInstance().getString("ScreenRecord", "");
        // The stored text is parsed once as a null check and again to unbox, so an empty or
        // missing value leaves the recording state untouched.
        if (GsonUtils.fromJson(jsResrecord, new TypeToken<Boolean>() {
        }.getType()) != null) {
            boolean aBoolean = GsonUtils.fromJson(jsResrecord, new TypeToken<Boolean>() {
            }.getType());
            // A stored false means a recording was running; the timer and the selected state are
            // restored while the recorder still records.
            if (!aBoolean && mScreenRecorder.state == RecordState.RECORDING) {
                mHander.post(mTaskUpdateTime);
                mDataBinding.ivAction.setSelected(true);
                mClickAction = false;
            }
        }
        //init param
        String resolution = SPUtils.getInstance().getString("resolution", "");
        String codeRate = SPUtils.getInstance().getString("CodeRate", "");
        String frameRate = SPUtils.getInstance().getString("FrameRate", "");
        String record = SPUtils.getInstance().getString("Record", "");
        if (GsonUtils.fromJson(resolution, new TypeToken<Integer>() {
        }.getType()) != null) {
            int resol = GsonUtils.fromJson(resolution, new TypeToken<Integer>() {
            }.getType());
            // Index 1 and any unlisted index map to 1080P, for example a stored "2" gives 720P and
            // "5" gives 1080P.
            switch (resol) {
                case 0:
                    SettingManager.setResolutionMode(ResolutionMode.RES_2K);
                    break;
                case 2:
                    SettingManager.setResolutionMode(ResolutionMode.RES_720P);
                    break;
                case 3:
                    SettingManager.setResolutionMode(ResolutionMode.RES_480P);
                    break;
                default:
                    SettingManager.setResolutionMode(ResolutionMode.RES_1080P);
                    break;
            }
        } else {
            SettingManager.setResolutionMode(ResolutionMode.RES_1080P);
        }
        if (GsonUtils.fromJson(codeRate, new TypeToken<Integer>() {
        }.getType()) != null) {
            int resol = GsonUtils.fromJson(codeRate, new TypeToken<Integer>() {
            }.getType());
            // Indexes 1 to 3 select the higher bitrates, while 0 or any other value keeps the
            // default that is also used when nothing is stored.
            switch (resol) {
                case 1:
                    SettingManager.setBitrate(4194304);
                    break;
                case 2:
                    SettingManager.setBitrate(6291456);
                    break;
                case 3:
                    SettingManager.setBitrate(8388608);
                    break;
                default:
                    SettingManager.setBitrate(2097152);
                    break;
            }
        } else {
            SettingManager.setBitrate(2097152);
        }
        if (GsonUtils.fromJson(frameRate, new TypeToken<Integer>() {
        }.getType()) != null) {
            int resol = GsonUtils.fromJson(frameRate, new TypeToken<Integer>() {
            }.getType());
            // Index 0 gives 50 fps, 1 gives 40, 3 gives 20, and 2 or anything else gives 30, the
            // same as the default.
            switch (resol) {
                case 0:
                    SettingManager.setFrameRate(50);
                    break;
                case 1:
                    SettingManager.setFrameRate(40);
                    break;
                case 3:
                    SettingManager.setFrameRate(20);
                    break;
                default:
                    SettingManager.setFrameRate(30);
                    break;
            }
        } else {
            SettingManager.setFrameRate(30);
        }
        if (GsonUtils.fromJson(record, new TypeToken<Integer>() {
        }.getType()) != null) {
            int resol = GsonUtils.fromJson(record, new TypeToken<Integer>() {
            }.getType());
            // Only index 1 turns on landscape; every other stored value records in portrait.
            if (resol == 1) {
                SettingManager.setIsLandscape(true);
            } else {
                SettingManager.setIsLandscape(false);
            }
        } else {
            SettingManager.setIsLandscape(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 is the parameter screen started in onClickCallback; an OK result
        // re-reads the saved settings so the recorder uses them.
        if (200 == requestCode) {
            if (resultCode == RESULT_OK) initData();
        }else{
            if (resultCode == RESULT_OK && requestCode == REQ_SCREEN_CAPTURE) {
                ret = true;
            }
            if (sCallback != null) {
                sCallback.onResult(ret, resultCode, data);
            }
            // The toast shows whenever ret is still false, including a cancelled capture request.
            if (!ret) {
                ToastUtils.showShort(R.string.open_permission);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAction:
                // Both the start and the stop path run only after RECORD_AUDIO and
                // WRITE_EXTERNAL_STORAGE are granted.
                StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO, Manifest.permission
                        .WRITE_EXTERNAL_STORAGE)
                        .reqPermissionDesc(getString(R.string.recording_req_tips))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                RecordState state = mScreenRecorder.state;
                                if (mClickAction) {
                                    // The fast-click guard only applies to starting; a stop click
                                    // is never throttled by it.
                                    if (FastClickUtil.isFastClick()) return;
                                    // A start click while the recorder is not idle does nothing,
                                    // so a second recording cannot begin.
                                    if (state == RecordState.IDLE) {
                                        ScreenShotEntry.screenRecStartRecord(ScreenRecordService
                                                .class);
                                        // The label is reset before the first tick so it does not
                                        // show the previous recording's time.
                                        mDataBinding.tvTime.setText("00:00:00");
                                        mHander.post(mTaskUpdateTime);
                                        mDataBinding.ivAction.setSelected(true);
                                        mClickAction = false;
                                        SPUtils spUtils = SPUtils.getInstance();
                                        // Saves false, which initData reads as a recording in
                                        // progress.
                                        String value = GsonUtils.toJson(mClickAction);
                                        spUtils.put("ScreenRecord", value);
                                    }
                                } else {
                                    if (state == RecordState.RECORDING) {
                                        // Stopping is refused below 5000 in the recorder's
                                        // duration units, for example a read of 4900 shows the
                                        // limit toast and recording continues.
                                        if (duration < 5000) {
                                            ToastUtils.showShort(R.string.record_limit);
                                        } else {
                                            ScreenShotEntry.screenRecExcCmd(ScreenRecordService
                                                    .class, RecordCommand.STOP_REC);
                                            mHander.removeCallbacks(mTaskUpdateTime);
                                            mDataBinding.ivAction.setSelected(false);
                                            mClickAction = true;
                                            ret = false;
                                            SPUtils spUtils = SPUtils.getInstance();
                                            String value = GsonUtils.toJson(mClickAction);
                                            spUtils.put("ScreenRecord", value);
                                            ToastUtils.showShort(R.string.record_ok);
                                            // The result is set before leaving so the caller
                                            // receives RESULT_OK.
                                            setResult(RESULT_OK);
                                            onBackPressed();
                                        }
                                    }
                                }
                            }
                        }).request();
                break;
            case R.id.ivParam:
                Intent intent = new Intent(mContext, ScreenRecordParamActivity.class);
                // Its result comes back to onActivityResult with request code 200.
                startActivityForResult(intent, 200);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The recording goes on; a reopened screen restores the timer from the recorder.
        mHander.removeCallbacks(mTaskUpdateTime);
    }
}
