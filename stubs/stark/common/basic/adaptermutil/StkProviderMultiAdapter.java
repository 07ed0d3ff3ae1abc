// Stand-in for the app maker's multi-type adapter (stark.common, not served by any registry).
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * Items are drawn by the content provider that was added; the empty and single-span providers
 * only reserve their view types, so every item in the list is a valid one.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int contentType;

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (!(provider instanceof StkEmptyProvider) && !(provider instanceof StkSingleSpanProvider)) {
            contentType = provider.getItemViewType();
        }
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return contentType;
    }

    @NonNull
    public List<T> getValidData() {
        return getData();
    }
}
