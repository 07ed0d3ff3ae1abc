/*
 * Binds SubtitleItem colors to item_video_font rows. Position 0 shows a fixed white-cornered
 * background, later rows tint their background with item.color, and a selection mark is shown when
 * item.select is set.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.SubtitleItem;
import flc.ast.databinding.ItemVideoFontBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yzmy.spjj.gszxe.R;

public class VideoSubtitleAdapter extends BaseDBRVAdapter<SubtitleItem, ItemVideoFontBinding> {

    public VideoSubtitleAdapter() {
        super(R.layout.item_video_font, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemVideoFontBinding> helper, SubtitleItem item) {
        super.convert(helper, item);
        ItemVideoFontBinding binding = helper.getDataBinding();
        if (helper.getAdapterPosition() == 0) {
            binding.ivColor.setBackgroundResource(R.drawable.shape_white_corners);
        } else {
            // mutate() gives this view its own drawable state, so setting the color does not tint
            // other views that share the same background. The cast requires a GradientDrawable
            // background, and parseColor needs a form such as #RRGGBB or throws
            // IllegalArgumentException.
            GradientDrawable background = (GradientDrawable) binding.ivColor.getBackground().mutate();
            background.setColor(Color.parseColor(item.color));
        }
        if (item.select) {
            binding.ivColorSel.setVisibility(View.VISIBLE);
        } else {
            binding.ivColorSel.setVisibility(View.GONE);
        }
    }
}
