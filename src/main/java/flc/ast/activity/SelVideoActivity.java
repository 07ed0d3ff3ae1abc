/*
 * Lists the device's videos in a three-column grid and sends the tapped one to the tool chosen by
 * the static kind. The media list loads in the background through RxUtil and fills the adapter on
 * the main thread. A tap puts the video's path into the target screen's static field before
 * starting it, so that screen reads the path when it is created. For kind 12 the path goes back to
 * the caller as an activity result instead.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.PhoneAlbumAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import yzmy.spjj.gszxe.R;

/**
 * The format tab's video picker. Callers set kind before starting it; a tap on a video opens the
 * tool of that kind, and this screen stays under it.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {

    /**
     * 0 and 1 format conversion (isFormat false / true), 2 compress, 3 GIF, 4 music extract, 9 merge,
     * 12 a clip handed back to the merge screen as "VIDEO_PATH".
     */
    public static int kind;

    /**
     * Holds the loaded media, and the click handler reads the tapped entry's path from it.
     */
    private PhoneAlbumAdapter phoneAlbumAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelVideoBack.setOnClickListener(this);
        mDataBinding.rvSelVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        phoneAlbumAdapter = new PhoneAlbumAdapter();
        mDataBinding.rvSelVideo.setAdapter(phoneAlbumAdapter);
        // Item taps come back to onItemClickCallback below.
        phoneAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // doBackground runs the media query off the main thread. accept then gets the list on the
        // main thread, where the adapter can be changed.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoader.loadMedia(mContext, 2));
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                phoneAlbumAdapter.setList(selectMediaEntities);
                // The empty-state text is shown only when the query returned no videos, and it is
                // hidden otherwise.
                mDataBinding.tvSelVideoEmpty.setVisibility(selectMediaEntities.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSelVideoBack) {
            onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = phoneAlbumAdapter.getItem(position).getPath();
        // kind decides which static field gets the path. With kind 1, VideoFormatActivity gets the
        // path with isFormat true, and with kind 0 it gets isFormat false. A kind that has no case
        // here does nothing on tap.
        switch (kind) {
            case 0:
            case 1:
                // The path is stored before startActivity, so the new screen can read it as it is
                // created.
                VideoFormatActivity.videoPath = path;
                VideoFormatActivity.isFormat = kind == 1;
                startActivity(VideoFormatActivity.class);
                break;
            case 2:
                VideoCompressActivity.sVideoPath = path;
                startActivity(VideoCompressActivity.class);
                break;
            case 3:
                VideoGifActivity.videoPath = path;
                startActivity(VideoGifActivity.class);
                break;
            case 4:
                MusicExtractActivity.videoPath = path;
                startActivity(MusicExtractActivity.class);
                break;
            case 9:
                SplitActivity.videoPath = path;
                startActivity(SplitActivity.class);
                break;
            case 12:
                // For kind 12 no screen is opened: the path goes back under "VIDEO_PATH" with
                // RESULT_OK, and the picker closes.
                Intent intent = new Intent();
                intent.putExtra("VIDEO_PATH", path);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
