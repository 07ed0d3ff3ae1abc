// Stand-in for the app maker's single-span item provider (stark.common, not served by any registry).
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Reserves its view type in StkProviderMultiAdapter; no item takes it. */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    public StkSingleSpanProvider(int heightDp) {
        // the height of the reserved row; no item takes it
    }

    @Override
    public int getItemViewType() {
        return -2;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
