/*
 * Multi-type list of HomeBean entries in which the base adapter picks a provider by item view
 * type. An StkEmptyProvider built with 150 is registered next to FilterStyleProvider, which has
 * view type 1 and fills item_filter_style rows by setting each item's imageRes on an ImageView.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yzmy.spjj.gszxe.R;

public class HomeFilterAdapter extends StkProviderMultiAdapter<HomeBean> {
    public HomeFilterAdapter() {
        addItemProvider(new StkEmptyProvider<>(150));
        addItemProvider(new FilterStyleProvider());
    }

    public class FilterStyleProvider extends BaseItemProvider<HomeBean> {

        @Override
        public int getItemViewType() {
            // Only items whose type resolves to 1 are drawn by this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_filter_style;
        }

        @Override
        public void convert(BaseViewHolder helper, HomeBean item) {
            ImageView ivImage = helper.getView(R.id.ivImage);
            ivImage.setImageResource(item.imageRes);
        }
    }
}
