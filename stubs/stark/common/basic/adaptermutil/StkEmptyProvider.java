// Stand-in for the app maker's empty item provider (stark.common, not served by any registry).
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Reserves its view type in StkProviderMultiAdapter; no item takes it. */
public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    public StkEmptyProvider(int heightDp) {
        // the height of the reserved row; no item takes it
    }

    @Override
    public int getItemViewType() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
