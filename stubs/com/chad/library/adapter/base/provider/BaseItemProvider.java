// Stand-in for BaseRecyclerViewAdapterHelper 3's item provider (not served by any registry).
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Binds one item view type of a multi-type adapter. */
public abstract class BaseItemProvider<T> {
    private Context context;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T item);

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
