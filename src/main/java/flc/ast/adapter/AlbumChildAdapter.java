/*
 * Binds AlbumChildItem entries to item_little_pic rows by loading each item's path into the row
 * image through Glide.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.AlbumChildItem;
import flc.ast.databinding.ItemLittlePicBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yzmy.spjj.gszxe.R;

public class AlbumChildAdapter extends BaseDBRVAdapter<AlbumChildItem, ItemLittlePicBinding> {
    public AlbumChildAdapter() {
        super(R.layout.item_little_pic, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemLittlePicBinding> helper, AlbumChildItem item) {
        super.convert(helper, item);
        ItemLittlePicBinding binding = helper.getDataBinding();
        // Glide is scoped to the image view, so the load follows that view's lifecycle and a
        // reused row replaces its earlier request.
        Glide.with(binding.image).load(item.path).into(binding.image);
    }
}
