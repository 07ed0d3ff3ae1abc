/*
 * Multi-type list of HomeBean entries in which the base adapter picks a provider by item view
 * type. An StkEmptyProvider built with 186 is registered next to CutStyleProvider, which has view
 * type 1 and fills item_cut_image_style rows by setting each item's imageRes on an ImageView.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yzmy.spjj.gszxe.R;

public class HomeCutAdapter extends StkProviderMultiAdapter<HomeBean> {
    public HomeCutAdapter() {
        addItemProvider(new StkEmptyProvider<>(186));
        addItemProvider(new CutStyleProvider());
    }

    public class CutStyleProvider extends BaseItemProvider<HomeBean> {

        @Override
        public int getItemViewType() {
            // Only items whose type resolves to 1 are drawn by this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cut_image_style;
        }

        @Override
        public void convert(BaseViewHolder helper, HomeBean item) {
            ImageView imageView = helper.getView(R.id.ivCutImage);
            imageView.setImageResource(item.imageRes);
        }
    }
}
