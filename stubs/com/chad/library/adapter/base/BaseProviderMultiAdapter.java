// Stand-in for BaseRecyclerViewAdapterHelper 3's multi-type adapter (not served by any registry).
package com.chad.library.adapter.base;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** Each view type is drawn by the provider registered for it; getItemType picks the type. */
public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<T>> providers = new SparseArray<>();

    public BaseProviderMultiAdapter() {
        super(0);
    }

    protected abstract int getItemType(@NonNull List<? extends T> data, int position);

    public void addItemProvider(BaseItemProvider<T> provider) {
        providers.put(provider.getItemViewType(), provider);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected int getLayoutId(int viewType) {
        // A view type with no registered provider gives a NullPointerException here, unlike the
        // library, which throws an IllegalStateException naming the type.
        return providers.get(viewType).getLayoutId();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        BaseItemProvider<T> provider = providers.get(holder.getItemViewType());
        provider.setContext(getContext());
        provider.convert(holder, getItem(position));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
    }
}
