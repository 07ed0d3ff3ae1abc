/*
 * Binds StickerItem entries to item_video_sticker rows by loading each item's resId into the row
 * image with Glide.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.StickerItem;
import flc.ast.databinding.ItemVideoStickerBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yzmy.spjj.gszxe.R;

public class VideoStickerAdapter extends BaseDBRVAdapter<StickerItem, ItemVideoStickerBinding> {

    public VideoStickerAdapter() {
        super(R.layout.item_video_sticker, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemVideoStickerBinding> helper, StickerItem item) {
        super.convert(helper, item);
        ItemVideoStickerBinding binding = helper.getDataBinding();
        // Glide is scoped to the image view, so each load follows that view's lifecycle and
        // replaces any earlier request on a reused row.
        Glide.with(binding.image).load(item.resId).into(binding.image);
    }
}
