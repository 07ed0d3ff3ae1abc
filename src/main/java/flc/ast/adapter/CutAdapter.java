/*
 * Binds a list of MyCutBean items through two registered providers: a StkSingleSpanProvider built
 * with 85, and a row provider of view type 1. The row provider writes the item's name and chooses
 * the icon and text colour from the bean's selected flag.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import flc.ast.bean.MyCutBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import yzmy.spjj.gszxe.R;

public class CutAdapter extends StkProviderMultiAdapter<MyCutBean> {

    public CutAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyCutBean>(85));
        addItemProvider(new CutItemProvider());
    }

    public class CutItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // View type 1 identifies this row provider within the adapter.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cut;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyCutBean item = (MyCutBean) data;
            helper.setText(R.id.tvCutItemName, item.getName());
            // Selection is read from the bean on each bind, so a changed flag only shows after the
            // adapter is notified.
            if (item.selected) {
                helper.setImageResource(R.id.ivCutItemImg, item.selectedImg);
                helper.setTextColor(R.id.tvCutItemName, Color.parseColor("#2C2D5F"));
            } else {
                helper.setImageResource(R.id.ivCutItemImg, item.normalImg);
                helper.setTextColor(R.id.tvCutItemName, Color.parseColor("#8384A2"));
            }
        }
    }
}
