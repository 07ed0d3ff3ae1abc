// Stand-in for BaseRecyclerViewAdapterHelper 3's data-binding view holder (not served by any registry).
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<DB extends ViewDataBinding> extends BaseViewHolder {
    private final DB mBinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
        mBinding = DataBindingUtil.bind(view);
    }

    @Nullable
    public DB getDataBinding() {
        return mBinding;
    }
}
