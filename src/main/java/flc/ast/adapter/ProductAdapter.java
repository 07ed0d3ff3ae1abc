/*
 * Binds ProductItem files to item_product_style rows. Each row shows a Glide thumbnail, the name,
 * the media duration and the file's last modified time, all taken from item.path.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ProductItem;
import flc.ast.databinding.ItemProductStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MediaUtil;

import yzmy.spjj.gszxe.R;

public class ProductAdapter extends BaseDBRVAdapter<ProductItem, ItemProductStyleBinding> {
    public ProductAdapter() {
        super(R.layout.item_product_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemProductStyleBinding> helper, ProductItem item) {
        super.convert(helper, item);
        ItemProductStyleBinding binding = helper.getDataBinding();

        Glide.with(binding.image.getContext()).load(item.path).into(binding.image);
        // Duration and modified time are read from the file each time a row is bound. Example:
        // 65000 ms formats as 01:05.
        long duration = MediaUtil.getDuration(item.path);
        binding.duration.setText(TimeUtils.millis2String(duration, "mm:ss"));
        binding.name.setText(item.name);
        long lastModifiedTime = FileUtils.getFileLastModified(item.path);
        // The label is a fixed prefix followed by the date in yyyy.MM.dd HH:mm form.
        binding.createTime.setText("\u66f4\u65b0\u4e8e" + TimeUtils.millis2String(lastModifiedTime, "yyyy.MM.dd HH:mm"));
    }
}
