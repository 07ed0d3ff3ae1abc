/*
 * Multi-type list of HomeBean entries in which the base adapter picks a provider by item view
 * type. An StkEmptyProvider built with 170 is registered next to BgStyleProvider, which has view
 * type 1 and fills item_background_style rows by putting each item's imageRes on a RoundImageView.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import yzmy.spjj.gszxe.R;

public class HomeBgAdapter extends StkProviderMultiAdapter<HomeBean> {
    public HomeBgAdapter() {
        addItemProvider(new StkEmptyProvider<>(170));
        addItemProvider(new BgStyleProvider());
    }

    public class BgStyleProvider extends BaseItemProvider<HomeBean> {

        @Override
        public int getItemViewType() {
            // Only items whose type resolves to 1 are drawn by this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_background_style;
        }

        @Override
        public void convert(BaseViewHolder helper, HomeBean item) {
            RoundImageView roundImageView = helper.getView(R.id.ivBgImage);
            roundImageView.setImageResource(item.imageRes);
        }
    }
}
