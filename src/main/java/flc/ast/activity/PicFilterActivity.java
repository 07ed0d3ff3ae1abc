/*
 * Applies one of twelve preset filters to the image at sEnhancePath, previews the result and saves
 * what is shown as a PNG into the PhotoEdit folder. The static sEnhancePath and sFilterPos are
 * read as they stand when the activity starts. initView loads the source bitmap and a half-screen
 * preview. initData builds the horizontal filter strip and applies the preselected filter in the
 * background. Choosing a row filters a fresh copy of the untouched source, while row 0 reloads the
 * original from disk, and the confirm button saves a snapshot of the view.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.BaseAc;
import flc.ast.adapter.ImageFilterAdapter;
import flc.ast.bean.FilterBean;
import flc.ast.databinding.ActivityPicFilterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import yzmy.spjj.gszxe.R;

public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {

    /**
     * Index of the selected row and also the filter id passed to PhotoProcessing; it must lie in 0
     * to 11, or the get in addFilterData throws. Being static, it keeps its value across launches.
     */
    public static int sFilterPos;

    public static String sEnhancePath;

    /**
     * The unfiltered source; every filter starts from a copy of it, so choosing one filter after
     * another never stacks effects.
     */
    private Bitmap mCurrentBitmap;

    /**
     * Latest filtered result, or null when none is shown; the half-size preview checks it before
     * replacing the view.
     */
    private Bitmap mFilterBitmap;

    private ImageFilterAdapter mFilterAdapter;

    private List<FilterBean> mFilterBeanList;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mFilterBeanList = new ArrayList<>();
        mCurrentBitmap = ImageUtils.getBitmap(sEnhancePath);
        // The first preview is loaded at half the screen size in each dimension, for example
        // 1080x2340 gives 540x1170. Glide's get() blocks, so it runs in the background. On failure
        // nothing is emitted, and a filtered picture that came first stays.
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                int vw = DensityUtil.getWith(mContext) / 2;
                int vh = DensityUtil.getHeight(mContext) / 2;
                try {
                    emitter.onNext(Glide.with(mContext).asBitmap().load(mCurrentBitmap).submit(vw, vh).get());
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null && mFilterBitmap == null) {
                    mDataBinding.scaleImgView.setImageBitmap(bitmap);
                }
            }
        });
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void addFilterData() {
        mFilterBeanList.clear();
        String[] stringArray = getResources().getStringArray(R.array.filters);
        // Each entry pairs the name at an index of the filters string array with the matching
        // thumbnail, so the array needs at least twelve items.
        mFilterBeanList.add(new FilterBean(stringArray[0], R.drawable.filters1, false));
        mFilterBeanList.add(new FilterBean(stringArray[1], R.drawable.filters2, false));
        mFilterBeanList.add(new FilterBean(stringArray[2], R.drawable.filters3, false));
        mFilterBeanList.add(new FilterBean(stringArray[3], R.drawable.filters4, false));
        mFilterBeanList.add(new FilterBean(stringArray[4], R.drawable.filters5, false));
        mFilterBeanList.add(new FilterBean(stringArray[5], R.drawable.filters6, false));
        mFilterBeanList.add(new FilterBean(stringArray[6], R.drawable.filters7, false));
        mFilterBeanList.add(new FilterBean(stringArray[7], R.drawable.filters8, false));
        mFilterBeanList.add(new FilterBean(stringArray[8], R.drawable.filters9, false));
        mFilterBeanList.add(new FilterBean(stringArray[9], R.drawable.filters10, false));
        mFilterBeanList.add(new FilterBean(stringArray[10], R.drawable.filters11, false));
        mFilterBeanList.add(new FilterBean(stringArray[11], R.drawable.filters12, false));
        // Marks the row given by sFilterPos as selected before the adapter first draws.
        mFilterBeanList.get(sFilterPos).selected = true;
    }

    @Override
    public void initData() {
        addFilterData();
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new ImageFilterAdapter();
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        mFilterAdapter.setList(mFilterBeanList);
        mFilterAdapter.setOnItemClickListener(this);
        // Applies the preselected filter right away, even when sFilterPos is 0, and shows the
        // result in place of the preview.
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // filterPhoto alters the bitmap it is given, so it works on a mutable ARGB_8888
                // copy while mCurrentBitmap stays unchanged.
                Bitmap tempBitmap = Bitmap.createBitmap(mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.filterPhoto(tempBitmap, sFilterPos);
                emitter.onNext(tempBitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    mFilterBitmap = bitmap;
                    mDataBinding.scaleImgView.setImageBitmap(mFilterBitmap);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old row is cleared through sFilterPos before that field is overwritten, then the
        // whole strip is redrawn.
        mFilterAdapter.getItem(sFilterPos).selected = false;
        mFilterAdapter.getItem(position).selected = true;
        sFilterPos = position;
        mFilterAdapter.notifyDataSetChanged();
        if (position == 0) {
            // Row 0 reloads the source from disk and clears mFilterBitmap, so the view shows the
            // unfiltered picture.
            mCurrentBitmap = ImageUtils.getBitmap(sEnhancePath);
            mFilterBitmap = null;
            mDataBinding.scaleImgView.setImageBitmap(mCurrentBitmap);
        } else {
            showDialog(getString(R.string.handling));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    Bitmap tempBitmap = Bitmap.createBitmap(mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true));
                    // Uses the captured position rather than sFilterPos, so a later tap cannot
                    // change which filter this task applies; if two tasks overlap, the one that
                    // finishes last is displayed.
                    PhotoProcessing.filterPhoto(tempBitmap, position);
                    emitter.onNext(tempBitmap);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    dismissDialog();
                    if (bitmap != null) {
                        mFilterBitmap = bitmap;
                        mDataBinding.scaleImgView.setImageBitmap(mFilterBitmap);
                    }
                }
            });
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivConfirm) {
            showDialog(getString(R.string.saving));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // view2Bitmap draws the view at its current on-screen size, so the saved image
                    // has the view's dimensions, not the source's.
                    emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.scaleImgView));
                }

                @Override
                public void accept(Bitmap bitmap) {
                    if (bitmap != null) {
                        byte[] bitmapToBytes = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 100);
                        // PNG is lossless, so the quality value of 100 has no effect. The file
                        // goes to the PhotoEdit folder that PicEditRecordActivity lists, with a
                        // name generated from the png string resource.
                        FileP2pUtil.copyToPrivate(ConvertUtils.bytes2InputStream(bitmapToBytes), FileUtil.generateFilePath("/PhotoEdit", getString(R.string.png)));
                        ToastUtils.showShort(R.string.success);
                        dismissDialog();
                        setResult(RESULT_OK);
                        onBackPressed();
                    } else {
                        dismissDialog();
                        // On a null snapshot the screen stays open and only the failure toast
                        // appears.
                        ToastUtils.showShort(R.string.failure);
                    }
                }
            });
        }
    }
}
