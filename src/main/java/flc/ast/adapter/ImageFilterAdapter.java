/*
 * Binds FilterBean entries to item_filter rows, showing each name and image and marking the entry
 * whose selected flag is set.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.FilterBean;
import flc.ast.databinding.ItemFilterBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yzmy.spjj.gszxe.R;

public class ImageFilterAdapter extends BaseDBRVAdapter<FilterBean, ItemFilterBinding> {
    public ImageFilterAdapter() {
        super(R.layout.item_filter, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemFilterBinding> helper, FilterBean item) {
        super.convert(helper, item);
        ItemFilterBinding binding = helper.getDataBinding();
        binding.name.setText(item.name);
        binding.image.setImageResource(item.imageRes);
        // Both branches set the text color and the icon visibility, so a recycled row never keeps
        // the look of its previous item. INVISIBLE rather than GONE keeps the icon's space, so the
        // row does not shift when selection changes.
        if (item.selected) {
            binding.name.setTextColor(Color.parseColor("#FF7795"));
            binding.selectIcon.setVisibility(View.VISIBLE);
        } else {
            binding.name.setTextColor(Color.parseColor("#999999"));
            binding.selectIcon.setVisibility(View.INVISIBLE);
        }
    }
}
