/*
 * Lists the video files in the myFormatRecord folder as a three-column grid and either opens a
 * tapped file in VideoDetailActivity or, in selection mode, toggles it. In selection mode, item
 * taps and the select-all button keep each bean's selected flag and listPath in step. Delete and
 * save then work only from listPath on a background thread. cancelEdit resets the flags, listPath
 * and the adapter's selectMode. After a delete, getRecordData rereads the folder so the grid
 * matches the disk.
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
import flc.ast.databinding.ActivityFormatRecordBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import yzmy.spjj.gszxe.R;

/**
 * 格式编辑记录
 */
public class FormatRecordActivity extends BaseAc<ActivityFormatRecordBinding> {

    /**
     * Rebuilt from disk by getRecordData and handed to the adapter through setList.
     */
    private List<MyFormatRecordBean> listShow = new ArrayList<>();
    private FormatRecordAdapter recordAdapter;
    /**
     * True while selection mode is on; it decides whether an item tap toggles selection or opens
     * the preview.
     */
    private boolean isEdit = false;
    /**
     * Tracks whether everything is selected, which picks the select-all label (all_sel or
     * all_no_sel).
     */
    private boolean isAll = false;
    /**
     * Paths of the selected records and the only input to delete and save; each path here matches
     * a bean whose selected flag is true.
     */
    private List<String> listPath = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_format_record;
    }

    @Override
    public void initData() {
        getRecordData();
    }

    @Override
    public void initView() {
        mDataBinding.ivFormatRecordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clicks on these views go to onClickCallback below, which switches on the view id.
        mDataBinding.ivFormatRecordEdit.setOnClickListener(this);
        mDataBinding.tvFormatRecordAllSel.setOnClickListener(this);
        mDataBinding.tvFormatRecordCancel.setOnClickListener(this);
        mDataBinding.tvFormatRecordDelete.setOnClickListener(this);
        mDataBinding.tvFormatRecordDownload.setOnClickListener(this);
        mDataBinding.rvFormatRecordList.setLayoutManager(new GridLayoutManager(mContext, 3));
        recordAdapter = new FormatRecordAdapter();
        mDataBinding.rvFormatRecordList.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
    }

    /**
     * Leaves selection mode and restores the normal header; save and delete also call it, so no
     * stale paths carry into the next selection.
     */
    final void cancelEdit() {
        isEdit = false;
        mDataBinding.tvFormatRecordTitle.setText(R.string.format_record_title);
        mDataBinding.ivFormatRecordBack.setVisibility(View.VISIBLE);
        mDataBinding.ivFormatRecordEdit.setVisibility(View.VISIBLE);
        mDataBinding.tvFormatRecordAllSel.setVisibility(View.GONE);
        mDataBinding.tvFormatRecordCancel.setVisibility(View.GONE);
        mDataBinding.llFormatRecordBottom.setVisibility(View.GONE);

        isAll = false;
        mDataBinding.tvFormatRecordAllSel.setText(R.string.all_sel);

        // Both the paths and the per-item flags are cleared, so rows do not show as still selected
        // when selection mode is entered again.
        listPath.clear();// 清空路径
        for (MyFormatRecordBean myFormatRecordBean : recordAdapter.getValidData()) {
            myFormatRecordBean.selected = false;
        }
        recordAdapter.selectMode = false;
        recordAdapter.notifyDataSetChanged();
    }

    private void isAllSel() {
        // Compares counts only, e.g. with 5 records and 5 selected paths the label becomes
        // all_no_sel; deselecting one gives 4 != 5 and it reverts to all_sel.
        if (listPath.size() == recordAdapter.getValidData().size()) {
            isAll = true;
            mDataBinding.tvFormatRecordAllSel.setText(R.string.all_no_sel);
        } else {
            isAll = false;
            mDataBinding.tvFormatRecordAllSel.setText(R.string.all_sel);
        }
        mDataBinding.tvFormatRecordTitle.setText(getString(R.string.select_text) + " " + listPath.size());
    }

    /**
     * Deletes every selected file in the background, then after a 500 ms delay closes the dialog,
     * leaves selection mode and rereads the folder so removed files drop out of the grid.
     */
    private void deleteRecord() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                for (String myFilePath : listPath) {
                    FileUtils.delete(myFilePath);
                }
                // A single emission, sent after the whole loop, so accept runs once after all
                // deletions.
                emitter.onNext("");
            }

            @Override
            public void accept(Object o) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        cancelEdit();
                        getRecordData();
                    }
                }, 500);
            }
        });
    }

    /**
     * Copies each selected file to public video storage; the list is not reloaded because the
     * private files stay in place.
     */
    private void saveRecord() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                for (String recordFile : listPath) {
                    FileP2pUtil.copyPrivateVideoToPublic(mContext, recordFile);
                }
                emitter.onNext("");
            }

            @Override
            public void accept(Object o) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_to_album);
                cancelEdit();
            }
        });
    }

    /**
     * Lists the folder non-recursively and builds one bean per file with its duration formatted as
     * mm:ss. With no files, the grid is hidden and the no-data text is shown.
     */
    final void getRecordData() {
        listShow.clear();
        File file = FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/myFormatRecord");
        List<File> fileList = FileUtils.listFilesInDir(file, false);
        if (fileList.size() > 0) {
            for (File f : fileList) {
                listShow.add(new MyFormatRecordBean(f.getPath(), TimeUtil.getMmss(MediaUtil.getDuration(f.getPath())), false));
            }
        }

        if (listShow.size() > 0) {
            recordAdapter.setList(listShow);
            mDataBinding.rvFormatRecordList.setVisibility(View.VISIBLE);
            mDataBinding.tvFormatRecordNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvFormatRecordList.setVisibility(View.GONE);
            mDataBinding.tvFormatRecordNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In selection mode a tap flips the item's flag and adds or removes its path, then redraws
        // only that row and refreshes the count and select-all label.
        if (isEdit) {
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
            // The path is handed over through a static field before the preview activity starts.
            VideoDetailActivity.videoPreviewUrl = recordAdapter.getItem(position).getPath();
            startActivity(VideoDetailActivity.class);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivFormatRecordEdit:
                // Selection mode cannot start when there are no records; the title starts at a
                // count of 0.
                if (listShow.size() == 0) return;
                isEdit = true;
                mDataBinding.tvFormatRecordTitle.setText(getString(R.string.select_text) + " 0");
                mDataBinding.ivFormatRecordBack.setVisibility(View.GONE);
                mDataBinding.ivFormatRecordEdit.setVisibility(View.GONE);
                mDataBinding.tvFormatRecordAllSel.setVisibility(View.VISIBLE);
                mDataBinding.tvFormatRecordCancel.setVisibility(View.VISIBLE);
                mDataBinding.llFormatRecordBottom.setVisibility(View.VISIBLE);
                recordAdapter.selectMode = true;
                recordAdapter.notifyDataSetChanged();
                break;
            case R.id.tvFormatRecordCancel:
                cancelEdit();
                break;
            case R.id.tvFormatRecordAllSel:
                // listPath is cleared before the loop so repeated toggles never duplicate paths:
                // turning select-all on adds every path, and turning it off leaves the list empty.
                isAll = !isAll;
                listPath.clear(); // 先清空路径
                for (MyFormatRecordBean myFormatRecordBean : recordAdapter.getValidData()) {
                    myFormatRecordBean.selected = isAll;
                    if (isAll) {
                        listPath.add(myFormatRecordBean.getPath());
                    }
                }
                recordAdapter.notifyDataSetChanged();
                mDataBinding.tvFormatRecordTitle.setText(getString(R.string.select_text) + " " + listPath.size());
                mDataBinding.tvFormatRecordAllSel.setText(isAll ? R.string.all_no_sel : R.string.all_sel);
                break;
            case R.id.tvFormatRecordDownload:
                // Save and delete do nothing when nothing is selected.
                if (listPath.size() == 0) return;
                saveRecord();
                break;
            case R.id.tvFormatRecordDelete:
                if (listPath.size() == 0) return;
                deleteRecord();
                break;
            default:
                break;
        }
    }
}
