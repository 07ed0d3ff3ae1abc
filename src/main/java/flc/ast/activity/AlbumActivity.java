/*
 * Lets the user pick pictures or videos from the device and passes the pick to the screen chosen
 * by the static enterType. Callers set the static fields (sVideoType, enterType, sHasAgain,
 * sChoosePos) before starting the activity. initData loads media in the background into
 * phoneAlbumAdapter, and grid taps fill selectVideoBeans, which albumChildAdapter shows as a
 * strip. Confirm copies the first path, or all paths for modes 16 to 18, into the target screen's
 * static field and starts it. Modes 16, 17 and 18 allow several picks, while other modes keep one
 * pick that each tap replaces.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.jigsaw.pinct.BasePinChangTuActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumChildAdapter;
import flc.ast.adapter.PhoneAlbumAdapter;
import flc.ast.bean.AlbumChildItem;
import flc.ast.databinding.ActivityAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import yzmy.spjj.gszxe.R;

public class AlbumActivity extends BaseAc<ActivityAlbumBinding>
{
    /**
     * Current selection in tap order, shared with albumChildAdapter from initView so edits show
     * after notifyDataSetChanged; in single-pick modes it holds at most one item.
     */
    private final List<AlbumChildItem> selectVideoBeans = new ArrayList<>();
    /**
     * Grid position checked last in single-pick mode, so the next tap can uncheck it; it starts at
     * 0, so the first tap clears item 0, which changes nothing if item 0 was unchecked.
     */
    private int mVideoTmpPosition;
    private PhoneAlbumAdapter phoneAlbumAdapter;
    private AlbumChildAdapter albumChildAdapter;
    /**
     * Backing list of the grid adapter; its entities carry the checked flag, which deleting from
     * the strip clears by matching paths.
     */
    private List<SelectMediaEntity> selectMediaEntityList = new ArrayList<>();
    /**
     * Read in initData to decide which media kind is loaded, so it must be set before the activity
     * starts.
     */
    public static boolean sVideoType;
    /**
     * Decides both the selection mode (16, 17 and 18 are multi-select and show the strip) and
     * which screen confirm opens; value 2 also makes leaving return RESULT_OK.
     */
    public static int enterType;
    /**
     * Used only when enterType is 2: true returns the picked path and its mm:ss duration to the
     * caller instead of opening VideoMergeActivity.
     */
    public static boolean sHasAgain;
    /**
     * Forwarded as a preset position to the picture screens started for modes 10 to 13.
     */
    public static int sChoosePos;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Whenever a started screen finishes with RESULT_OK, this picker closes and passes
        // RESULT_OK up, whatever the requestCode (100 or 200); any other result leaves the picker
        // open.
        if (resultCode == RESULT_OK)
        {
            setResult(RESULT_OK);
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed()
    {
        // In mode 2, backing out reports RESULT_OK, so the caller handles it like a finished pick.
        // The sHasAgain branch calls finish directly, so its result intent is not replaced here.
        if (enterType == 2)
        {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public int onCreate()
    {
        return R.layout.activity_album;
    }

    @Override
    public void initView()
    {
        getStartEvent1(mDataBinding.rlContainer);
        // The count text and the strip of picks are shown only in the multi-select modes 16, 17
        // and 18.
        if (enterType != 17 && enterType != 16 && enterType != 18)
        {
            mDataBinding.rlText.setVisibility(View.GONE);
            mDataBinding.rvAlbumChild.setVisibility(View.GONE);
        }
        else
        {
            mDataBinding.rlText.setVisibility(View.VISIBLE);
            mDataBinding.rvAlbumChild.setVisibility(View.VISIBLE);
        }

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlChooseContainer);
        // Reset so the single-pick logic begins by unchecking item 0.
        mVideoTmpPosition = 0;
        mDataBinding.rvPhoneAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        phoneAlbumAdapter = new PhoneAlbumAdapter();
        mDataBinding.rvPhoneAlbum.setAdapter(phoneAlbumAdapter);
        phoneAlbumAdapter.setOnItemClickListener(this);

        mDataBinding.rvAlbumChild.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        albumChildAdapter = new AlbumChildAdapter();
        mDataBinding.rvAlbumChild.setAdapter(albumChildAdapter);
        // Makes each strip item's delete icon clickable, so its taps reach onItemClickCallback
        // with the strip adapter.
        albumChildAdapter.addChildClickViewIds(R.id.iv_deletePic);
        albumChildAdapter.setOnItemChildClickListener(this);

        mDataBinding.ivPhoneConfirm.setOnClickListener(this);
        mDataBinding.ivPhoneClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Gives the same mode-2 result that onBackPressed also sets.
                if (enterType == 2)
                {
                    setResult(RESULT_OK);
                }
                onBackPressed();
            }
        });

        // Hands selectVideoBeans to the strip adapter; later code edits that list and only calls
        // notifyDataSetChanged.
        albumChildAdapter.setNewInstance(selectVideoBeans);
    }

    @Override
    public void initData()
    {
        // The media query runs off the main thread, and the grid stays empty until accept receives
        // the list.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>()
        {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter)
            {
                // 2 loads videos, 1 loads pictures
                if (sVideoType)
                {
                    emitter.onNext(MediaLoader.loadMedia(mContext, 2));
                }
                else
                {
                    emitter.onNext(MediaLoader.loadMedia(mContext, 1));
                }
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities)
            {
                // Any returned list hides the no-permission image; an empty list shows the no-data
                // image instead of the grid.
                mDataBinding.ivNotPermission.setVisibility(View.GONE);
                if (selectMediaEntities.size() != 0)
                {
                    mDataBinding.rvPhoneAlbum.setVisibility(View.VISIBLE);
                    // Items are appended to the field list, which is then given to the adapter, so
                    // checked flags set through the adapter are the ones that deletion later
                    // clears.
                    selectMediaEntityList.addAll(selectMediaEntities);
                    phoneAlbumAdapter.setNewInstance(selectMediaEntityList);
                }
                else
                {
                    mDataBinding.rvPhoneAlbum.setVisibility(View.GONE);
                    mDataBinding.ivNotData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view)
    {
        if (view.getId() == R.id.ivPhoneConfirm)
        {
            // Confirm with nothing picked shows a toast and stops.
            if (selectVideoBeans == null || selectVideoBeans.size() == 0)
            {
                ToastUtils.showShort(R.string.choose_album);
                return;
            }
            // Single-item modes pass selectVideoBeans.get(0).path through the target's static
            // field before starting it. The request codes don't matter on return, because
            // onActivityResult checks only the result code.
            switch (enterType)
            {
                case 1:
                    VideoClipsActivity.sVideoPath = selectVideoBeans.get(0).path;
                    startActivityForResult(new Intent(mContext, VideoClipsActivity.class), 100);
                    break;
                case 2:
                    // On a repeat pick, mode 2 returns the path and its duration, formatted by
                    // TimeUtil.getMmss, to the caller and finishes without opening the merge
                    // screen.
                    if (sHasAgain)
                    {
                        Intent intent = new Intent();
                        intent.putExtra("selectVideoPath", selectVideoBeans.get(0).path);
                        intent.putExtra("selectVideoTime", TimeUtil.getMmss(MediaUtil.getDuration(selectVideoBeans.get(0).path)));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    else
                    {
                        VideoMergeActivity.sVideoPath = selectVideoBeans.get(0).path;
                        startActivityForResult(new Intent(mContext, VideoMergeActivity.class), 200);
                    }
                    break;
                case 3:
                    VideoCharacterActivity.sVideoPath = selectVideoBeans.get(0).path;
                    startActivityForResult(new Intent(mContext, VideoCharacterActivity.class), 100);
                    break;
                case 4:
                    SpeedActivity.videoPath = selectVideoBeans.get(0).path;
                    startActivityForResult(new Intent(mContext, SpeedActivity.class), 100);
                    break;
                case 5:
                    VideoFilterActivity.sVideoPath = selectVideoBeans.get(0).path;
                    startActivityForResult(new Intent(mContext, VideoFilterActivity.class), 100);
                    break;
                case 6:
                    VideoRotateActivity.sVideoPath = selectVideoBeans.get(0).path;
                    startActivityForResult(new Intent(mContext, VideoRotateActivity.class), 100);
                    break;
                case 7:
                    VideoStickerActivity.sVideoPath = selectVideoBeans.get(0).path;
                    startActivityForResult(new Intent(mContext, VideoStickerActivity.class), 100);
                    break;
                case 8:
                    VideoCompressActivity.sVideoPath = selectVideoBeans.get(0).path;
                    startActivityForResult(new Intent(mContext, VideoCompressActivity.class), 100);
                    break;
                case 10:
                    PicStickerActivity.sPicPath = selectVideoBeans.get(0).path;
                    PicStickerActivity.sChoosePos = sChoosePos;
                    startActivityForResult(new Intent(mContext, PicStickerActivity.class), 100);
                    break;
                case 11:
                    PicBackgroundActivity.sPicPath = selectVideoBeans.get(0).path;
                    PicBackgroundActivity.mBgPos = sChoosePos;
                    startActivityForResult(new Intent(mContext, PicBackgroundActivity.class), 100);
                    break;
                case 12:
                    PicCutBgActivity.sPicPath = selectVideoBeans.get(0).path;
                    PicCutBgActivity.mCutBgPos = sChoosePos;
                    startActivityForResult(new Intent(mContext, PicCutBgActivity.class), 100);
                    break;
                case 13:
                    PicFilterActivity.sEnhancePath = selectVideoBeans.get(0).path;
                    PicFilterActivity.sFilterPos = sChoosePos;
                    startActivityForResult(new Intent(mContext, PicFilterActivity.class), 100);
                    break;
                case 14:
                    // Mode 14 returns the path under "resultUrl". onBackPressed keeps this result
                    // intent, since its own setResult runs only for mode 2.
                    Intent intent = new Intent();
                    intent.putExtra("resultUrl",selectVideoBeans.get(0).path);
                    setResult(RESULT_OK,intent);
                    onBackPressed();
                    break;
                case 15:
                    PicNineGridActivity.sPhotoPath = selectVideoBeans.get(0).path;
                    startActivityForResult(new Intent(mContext, PicNineGridActivity.class), 100);
                    break;
                case 16:
                    // Modes 16 to 18 need at least two picks; with fewer, a toast is shown and
                    // nothing starts.
                    if (selectVideoBeans.size() < 2)
                    {
                        ToastUtils.showShort(R.string.two);
                        return;
                    }
                    ArrayList<String> beforeMergePaths16 = new ArrayList<>();
                    for (AlbumChildItem childItem : selectVideoBeans)
                    {
                        beforeMergePaths16.add(childItem.path);
                    }
                    // Modes 16 and 17 open the same long-merge screen and differ only in
                    // sPicVertical: false for 16, true for 17.
                    PicLongMergeActivity.sPicVertical = false;
                    BasePinChangTuActivity.start(mContext, PicLongMergeActivity.class, beforeMergePaths16, true);
                    break;
                case 17:
                    if (selectVideoBeans.size() < 2)
                    {
                        ToastUtils.showShort(R.string.two);
                        return;
                    }
                    ArrayList<String> beforeMergePaths17 = new ArrayList<>();
                    for (AlbumChildItem childItem : selectVideoBeans)
                    {
                        beforeMergePaths17.add(childItem.path);
                    }
                    PicLongMergeActivity.sPicVertical = true;
                    BasePinChangTuActivity.start(mContext, PicLongMergeActivity.class, beforeMergePaths17, true);
                    break;
                case 18:
                    if (selectVideoBeans.size() < 2)
                    {
                        ToastUtils.showShort(R.string.two);
                        return;
                    }
                    ArrayList<String> beforeMergePaths18 = new ArrayList<>();
                    for (AlbumChildItem childItem : selectVideoBeans)
                    {
                        beforeMergePaths18.add(childItem.path);
                    }
                    // Mode 18 hands the full path list to FreePuzzleActivity through its static
                    // field, which that screen reads at once in initView.
                    FreePuzzleActivity.mPaths = beforeMergePaths18;
                    startActivityForResult(new Intent(mContext, FreePuzzleActivity.class), 100);
                    break;
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        // Strip delete unchecks each grid entity whose path matches the removed item, then removes
        // it by position, so the grid and the strip agree; for example, deleting the second of
        // three picks leaves two, and the text shows 2.
        if (adapter instanceof AlbumChildAdapter)
        {
            if (view.getId() == R.id.iv_deletePic)
            {
                for (int i = 0; i < selectMediaEntityList.size(); i++)
                {
                    // The strip item is read here, before remove further down, so position still
                    // points at the deleted item.
                    if (albumChildAdapter.getItem(position).path.equals(selectMediaEntityList.get(i).getPath()))
                    {
                        selectMediaEntityList.get(i).setChecked(false);
                    }
                }
                phoneAlbumAdapter.notifyDataSetChanged();
                selectVideoBeans.remove(position);
                albumChildAdapter.notifyDataSetChanged();
                // When the last pick is removed, the not_choose string is shown instead of the
                // count.
                mDataBinding.tvSelectNum.setText(selectVideoBeans.size() == 0 ? getString(R.string.not_choose)
                        : "您已选择了" + selectVideoBeans.size() + "段素材");
            }
        }
        if (adapter instanceof PhoneAlbumAdapter)
        {
            // Multi-select modes toggle the tapped item: a checked item is unchecked and dropped
            // from the strip, and an unchecked one is added if fewer than nine are picked.
            if (enterType == 17 || enterType == 16 || enterType == 18)
            {
                if (phoneAlbumAdapter.getItem(position).isChecked())
                {
                    phoneAlbumAdapter.getItem(position).setChecked(false);
                    // Matches strip items by path, because strip positions do not line up with
                    // grid positions.
                    for (int j = 0; j < selectVideoBeans.size(); ++j)
                    {
                        if (phoneAlbumAdapter.getItem(position).getPath().equals(selectVideoBeans.get(j).path))
                        {
                            selectVideoBeans.remove(j);
                        }
                    }
                    if (selectVideoBeans.size() == 0)
                    {
                        mDataBinding.tvSelectNum.setText(R.string.not_choose);
                    }
                    else
                    {
                        mDataBinding.tvSelectNum.setText(new StringBuilder("您已选择了").
                                append(selectVideoBeans.size()).append("段素材").toString());
                    }
                    phoneAlbumAdapter.notifyDataSetChanged();
                    albumChildAdapter.notifyDataSetChanged();
                }
                else
                {
                    // Caps the selection at nine: with nine already picked, a tap only shows a
                    // toast.
                    if (selectVideoBeans.size() >= 9)
                    {
                        Toast.makeText(mContext, R.string.nine_video, Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        phoneAlbumAdapter.getItem(position).setChecked(true);
                        // The strip entry copies name, path and duration, plus the current time
                        // formatted yyyy-MM-dd HH:mm:ss; the flag is true for multi-select picks
                        // and false for single picks.
                        selectVideoBeans.add(new AlbumChildItem(phoneAlbumAdapter.getItem(position).getMediaName(),
                                phoneAlbumAdapter.getItem(position).getPath(), true,
                                TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                                phoneAlbumAdapter.getItem(position).getDuration()));
                        mDataBinding.tvSelectNum.setText(getString(R.string.chose) + selectVideoBeans.size() + getString(R.string.pic));
                        phoneAlbumAdapter.notifyDataSetChanged();
                        albumChildAdapter.notifyDataSetChanged();
                    }
                }
            }
            else
            {
                // Single-pick modes move the check mark by unchecking the last tapped position and
                // checking the new one, then replace the only strip entry, or add it when the list
                // is empty.
                phoneAlbumAdapter.getItem(mVideoTmpPosition).setChecked(false);
                phoneAlbumAdapter.getItem(position).setChecked(true);
                mVideoTmpPosition = position;
                phoneAlbumAdapter.notifyDataSetChanged();

                if (selectVideoBeans.size() == 0)
                {
                    selectVideoBeans.add(new AlbumChildItem(phoneAlbumAdapter.getItem(position).getMediaName(),
                            phoneAlbumAdapter.getItem(position).getPath(), false,
                            TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                            phoneAlbumAdapter.getItem(position).getDuration()));
                }
                else
                {
                    selectVideoBeans.set(0, new AlbumChildItem(phoneAlbumAdapter.getItem(position).getMediaName(),
                            phoneAlbumAdapter.getItem(position).getPath(), false,
                            TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                            phoneAlbumAdapter.getItem(position).getDuration()));
                }
            }
        }
        // Refreshes the strip after every tap, even in single-pick modes where the strip is
        // hidden.
        albumChildAdapter.notifyDataSetChanged();
    }
}
