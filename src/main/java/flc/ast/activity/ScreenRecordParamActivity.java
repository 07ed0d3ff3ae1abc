/*
 * Lets the user pick four recording settings (resolution, code rate, frame rate and record mode),
 * each from a bottom dialog of radio buttons, and saves every choice through SPUtils. Each setting
 * is kept under two keys: an index key ("resolution", "CodeRate", "FrameRate", "Record") holding a
 * JSON integer, and a text key ("nowResolution", "nowCodeRate", "nowFrameRate", "nowRecode")
 * holding the chosen button's label as a JSON string. initData fills the four summary TextViews
 * from the text keys. Each dialog reads its index key to mark the saved option, and writes both
 * keys when the selection changes. Closing a dialog goes through onClick, which dismisses
 * whichever dialog instance its field currently holds.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityScreenRecordParamBinding;

import yzmy.spjj.gszxe.R;

public class ScreenRecordParamActivity extends BaseAc<ActivityScreenRecordParamBinding> {
    /**
     * Each field holds the dialog most recently built by its show method. A new Dialog replaces it
     * on every open, so the close buttons in onClick always dismiss the latest one.
     */
    private Dialog mDialogResolute;
    private Dialog mDialogCode;
    private Dialog mDialogFrame;
    private Dialog mDialogRecord;

    /**
     * Indexes of the current choice in each dialog, counted from 0 in the order of its buttons.
     * They are set just before being written to the matching index key, so they act only as a
     * staging value for that write.
     */
    private int mResolute;
    private int mCode;
    private int mFrame;
    private int mRecord;


    @Override
    public int onCreate() {
        return R.layout.activity_screen_record_param;
    }

    @Override
    public void initData() {
        // Text keys hold JSON strings, so a stored label abc arrives here as "abc" with quotes and
        // must be decoded. A missing key yields the default "", and Gson's fromJson returns null
        // for empty input, which selects the else branch.
        String json = SPUtils.getInstance().getString("nowResolution", "");
        if (GsonUtils.fromJson(json, new TypeToken<String>() {}.getType()) != null) {
            String nowResolution = GsonUtils.fromJson(json, new TypeToken<String>() {}.getType());
            mDataBinding.tvResolute.setText(nowResolution);
        } else {
            // Nothing has been chosen yet, so the summary shows the string resource instead. The
            // show methods do not write the text key when they apply a default index, so this
            // branch keeps showing until the user actually taps an option.
            mDataBinding.tvResolute.setText(R.string.init_resolute);
        }

        // Same decode-or-fallback pattern for code rate, read from the text key the code-rate
        // dialog writes.
        String nowCodeRate = SPUtils.getInstance().getString("nowCodeRate", "");
        if (GsonUtils.fromJson(nowCodeRate, new TypeToken<String>() {}.getType()) != null) {
            String code = GsonUtils.fromJson(nowCodeRate, new TypeToken<String>() {}.getType());
            mDataBinding.tvCodeRate.setText(code);
        } else {
            mDataBinding.tvCodeRate.setText(R.string.code_rate);
        }

        // Same pattern for frame rate, read from "nowFrameRate".
        String nowFrameRate = SPUtils.getInstance().getString("nowFrameRate", "");
        if (GsonUtils.fromJson(nowFrameRate, new TypeToken<String>() {}.getType()) != null) {

            String frame = GsonUtils.fromJson(nowFrameRate, new TypeToken<String>() {}.getType());
            mDataBinding.tvFrameRate.setText(frame);
        } else {
            mDataBinding.tvFrameRate.setText(R.string.framerate);
        }

        // Same pattern for record mode. The text key is spelled "nowRecode", matching what
        // showRecordFile writes, while its index key is "Record".
        String nowRecode = SPUtils.getInstance().getString("nowRecode", "");
        if (GsonUtils.fromJson(nowRecode, new TypeToken<String>() {}.getType()) != null) {
            String record = GsonUtils.fromJson(nowRecode, new TypeToken<String>() {}.getType());
            mDataBinding.tvRecord.setText(record);
        } else {
            mDataBinding.tvRecord.setText(R.string.init_screen);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets RESULT_OK before leaving. onBackPressed below sets the same result again,
                // so both exits report OK to the caller.
                setResult(RESULT_OK);
                onBackPressed();
            }
        });

        // The four rows use the activity as their listener. Their ids match none of the close
        // cases in onClick, so row clicks reach the base class through its default branch.
        mDataBinding.rlResolute.setOnClickListener(this);
        mDataBinding.rlCodeRate.setOnClickListener(this);
        mDataBinding.rlFrameRate.setOnClickListener(this);
        mDataBinding.rlRecord.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // The system back key also reports RESULT_OK, so the caller sees the same result whichever
        // way the screen is closed.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Handles only the close icons inside the dialogs. Each field is non-null by the time its
        // icon can be tapped, because the icon exists only inside the dialog that its show method
        // stored in that field.
        switch (view.getId()) {
            case R.id.ivCloseResolute:
                mDialogResolute.dismiss();
                break;
            case R.id.ivCodeClose:
                mDialogCode.dismiss();
                break;
            case R.id.ivFrameClose:
                mDialogFrame.dismiss();
                break;
            case R.id.ivRecordClose:
                mDialogRecord.dismiss();
                break;
            default:
                // Every other id, including the four settings rows, goes to the base class's
                // handler.
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Opens the dialog for the tapped row. Any other id is ignored.
        switch (view.getId()) {
            case R.id.rlCodeRate:
                showCodeRateFile();
                break;
            case R.id.rlFrameRate:
                showFrameRateFile();
                break;
            case R.id.rlRecord:
                showRecordFile();
                break;
            case R.id.rlResolute:
                showResoluteFile();
                break;
        }
    }

    /**
     * Builds and shows the code-rate dialog. It marks the saved index with a drawable, then
     * attaches a listener that saves and re-marks on each change. The stored choice is shown only
     * by this drawable and by ParamSelection.show; the code never calls setChecked.
     */
    private void showCodeRateFile() {
        mDialogCode = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_format_style, null);
        RadioGroup rgCode = inflate.findViewById(R.id.rgCode);
        RadioButton rb1 = inflate.findViewById(R.id.rb1);
        RadioButton rb2 = inflate.findViewById(R.id.rb2);
        RadioButton rb3 = inflate.findViewById(R.id.rb3);
        RadioButton rb4 = inflate.findViewById(R.id.rb4);
        ImageView ivCodeClose = inflate.findViewById(R.id.ivCodeClose);
        ivCodeClose.setOnClickListener(this);
        // Index keys hold JSON integers; a missing key gives "", which parses to null and takes
        // the default branch below.
        String codeRate = SPUtils.getInstance().getString("CodeRate", "");
        // One drawable instance serves the initial mark. It goes on exactly one button, so sharing
        // it is not an issue here.
        Drawable drawable_2 = getResources().getDrawable(R.drawable.aaweixuanzhongg);
        if (GsonUtils.fromJson(codeRate, new TypeToken<Integer>() {}.getType()) != null) {
            int code = GsonUtils.fromJson(codeRate, new TypeToken<Integer>() {}.getType());
            // Only indexes 0 to 3 map to buttons. Any other stored value leaves every button
            // unmarked and skips ParamSelection.show, so the summary view is left as initData set
            // it.
            switch (code) {
                case 0:
                    // setCompoundDrawables draws using the drawable's own bounds. Without
                    // setBounds they stay empty and no icon appears, hence the bounds from the
                    // minimum size.
                    drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
                    rb1.setCompoundDrawables(null, null, drawable_2, null);
                    ParamSelection.show(rb1, mDataBinding.tvCodeRate);
                    break;
                case 1:
                    drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
                    rb2.setCompoundDrawables(null, null, drawable_2, null);
                    ParamSelection.show(rb2, mDataBinding.tvCodeRate);
                    break;
                case 2:
                    drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
                    rb3.setCompoundDrawables(null, null, drawable_2, null);
                    ParamSelection.show(rb3, mDataBinding.tvCodeRate);
                    break;
                case 3:
                    drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
                    rb4.setCompoundDrawables(null, null, drawable_2, null);
                    ParamSelection.show(rb4, mDataBinding.tvCodeRate);
                    break;
            }
        } else {
            // First open with no saved value: index 0 (the first button) is saved to "CodeRate"
            // and marked. "nowCodeRate" is not written, so the summary text is not changed by this
            // default.
            mCode = 0;
            SPUtils.getInstance().put("CodeRate", GsonUtils.toJson(mCode));
            drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
            rb1.setCompoundDrawables(null, null, drawable_2, null);
            ParamSelection.show(rb1, mDataBinding.tvCodeRate);
        }

        // Each change writes the label to the text key and the index to the index key, so both
        // stay in step. Example: tapping the third button sets mCode to 2 and stores "2" under
        // "CodeRate" along with its label under "nowCodeRate".
        rgCode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        mCode = 0;
                        SPUtils.getInstance().put("nowCodeRate", GsonUtils.toJson(rb1.getText().toString()));
                        break;
                    case R.id.rb2:
                        mCode = 1;
                        SPUtils.getInstance().put("nowCodeRate", GsonUtils.toJson(rb2.getText().toString()));
                        break;
                    case R.id.rb3:
                        mCode = 2;
                        SPUtils.getInstance().put("nowCodeRate", GsonUtils.toJson(rb3.getText().toString()));
                        break;
                    case R.id.rb4:
                        mCode = 3;
                        SPUtils.getInstance().put("nowCodeRate", GsonUtils.toJson(rb4.getText().toString()));
                        break;
                }
                // Runs for any checkedId. For an id outside the four cases, mCode keeps its
                // previous value and is written again unchanged.
                SPUtils.getInstance().put("CodeRate", GsonUtils.toJson(mCode));

                // Clears the indicator from all four buttons before marking the new one. Without
                // this, the mark set when the dialog opened, or by an earlier tap, would stay
                // visible next to the new choice.
                rb1.setCompoundDrawables(null, null, null, null);
                rb2.setCompoundDrawables(null, null, null, null);
                rb3.setCompoundDrawables(null, null, null, null);
                rb4.setCompoundDrawables(null, null, null, null);
                // Looks up the checked button from the group by id, so one code path marks
                // whichever button fired. A new drawable gets the same bounds treatment as above.
                RadioButton viewById = group.findViewById(checkedId);
                Drawable drawable = getResources().getDrawable(R.drawable.aaweixuanzhongg);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewById.setCompoundDrawables(null, null, drawable, null);
                // Passes the chosen button and the code-rate summary view to ParamSelection.show,
                // the same call used when the dialog opened.
                ParamSelection.show(viewById, mDataBinding.tvCodeRate);
            }
        });

        mDialogCode.setContentView(inflate);

        // Places the dialog at the bottom of the screen. This is done after setContentView so the
        // window has its content before the attributes are changed.
        Window window = mDialogCode.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 90% of the screen width, truncated to int: on a 1080-pixel-wide screen this
        // gives 972 pixels.
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        window.setAttributes(params);
        mDialogCode.show();
    }

    /**
     * Frame-rate counterpart of showCodeRateFile, using dialog_frame_style, buttons rbf1 to rbf4
     * and the keys "FrameRate" and "nowFrameRate".
     */
    private void showFrameRateFile() {
        mDialogFrame = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_frame_style, null);
        RadioGroup rgFrame = inflate.findViewById(R.id.rgFrame);
        RadioButton rb1 = inflate.findViewById(R.id.rbf1);
        RadioButton rb2 = inflate.findViewById(R.id.rbf2);
        RadioButton rb3 = inflate.findViewById(R.id.rbf3);
        RadioButton rb4 = inflate.findViewById(R.id.rbf4);
        ImageView ivFrameClose = inflate.findViewById(R.id.ivFrameClose);
        ivFrameClose.setOnClickListener(this);

        String frameRate = SPUtils.getInstance().getString("FrameRate", "");
        Drawable drawable_2 = getResources().getDrawable(R.drawable.aaweixuanzhongg);
        // As with code rate, a missing or empty key parses to null, and stored values outside 0 to
        // 3 leave nothing marked.
        if (GsonUtils.fromJson(frameRate, new TypeToken<Integer>() {}.getType()) != null) {
            int frame = GsonUtils.fromJson(frameRate, new TypeToken<Integer>() {}.getType());
            switch (frame) {
                case 0:
                    drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
                    rb1.setCompoundDrawables(null, null, drawable_2, null);
                    ParamSelection.show(rb1, mDataBinding.tvFrameRate);
                    break;
                case 1:
                    drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
                    rb2.setCompoundDrawables(null, null, drawable_2, null);
                    ParamSelection.show(rb2, mDataBinding.tvFrameRate);
                    break;
                case 2:
                    drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
                    rb3.setCompoundDrawables(null, null, drawable_2, null);
                    ParamSelection.show(rb3, mDataBinding.tvFrameRate);
                    break;
                case 3:
                    drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
                    rb4.setCompoundDrawables(null, null, drawable_2, null);
                    ParamSelection.show(rb4, mDataBinding.tvFrameRate);
                    break;
            }
        } else {
            // With nothing saved, the default here is index 2, the third button, not the first. It
            // is saved and marked just as the code-rate default is.
            mFrame = 2;
            SPUtils.getInstance().put("FrameRate", GsonUtils.toJson(mFrame));
            drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
            rb3.setCompoundDrawables(null, null, drawable_2, null);
            ParamSelection.show(rb3, mDataBinding.tvFrameRate);
        }

        rgFrame.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each frame button id to its index, 0 to 3, and saves its label under
                // "nowFrameRate"; the index is saved right after the switch.
                switch (checkedId) {
                    case R.id.rbf1:
                        mFrame = 0;
                        SPUtils.getInstance().put("nowFrameRate", GsonUtils.toJson(rb1.getText().toString()));
                        break;
                    case R.id.rbf2:
                        mFrame = 1;
                        SPUtils.getInstance().put("nowFrameRate", GsonUtils.toJson(rb2.getText().toString()));
                        break;
                    case R.id.rbf3:
                        mFrame = 2;
                        SPUtils.getInstance().put("nowFrameRate", GsonUtils.toJson(rb3.getText().toString()));
                        break;
                    case R.id.rbf4:
                        mFrame = 3;
                        SPUtils.getInstance().put("nowFrameRate", GsonUtils.toJson(rb4.getText().toString()));
                        break;
                }
                SPUtils.getInstance().put("FrameRate", GsonUtils.toJson(mFrame));

                // Clears all four indicators so that only the newly checked frame option is
                // marked.
                rb1.setCompoundDrawables(null, null, null, null);
                rb2.setCompoundDrawables(null, null, null, null);
                rb3.setCompoundDrawables(null, null, null, null);
                rb4.setCompoundDrawables(null, null, null, null);
                RadioButton viewById = group.findViewById(checkedId);
                Drawable drawable = getResources().getDrawable(R.drawable.aaweixuanzhongg);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewById.setCompoundDrawables(null, null, drawable, null);
                ParamSelection.show(viewById, mDataBinding.tvFrameRate);
            }
        });

        mDialogFrame.setContentView(inflate);

        Window window = mDialogFrame.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        window.setAttributes(params);
        mDialogFrame.show();
    }

    /**
     * Record-mode counterpart with only two buttons, rbr1 and rbr2, using the keys "Record" and
     * "nowRecode".
     */
    private void showRecordFile() {
        mDialogRecord = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_record_style, null);
        RadioGroup rgRecord = inflate.findViewById(R.id.rgRecord);
        RadioButton rb1 = inflate.findViewById(R.id.rbr1);
        RadioButton rb2 = inflate.findViewById(R.id.rbr2);
        ImageView ivRecordClose = inflate.findViewById(R.id.ivRecordClose);
        ivRecordClose.setOnClickListener(this);

        String recordTime = SPUtils.getInstance().getString("Record", "");
        Drawable drawable_2 = getResources().getDrawable(R.drawable.aaweixuanzhongg);
        if (GsonUtils.fromJson(recordTime, new TypeToken<Integer>() {}.getType()) != null) {
            int record = GsonUtils.fromJson(recordTime, new TypeToken<Integer>() {}.getType());
            // Only 0 and 1 are valid here. Any other stored integer leaves both buttons unmarked.
            switch (record) {
                case 0:
                    drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
                    rb1.setCompoundDrawables(null, null, drawable_2, null);
                    ParamSelection.show(rb1, mDataBinding.tvRecord);
                    break;
                case 1:
                    drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
                    rb2.setCompoundDrawables(null, null, drawable_2, null);
                    ParamSelection.show(rb2, mDataBinding.tvRecord);
                    break;
            }
        } else {
            // Default is index 0, the first button, written to "Record" without touching
            // "nowRecode".
            mRecord = 0;
            SPUtils.getInstance().put("Record", GsonUtils.toJson(mRecord));
            drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
            rb1.setCompoundDrawables(null, null, drawable_2, null);
            ParamSelection.show(rb1, mDataBinding.tvRecord);
        }

        rgRecord.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Index 0 or 1 follows the button order; the label goes to "nowRecode", the key
                // initData reads for tvRecord.
                switch (checkedId) {
                    case R.id.rbr1:
                        mRecord = 0;
                        SPUtils.getInstance().put("nowRecode", GsonUtils.toJson(rb1.getText().toString()));
                        break;
                    case R.id.rbr2:
                        mRecord = 1;
                        SPUtils.getInstance().put("nowRecode", GsonUtils.toJson(rb2.getText().toString()));
                        break;
                }
                SPUtils.getInstance().put("Record", GsonUtils.toJson(mRecord));

                // Only two buttons to clear before the checked one is marked.
                rb1.setCompoundDrawables(null, null, null, null);
                rb2.setCompoundDrawables(null, null, null, null);
                RadioButton viewById = group.findViewById(checkedId);
                Drawable drawable = getResources().getDrawable(R.drawable.aaweixuanzhongg);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewById.setCompoundDrawables(null, null, drawable, null);
                ParamSelection.show(viewById, mDataBinding.tvRecord);
            }
        });

        mDialogRecord.setContentView(inflate);

        Window window = mDialogRecord.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        window.setAttributes(params);
        mDialogRecord.show();
    }

    /**
     * Resolution counterpart. Its buttons are fetched into rb1 to rb4 in index order: rbTwo is 0,
     * rbOneZero is 1, rbSevenTwo is 2 and rbFourEig is 3. The listener uses the same order, so
     * stored indexes match the initial marking.
     */
    private void showResoluteFile() {
        mDialogResolute = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_resolute_style, null);
        RadioGroup rgResolute = inflate.findViewById(R.id.rgResolute);
        RadioButton rb1 = inflate.findViewById(R.id.rbTwo);
        RadioButton rb2 = inflate.findViewById(R.id.rbOneZero);
        RadioButton rb3 = inflate.findViewById(R.id.rbSevenTwo);
        RadioButton rb4 = inflate.findViewById(R.id.rbFourEig);
        ImageView ivCloseResolute = inflate.findViewById(R.id.ivCloseResolute);
        ivCloseResolute.setOnClickListener(this);


        Drawable drawable_2 = getResources().getDrawable(R.drawable.aaweixuanzhongg);
        // The index key is "resolution", while initData reads the label from "nowResolution".
        String resoluteStr = SPUtils.getInstance().getString("resolution", "");
        if (GsonUtils.fromJson(resoluteStr, new TypeToken<Integer>() {}.getType()) != null) {
            int resolute = GsonUtils.fromJson(resoluteStr, new TypeToken<Integer>() {}.getType());
            // As in the other dialogs, only stored indexes 0 to 3 select a button.
            switch (resolute) {
                case 0:
                    drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
                    rb1.setCompoundDrawables(null, null, drawable_2, null);
                    ParamSelection.show(rb1, mDataBinding.tvResolute);
                    break;
                case 1:
                    drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
                    rb2.setCompoundDrawables(null, null, drawable_2, null);
                    ParamSelection.show(rb2, mDataBinding.tvResolute);
                    break;
                case 2:
                    drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
                    rb3.setCompoundDrawables(null, null, drawable_2, null);
                    ParamSelection.show(rb3, mDataBinding.tvResolute);
                    break;
                case 3:
                    drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
                    rb4.setCompoundDrawables(null, null, drawable_2, null);
                    ParamSelection.show(rb4, mDataBinding.tvResolute);
                    break;
            }
        } else {
            // Default is index 1, the second button (rbOneZero), saved under "resolution" and
            // marked; the label key stays unwritten.
            mResolute = 1;
            SPUtils.getInstance().put("resolution", GsonUtils.toJson(mResolute));
            drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
            rb2.setCompoundDrawables(null, null, drawable_2, null);
            ParamSelection.show(rb2, mDataBinding.tvResolute);
        }

        rgResolute.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Each case must keep the same index-to-button pairing as the fetches above.
                    // Changing one without the other would save an index that marks a different
                    // button on the next open.
                    case R.id.rbTwo:
                        mResolute = 0;
                        SPUtils.getInstance().put("nowResolution", GsonUtils.toJson(rb1.getText().toString()));
                        break;
                    case R.id.rbOneZero:
                        mResolute = 1;
                        SPUtils.getInstance().put("nowResolution", GsonUtils.toJson(rb2.getText().toString()));
                        break;
                    case R.id.rbSevenTwo:
                        mResolute = 2;
                        SPUtils.getInstance().put("nowResolution", GsonUtils.toJson(rb3.getText().toString()));
                        break;
                    case R.id.rbFourEig:
                        mResolute = 3;
                        SPUtils.getInstance().put("nowResolution", GsonUtils.toJson(rb4.getText().toString()));
                        break;
                }
                // Saves the index after the switch, so an unmatched id rewrites the previous
                // mResolute.
                SPUtils.getInstance().put("resolution", GsonUtils.toJson(mResolute));

                // Clears all four resolution indicators before marking the checked one.
                rb1.setCompoundDrawables(null, null, null, null);
                rb2.setCompoundDrawables(null, null, null, null);
                rb3.setCompoundDrawables(null, null, null, null);
                rb4.setCompoundDrawables(null, null, null, null);
                RadioButton viewById = group.findViewById(checkedId);
                Drawable drawable = getResources().getDrawable(R.drawable.aaweixuanzhongg);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewById.setCompoundDrawables(null, null, drawable, null);
                ParamSelection.show(viewById, mDataBinding.tvResolute);
            }
        });

        // Sets the content before the window adjustments that follow, the same order the other
        // three dialogs use.
        mDialogResolute.setContentView(inflate);

        Window window = mDialogResolute.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Same 90%-of-screen width as the other dialogs, so all four bottom dialogs line up in
        // size.
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        window.setAttributes(params);
        mDialogResolute.show();
    }
}
