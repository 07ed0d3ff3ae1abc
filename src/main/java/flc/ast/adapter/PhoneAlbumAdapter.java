/*
 * Shows SelectMediaEntity entries in a multi-type list. An StkEmptyProvider built with 126 is
 * registered next to AlbumItemProvider, which has view type 1. AlbumItemProvider fills
 * item_album_style rows with a Glide thumbnail of the path, a selector that mirrors the checked
 * flag, and a duration label shown only for video.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MimeUtils;

import yzmy.spjj.gszxe.R;

public class PhoneAlbumAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public PhoneAlbumAdapter() {
        addItemProvider(new StkEmptyProvider<SelectMediaEntity>(126));
        addItemProvider(new AlbumItemProvider());
    }

    public class AlbumItemProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album_style;
        }

        @Override
        public void convert(BaseViewHolder helper, SelectMediaEntity item) {
            ImageView ivAlbumImage = helper.getView(R.id.ivAlbumImage);
            Glide.with(ivAlbumImage).load(item.getPath()).into(ivAlbumImage);

            ImageView ivSelector = helper.getView(R.id.ivSelector);
            TextView tvDuration = helper.getView(R.id.tvDuration);

            // Selected state is set on every bind, so the selector follows isChecked after rows
            // are reused or the list is refreshed.
            ivSelector.setSelected(item.isChecked());

            // Video is detected from the path. For any other media the label is GONE, so its space
            // collapses. Example: a duration of 125000 ms shows as 02:05, and hours are not part
            // of the format.
            boolean isVideo = MimeUtils.isVideoMimeType(item.getPath());
            if (isVideo) {
                tvDuration.setVisibility(View.VISIBLE);
                tvDuration.setText(TimeUtils.millis2String(item.getDuration(), "mm:ss"));
            } else {
                tvDuration.setVisibility(View.GONE);
            }
        }
    }
}
