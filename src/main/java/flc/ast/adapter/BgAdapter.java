/*
 * Binds a list of drawable resource ids to item_bg_style rows, setting each id directly on the row
 * image.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemBgStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yzmy.spjj.gszxe.R;

public class BgAdapter extends BaseDBRVAdapter<Integer, ItemBgStyleBinding> {
    public BgAdapter() {
        super(R.layout.item_bg_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemBgStyleBinding> helper, Integer item) {
        super.convert(helper, item);
        ItemBgStyleBinding binding = helper.getDataBinding();
        // The Integer item is used directly as the drawable id, so a null entry fails on unboxing
        // before the call.
        binding.bgImage.setImageResource(item);
    }
}
