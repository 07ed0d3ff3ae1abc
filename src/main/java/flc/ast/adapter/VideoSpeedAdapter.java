/*
 * Binds SpeedItem entries to item_video_speed rows, showing each text and coloring the checked
 * entry differently.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.SpeedItem;
import flc.ast.databinding.ItemVideoSpeedBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yzmy.spjj.gszxe.R;

public class VideoSpeedAdapter extends BaseDBRVAdapter<SpeedItem, ItemVideoSpeedBinding> {

    public VideoSpeedAdapter() {
        super(R.layout.item_video_speed, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemVideoSpeedBinding> helper, SpeedItem item) {
        super.convert(helper, item);
        ItemVideoSpeedBinding binding = helper.getDataBinding();
        binding.tvText.setText(item.text);
        // Checked rows get a #FF7795 background with white text; the rest get #EFEFEF with #6C6C6C
        // text. Both branches set both colors, so recycled rows never carry over the previous
        // item's look.
        if (item.checked) {
            binding.rootLayout.setBackgroundColor(Color.parseColor("#FF7795"));
            binding.tvText.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.rootLayout.setBackgroundColor(Color.parseColor("#EFEFEF"));
            binding.tvText.setTextColor(Color.parseColor("#6C6C6C"));
        }
    }
}
