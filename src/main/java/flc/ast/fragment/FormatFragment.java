/*
 * Turns taps on the format page into navigation: the record icon opens FormatRecordActivity
 * directly, while each other entry calls gotoSelVideo with its own integer code. That code reaches
 * SelVideoActivity through its static kind field, not the launch intent, so the field is shared
 * state the next screen reads. initView registers this fragment as the listener that feeds
 * onClickCallback.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.FormatRecordActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.FragmentFormatBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import yzmy.spjj.gszxe.R;

public class FormatFragment extends BaseNoModelFragment<FragmentFormatBinding> {
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5Layout);
        // Each view registered here needs a matching case in onClickCallback, which switches on
        // the view id and does nothing for an id it does not list.
        mDataBinding.ivFormatRecord.setOnClickListener(this);
        mDataBinding.ivFormatStart.setOnClickListener(this);
        mDataBinding.llFormatAvi.setOnClickListener(this);
        mDataBinding.llVideoCompress.setOnClickListener(this);
        mDataBinding.llGifCreate.setOnClickListener(this);
        mDataBinding.llMusicExtract.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivFormatRecord:
                startActivity(FormatRecordActivity.class);
                break;
            case R.id.llMusicExtract:
                gotoSelVideo(4);
                break;
            case R.id.llFormatAvi:
                gotoSelVideo(1);
                break;
            case R.id.ivFormatStart:
                gotoSelVideo(0);
                break;
            case R.id.llVideoCompress:
                gotoSelVideo(2);
                break;
            case R.id.llGIFCreate:
                gotoSelVideo(3);
                break;
        }
    }

    @Override
    public void initData() {

    }

    /**
     * The static field is written before the activity starts so the new screen sees this call's
     * code; any later call overwrites it.
     */
    private void gotoSelVideo(int kind) {
        SelVideoActivity.kind = kind;
        startActivity(SelVideoActivity.class);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_format;
    }
}
