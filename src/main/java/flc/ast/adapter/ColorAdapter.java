/*
 * Binds MyColorBean entries to item_create_color: the swatch takes the entry's colour, and the
 * selection mark shows only for the chosen entry.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import yzmy.spjj.gszxe.R;

/**
 * Shows each colour as a swatch, with a ring on the chosen one.
 */
public class ColorAdapter extends BaseQuickAdapter<MyColorBean, BaseViewHolder> {
    public ColorAdapter() {
        super(R.layout.item_create_color);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyColorBean item) {
        // Color.parseColor throws IllegalArgumentException if the string is not in a form it
        // accepts, such as "#RRGGBB".
        helper.getView(R.id.ivColor).setBackgroundColor(Color.parseColor(item.getColor()));
        // GONE instead of INVISIBLE, so unselected rows keep no space for the mark.
        helper.getView(R.id.ivColorSel).setVisibility(item.selected ? View.VISIBLE : View.GONE);
    }
}
