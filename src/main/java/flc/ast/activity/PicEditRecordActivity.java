/*
 * Lists the files saved in the PhotoEdit folder under the app's external-first files directory,
 * newest first, and lets the user open, export, rename or delete one, or clear them all. initData
 * rebuilds the list from disk and is rerun after every rename, delete or clear, so the rows always
 * mirror the folder. Tapping a row's more icon stores its position in mPicPos and opens a bottom
 * action sheet. Its buttons, and those of the rename and delete dialogs it leads to, all land in
 * onClick, which reads mPicPos to find the target file. Each dialog is built fresh when it opens
 * and is kept in a field so onClick can dismiss it.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.ActivityPicEditRecordBinding;

import java.io.File;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.view.StkEditText;

import yzmy.spjj.gszxe.R;

public class PicEditRecordActivity extends BaseAc<ActivityPicEditRecordBinding> {

    /**
     * Backs rvRecord; after initData its items are the sorted mFileBeanList, so adapter positions
     * follow newest-first order.
     */
    private RecordAdapter mRecordAdapter;

    /**
     * Folder contents from the last initData; an empty list switches to the placeholder image and
     * makes the clear button refuse with a toast.
     */
    private List<File> mFileBeanList;

    private Dialog mDialogHint;

    private Dialog mDialogRenameFile;

    /**
     * Name field of the rename dialog, replaced each time showRenameFile runs and read by the
     * rename-confirm branch of onClick.
     */
    private StkEditText mModifyName;

    private Dialog mDialogDeleteFile;

    /**
     * Adapter position of the row whose more icon was tapped; set before the action sheet opens
     * and read by the export, rename and delete branches of onClick, so every follow-up dialog
     * acts on that same row.
     */
    private int mPicPos;

    private Dialog mDialogDeleteAllFile;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_edit_record;
    }

    /**
     * Parses from index 0 with a new SimpleDateFormat in the default locale; the ParsePosition
     * overload of parse returns null instead of throwing when the text does not match.
     */
    public static Date stringToDate(String string, String formatStr) {
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        Date dt = sdf.parse(string, pos);
        return dt;
    }

    // Sorts the files newest first
    private void getSortShotBefore(List<File> list) {
        // Each comparison formats both last-modified times to whole seconds and parses them back,
        // so times are compared at one-second resolution: 12:00:00.200 and 12:00:00.900 compare
        // equal and keep their incoming order, because Collections.sort is stable. Returning 1
        // when date1 is earlier moves older files toward the end.
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                File img1 = (File) o1;
                File img2 = (File) o2;
                long lastModified1 = FileUtils.getFileLastModified(img1.getPath());
                long lastModified2 = FileUtils.getFileLastModified(img2.getPath());
                Date date1 = stringToDate(TimeUtils.millis2String(lastModified1, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
                Date date2 = stringToDate(TimeUtils.millis2String(lastModified2, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
                if (date1.before(date2)) {
                    return 1;
                }
                if (date1.after(date2)) {
                    return -1;
                }
                return 0;
            }
        });
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mFileBeanList = new ArrayList<>();
        mRecordAdapter = new RecordAdapter();
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.rvRecord.setAdapter(mRecordAdapter);
        // Registers the more icon as a child view, so the adapter reports taps on it apart from
        // row taps; onItemClickCallback tells the two apart by view id.
        mRecordAdapter.addChildClickViewIds(R.id.ivRecordMore);
        mRecordAdapter.setOnItemClickListener(this);
        mRecordAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // ivClear has no case in onClick's switch, so it reaches the default branch and
        // super.onClick.
        mDataBinding.ivClear.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Cleared first so that reruns after a rename or delete do not append duplicate rows.
        mFileBeanList.clear();
        // Lists only the direct children of the folder, with no filter on type or extension.
        List<File> fileBeanList = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/PhotoEdit");
        for (File fileBean : fileBeanList) {
            if (fileBeanList.size() != 0) mFileBeanList.add(fileBean);
        }
        if (mFileBeanList == null || mFileBeanList.size() == 0) {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.ivNotData.setVisibility(View.VISIBLE);
        } else {
            // Sorts in place before handing the list to the adapter, so mPicPos indexes the same
            // newest-first order the user sees.
            getSortShotBefore(mFileBeanList);
            mRecordAdapter.setList(mFileBeanList);
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.ivNotData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDownload:
                mDialogHint.dismiss();
                // Copies the selected private file to public storage, then shows the success
                // toast.
                FileP2pUtil.copyPrivateImgToPublic(mContext, mRecordAdapter.getItem(mPicPos).getPath());
                ToastUtils.showShort(R.string.download_success);
                break;
            case R.id.tvEditRename:
                mDialogHint.dismiss();
                showRenameFile();
                break;
            case R.id.tvEditDelete:
                mDialogHint.dismiss();
                showDeleteDialog();
                break;
            case R.id.tvEditCancel:
                mDialogHint.dismiss();
                break;
            case R.id.ivRenameConfirm:
                mDialogHint.dismiss();
                // A blank name is rejected, and the rename dialog stays open so the user can try
                // again.
                if (TextUtils.isEmpty(mModifyName.getText().toString())) {
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.setGravity(Gravity.CENTER, 0, 0);
                    toastUtils.show(R.string.name);
                    return;
                }
                boolean isExist = false;
                // The typed text plus ".png" is checked against every listed file name, so typing
                // "trip" is refused when "trip.png" already exists.
                for (int i = 0; i < mRecordAdapter.getData().size(); i++) {
                    if (mRecordAdapter.getData().get(i).getName().equals(mModifyName.getText().toString() + ".png")) {
                        isExist = true;
                        break;
                    }
                }
                if (isExist) {
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.setGravity(Gravity.CENTER, 0, 0);
                    toastUtils.show(R.string.alread_exist);
                    return;
                }
                // Renames the file in place inside the same folder, then reloads the list so rows
                // and positions match the new name.
                FileUtils.rename(mRecordAdapter.getItem(mPicPos).getPath(), mModifyName.getText().toString() + ".png");
                initData();
                ToastUtils.showShort(R.string.rename_success);
                // The rename dialog closes only on success; both rejection paths return early and
                // leave it open.
                mDialogRenameFile.dismiss();
                break;
            case R.id.ivRenameCancel:
                mDialogRenameFile.dismiss();
                break;
            case R.id.tvDeleteConfirm:
                // Deletes the file at mPicPos and reloads; if it was the last file, the
                // placeholder appears.
                FileUtils.delete(mRecordAdapter.getItem(mPicPos).getPath());
                mDialogDeleteFile.dismiss();
                initData();
                break;
            case R.id.tvDeleteCancel:
                mDialogDeleteFile.dismiss();
                break;
            case R.id.tvAllConfirm:
                mDialogDeleteAllFile.dismiss();
                // Deletes every file inside PhotoEdit while keeping the folder itself; the reload
                // that follows shows the placeholder.
                FileUtils.deleteFilesInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/PhotoEdit"));
                ToastUtils.showShort(R.string.clear_ok);
                initData();
                break;
            case R.id.tvAllCancel:
                mDialogDeleteAllFile.dismiss();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivRecordMore) {
            // The position is stored only for the more icon, since the dialogs opened from it need
            // it later.
            mPicPos = position;
            showEditDialog();
        } else {
            // The path is handed to PicDetailActivity through its static field, which is set
            // before the activity starts.
            PicDetailActivity.sPicPath = mRecordAdapter.getItem(position).getPath();
            startActivity(PicDetailActivity.class);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivClear) {
            if (mFileBeanList == null || mFileBeanList.size() == 0) {
                ToastUtils.showShort(R.string.clear_not);
            } else {
                showDeleteAllDialog();
            }
        }
    }

    /**
     * A bottom action sheet at full screen width; setCancelable(false) ignores the back key and
     * outside touches, so only one of its four buttons closes it.
     */
    private void showEditDialog() {
        mDialogHint = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_record_edit_file, null);
        TextView tvDownload = inflate.findViewById(R.id.tvDownload);
        TextView tvEditRename = inflate.findViewById(R.id.tvEditRename);
        TextView tvEditDelete = inflate.findViewById(R.id.tvEditDelete);
        TextView tvEditCancel = inflate.findViewById(R.id.tvEditCancel);
        tvDownload.setOnClickListener(this);
        tvEditRename.setOnClickListener(this);
        tvEditDelete.setOnClickListener(this);
        tvEditCancel.setOnClickListener(this);
        mDialogHint.setContentView(inflate);
        Window dialogWindow = mDialogHint.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);
        mDialogHint.setCancelable(false);
        mDialogHint.show();
    }

    private void showRenameFile() {
        mDialogRenameFile = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_file, null);
        mModifyName = inflate.findViewById(R.id.etModifyName);
        TextView ivRenameConfirm = inflate.findViewById(R.id.ivRenameConfirm);
        TextView ivRenameCancel = inflate.findViewById(R.id.ivRenameCancel);
        ivRenameConfirm.setOnClickListener(this);
        ivRenameCancel.setOnClickListener(this);
        mDialogRenameFile.setContentView(inflate);
        Window dialogWindow = mDialogRenameFile.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog takes 80 percent of the screen width, so a 1080 px wide screen gives 864 px;
        // the delete and clear-all dialogs use the same size.
        p.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(p);
        mDialogRenameFile.show();
    }

    private void showDeleteDialog() {
        mDialogDeleteFile = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_file, null);
        TextView tvDeleteCancel = inflate.findViewById(R.id.tvDeleteCancel);
        TextView tvDeleteConfirm = inflate.findViewById(R.id.tvDeleteConfirm);
        tvDeleteCancel.setOnClickListener(this);
        tvDeleteConfirm.setOnClickListener(this);
        mDialogDeleteFile.setContentView(inflate);
        Window dialogWindow = mDialogDeleteFile.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(p);
        mDialogDeleteFile.show();
    }

    private void showDeleteAllDialog() {
        mDialogDeleteAllFile = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_all_file, null);
        TextView tvAllCancel = inflate.findViewById(R.id.tvAllCancel);
        TextView tvAllConfirm = inflate.findViewById(R.id.tvAllConfirm);
        tvAllCancel.setOnClickListener(this);
        tvAllConfirm.setOnClickListener(this);
        mDialogDeleteAllFile.setContentView(inflate);
        Window dialogWindow = mDialogDeleteAllFile.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(p);
        mDialogDeleteAllFile.show();
    }
}
