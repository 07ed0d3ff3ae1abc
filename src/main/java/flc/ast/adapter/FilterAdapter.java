/*
 * Binds MyFilterBean entries to item_create_filter. Each row shows the preview drawable, tints it
 * with the entry's colour and writes the name. The selection frame is shown only on the entry
 * whose selected flag is set.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyFilterBean;

import yzmy.spjj.gszxe.R;

/**
 * Shows each filter's picture under its tint, its name, and a frame on the chosen one.
 */
public class FilterAdapter extends BaseQuickAdapter<MyFilterBean, BaseViewHolder> {
    public FilterAdapter() {
        super(R.layout.item_create_filter);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFilterBean item) {
        ImageView ivImage = helper.getView(R.id.ivFilterImage);
        ivImage.setImageResource(item.image);
        // setColorFilter lays the parsed colour over the picture. In "#AARRGGBB" the AA byte sets
        // how much of the tint shows.
        ivImage.setColorFilter(Color.parseColor(item.color));
        helper.setText(R.id.tvFilterName, item.name);
        // Callers must redraw a row after changing selected for the frame to follow.
        helper.getView(R.id.ivFilterSel).setVisibility(item.selected ? View.VISIBLE : View.GONE);
    }
}
