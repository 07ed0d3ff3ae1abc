/*
 * Binds StickerBean entries to item_sticker and shows only imageRes, the grid picture, in ivImage.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.StickerBean;

import yzmy.spjj.gszxe.R;

public class StickerAdapter extends BaseQuickAdapter<StickerBean, BaseViewHolder> {
    public StickerAdapter() {
        super(R.layout.item_sticker);
    }

    @Override
    protected void convert(BaseViewHolder helper, StickerBean item) {
        helper.setImageResource(R.id.ivImage, item.imageRes);
    }
}
