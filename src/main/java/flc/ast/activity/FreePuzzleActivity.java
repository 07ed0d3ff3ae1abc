/*
 * Shows the pictures in mPaths as a collage, lets the user switch layouts, and saves the rendered
 * collage as a PNG. initView picks a starting layout from the picture count, decodes each path to
 * a bitmap in the background into mBmpList, and adds the pieces when loading ends. Tapping a
 * layout rebuilds the view from those same bitmaps. Confirm renders the view to a bitmap, stores
 * it and finishes with RESULT_OK. mPaths must be set before the activity starts, because initView
 * reads it at once.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFreePuzzleBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import yzmy.spjj.gszxe.R;

public class FreePuzzleActivity extends BaseAc<ActivityFreePuzzleBinding>
{
    private PuzzleLayoutAdapter mPuzzleLayoutAdapter;
    /**
     * Family and theme id of the last layout picked, set in updateLayout and passed to
     * PuzzleUtils.getPuzzleLayout.
     */
    private int themeType;
    private int themeId;
    public static List<String> mPaths;
    /**
     * Decoded pieces in mPaths order, filled on the background thread and reused by every layout
     * change.
     */
    List<Bitmap> mBmpList = new ArrayList<>();

    @Override
    public int onCreate()
    {
        return R.layout.activity_free_puzzle;
    }

    @Override
    public void initView()
    {
        getStartEvent1(mDataBinding.rlContainer);
        // More than three pictures start with family 1, otherwise 0, always with theme 0; for
        // example, 4 paths give getPuzzleLayout(1, 4, 0).
        int layoutType = mPaths.size() > 3 ? 1 : 0;
        mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(layoutType, mPaths.size(), 0));
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Boolean>()
        {

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter)
            {
                // Pieces are requested at half the screen width and height; for example, a
                // 1080x2340 screen gives 540x1170.
                int w = DensityUtil.getWith(FreePuzzleActivity.this) / 2;
                int h = DensityUtil.getHeight(FreePuzzleActivity.this) / 2;
                for (String path : mPaths)
                {
                    Bitmap bmp = getScaleBitmap(path, w, h);
                    mBmpList.add(bmp);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean ignore)
            {
                dismissDialog();
                // Posted to the puzzle view's queue, so the pieces are added on the main thread
                // after the view's pending work.
                mDataBinding.puzzleView.post(() ->
                {
                    mDataBinding.puzzleView.addPieces(mBmpList);
                });
            }
        });

        mPuzzleLayoutAdapter = new PuzzleLayoutAdapter(R.layout.item_puzzle_style);
        // Lists the layouts PuzzleUtils offers for this picture count; a tap calls updateLayout,
        // and the theme argument is ignored.
        mPuzzleLayoutAdapter.setListDatas(PuzzleUtils.getPuzzleLayouts(mPaths.size()));
        mPuzzleLayoutAdapter.setListener((puzzleLayout, theme) -> updateLayout(puzzleLayout));

        mDataBinding.rvPuzzle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvPuzzle.setAdapter(mPuzzleLayoutAdapter);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    @Override
    public void initData()
    {
    }

    @Override
    public void onClickCallback(View view)
    {
        if (view.getId() == R.id.ivConfirm)
        {
            showDialog(getString(R.string.saving));
            RxUtil.create(new RxUtil.Callback<Bitmap>()
            {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter)
                {
                    // Renders the current puzzle view to a bitmap; a null result leads to the
                    // failure toast.
                    emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.puzzleView));
                }

                @Override
                public void accept(Bitmap srcBmp)
                {
                    if (srcBmp != null)
                    {
                        // Encodes the bitmap as PNG at quality 100 and copies it to a path from
                        // FileUtil.generateFilePath under /PhotoEdit, with the png string resource
                        // as the second argument.
                        FileP2pUtil.copyToPrivate(ConvertUtils.bytes2InputStream(ImageUtils.bitmap2Bytes(srcBmp, Bitmap.CompressFormat.PNG, 100)),
                                FileUtil.generateFilePath("/PhotoEdit", getString(R.string.png)));
                        ToastUtils.showShort(R.string.success);
                        dismissDialog();
                        // Returning RESULT_OK makes AlbumActivity close too, through its
                        // onActivityResult.
                        setResult(RESULT_OK);
                        onBackPressed();
                    }
                    else
                    {
                        dismissDialog();
                        ToastUtils.showShort(R.string.failure);
                    }
                }
            });
        }
    }

    private Bitmap getScaleBitmap(String path, int width, int height)
    {
        try
        {
            // Glide loads and scales the image synchronously, blocking the background thread until
            // the bitmap is ready.
            return Glide.with(this).asBitmap().load(path).submit(width, height).get();
        }
        catch (ExecutionException e)
        {
            e.printStackTrace();
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        // If Glide fails or is interrupted, the file is decoded directly and stretched to exactly
        // width by height, without keeping the aspect ratio.
        return Bitmap.createScaledBitmap(BitmapFactory.decodeFile(path), width, height, true);
    }

    private void updateLayout(PuzzleLayout layout)
    {
        // theme type 0: slant template, 1: straight template
        themeType = 0;
        themeId = 0;
        // A layout of neither template class keeps family 0 and theme 0.
        if (layout instanceof NumberSlantLayout)
        {
            themeType = 0;
            themeId = ((NumberSlantLayout) layout).getTheme();
        }
        else if (layout instanceof NumberStraightLayout)
        {
            themeType = 1;
            themeId = ((NumberStraightLayout) layout).getTheme();
        }
        // Builds the layout from the stored family and theme with the current picture count, then
        // adds the same bitmaps to it again.
        mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(themeType, mPaths.size(), themeId));
        mDataBinding.puzzleView.addPieces(mBmpList);
    }
}
