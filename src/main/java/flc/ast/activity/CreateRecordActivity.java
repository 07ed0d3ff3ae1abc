/*
 * Lists the media files in the app's myCreateRecord folder as a three-column grid. Tapping one
 * opens it for preview, or in edit mode picks several to delete or copy out. getRecordData fills
 * listShow from disk and switches between the grid and the empty-state text. While edit mode is
 * on, item taps and the select-all button keep listPath in step with each bean's selected flag.
 * saveRecord and deleteRecord work through listPath in the background, then call cancelEdit to
 * restore the browsing state.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.FormatRecordAdapter;
import flc.ast.bean.MyFormatRecordBean;
import flc.ast.databinding.ActivityCreateRecordBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import yzmy.spjj.gszxe.R;

public class CreateRecordActivity extends BaseAc<ActivityCreateRecordBinding> {

    /**
     * Rebuilt from the folder on each getRecordData call; its size decides whether edit mode may
     * start.
     */
    private List<MyFormatRecordBean> listShow = new ArrayList<>();
    private FormatRecordAdapter recordAdapter;
    private boolean isEdit = false;
    /**
     * Lets the same button alternate between selecting and clearing everything.
     */
    private boolean isAll = false;
    /**
     * Paths of the selected items; delete and download do nothing while it is empty.
     */
    private List<String> listPath = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_create_record;
    }

    @Override
    public void initView() {
        mDataBinding.ivCreateRecordBack.setOnClickListener(v -> finish());
        mDataBinding.ivCreateRecordEdit.setOnClickListener(this);
        mDataBinding.tvCreateRecordAllSel.setOnClickListener(this);
        mDataBinding.tvCreateRecordCancel.setOnClickListener(this);
        mDataBinding.tvCreateRecordDelete.setOnClickListener(this);
        mDataBinding.tvCreateRecordDownload.setOnClickListener(this);
        mDataBinding.rvCreateRecordList.setLayoutManager(new GridLayoutManager(mContext, 3));
        recordAdapter = new FormatRecordAdapter();
        mDataBinding.rvCreateRecordList.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getRecordData();
    }

    final void getRecordData() {
        listShow.clear();
        // Lists only the folder's top level, not subfolders, reading each file's duration for
        // display and starting with selection off.
        List<File> files = (ArrayList<File>) FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/myCreateRecord"), false);
        if (files.size() > 0) {
            for (File file : files) {
                listShow.add(new MyFormatRecordBean(file.getPath(), TimeUtil.getMmss(MediaUtil.getDuration(file.getPath())), false));
            }
        }
        // With no files, the grid is hidden and the empty-state text is shown instead.
        if (listShow.size() > 0) {
            recordAdapter.setList(listShow);
            mDataBinding.rvCreateRecordList.setVisibility(View.VISIBLE);
            mDataBinding.tvCreateRecordNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvCreateRecordList.setVisibility(View.GONE);
            mDataBinding.tvCreateRecordNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCreateRecordEdit:
                // Edit mode cannot start with nothing listed. The title starts at a count of 0,
                // and the back and edit icons give way to select-all, cancel and the bottom action
                // bar.
                if (listShow.size() == 0) return;
                isEdit = true;
                mDataBinding.tvCreateRecordTitle.setText(getString(R.string.select_text) + " 0");
                mDataBinding.ivCreateRecordBack.setVisibility(View.GONE);
                mDataBinding.ivCreateRecordEdit.setVisibility(View.GONE);
                mDataBinding.tvCreateRecordAllSel.setVisibility(View.VISIBLE);
                mDataBinding.tvCreateRecordCancel.setVisibility(View.VISIBLE);
                mDataBinding.llCreateRecordBottom.setVisibility(View.VISIBLE);
                recordAdapter.selectMode = true;
                recordAdapter.notifyDataSetChanged();
                break;
            case R.id.tvCreateRecordCancel:
                cancelEdit();
                break;
            case R.id.tvCreateRecordAllSel:
                // listPath is rebuilt from scratch, so turning select-all on after some single
                // taps still holds each path once, and turning it off leaves it empty. For
                // example, with 2 of 5 picked, one tap selects all 5.
                isAll = !isAll;
                listPath.clear();
                for (MyFormatRecordBean bean : recordAdapter.getValidData()) {
                    bean.selected = isAll;
                    if (isAll) {
                        listPath.add(bean.getPath());
                    }
                }
                recordAdapter.notifyDataSetChanged();
                mDataBinding.tvCreateRecordTitle.setText(getString(R.string.select_text) + " " + listPath.size());
                mDataBinding.tvCreateRecordAllSel.setText(isAll ? R.string.all_no_sel : R.string.all_sel);
                break;
            case R.id.tvCreateRecordDelete:
                // An empty selection returns before any dialog or background work starts.
                if (listPath.size() == 0) return;
                deleteRecord();
                break;
            case R.id.tvCreateRecordDownload:
                if (listPath.size() == 0) return;
                saveRecord();
                break;
            default:
                break;
        }
    }

    private void saveRecord() {
        showDialog(getString(R.string.save_ing));
        // Copies each selected file, then emits one empty string only to reach accept, which
        // closes the dialog and leaves edit mode without reloading the list.
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                for (String path : listPath) {
                    FileP2pUtil.copyPrivateVideoToPublic(mContext, path);
                }
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_to_album);
                cancelEdit();
            }
        });
    }

    private void deleteRecord() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                for (String path : listPath) {
                    FileUtils.delete(path);
                }
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                // Waits 500 ms before closing the dialog. cancelEdit runs before getRecordData, so
                // the selection is cleared first and the grid is then rebuilt from the files still
                // on disk.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        ToastUtils.showShort(R.string.delete_succ);
                        cancelEdit();
                        getRecordData();
                    }
                }, 500);
            }
        });
    }

    /**
     * Puts every edit control, flag, title and selection back to browsing. The cancel button calls
     * it, and so do save and delete once they finish.
     */
    final void cancelEdit() {
        isEdit = false;
        mDataBinding.tvCreateRecordTitle.setText(R.string.create_record_title);
        mDataBinding.ivCreateRecordBack.setVisibility(View.VISIBLE);
        mDataBinding.ivCreateRecordEdit.setVisibility(View.VISIBLE);
        mDataBinding.tvCreateRecordAllSel.setVisibility(View.GONE);
        mDataBinding.tvCreateRecordCancel.setVisibility(View.GONE);
        mDataBinding.llCreateRecordBottom.setVisibility(View.GONE);
        isAll = false;
        mDataBinding.tvCreateRecordAllSel.setText(R.string.all_sel);
        listPath.clear();
        // Clears each bean's flag as well as listPath, so both start empty when edit mode is
        // entered again.
        for (MyFormatRecordBean bean : recordAdapter.getValidData()) {
            bean.selected = false;
        }
        recordAdapter.selectMode = false;
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            // Each tap flips selected and adds or removes the path to match. This keeps listPath
            // free of duplicates.
            if (recordAdapter.getItem(position).selected) {
                recordAdapter.getItem(position).selected = false;
                listPath.remove(recordAdapter.getItem(position).getPath());
            } else {
                recordAdapter.getItem(position).selected = true;
                listPath.add(recordAdapter.getItem(position).getPath());
            }
            recordAdapter.notifyItemChanged(position);
            isAllSel();
        } else {
            // The path is handed over through a static field, which must be set before the
            // activity starts.
            VideoDetailActivity.videoPreviewUrl = recordAdapter.getItem(position).getPath();
            startActivity(VideoDetailActivity.class);
        }
    }

    private void isAllSel() {
        // Since listPath has no duplicates, a count equal to the adapter's valid data means
        // everything is selected. For example, 5 of 5 switches the button to clear-all, while 4 of
        // 5 switches it back to select-all.
        if (listPath.size() == recordAdapter.getValidData().size()) {
            isAll = true;
            mDataBinding.tvCreateRecordAllSel.setText(R.string.all_no_sel);
        } else {
            isAll = false;
            mDataBinding.tvCreateRecordAllSel.setText(R.string.all_sel);
        }
        mDataBinding.tvCreateRecordTitle.setText(getString(R.string.select_text) + " " + listPath.size());
    }

}
