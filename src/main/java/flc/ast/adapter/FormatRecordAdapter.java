/*
 * Binds MyFormatRecordBean items through two registered providers: a StkSingleSpanProvider built
 * with 140, and a row provider of view type 1. The row provider loads a thumbnail from the item's
 * path with Glide and shows its length text. The adapter-wide selectMode flag decides whether each
 * row's selection marker is visible, and the item's selected flag picks the checked or unchecked
 * icon.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import flc.ast.bean.MyFormatRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import yzmy.spjj.gszxe.R;

public class FormatRecordAdapter extends StkProviderMultiAdapter<MyFormatRecordBean> {

    /**
     * Read during every bind, so after changing it the caller must refresh the list for rows
     * already on screen to show or hide their markers.
     */
    public boolean selectMode = false;

    public FormatRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyFormatRecordBean>(140));
        addItemProvider(new FormatRecordItemProvider());
    }

    public class FormatRecordItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_format_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyFormatRecordBean item = (MyFormatRecordBean) data;
            // Glide loads the file at the item's path into the thumbnail view, tied to the
            // adapter's context.
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivFormatRecordItemImg));
            helper.setText(R.id.tvFormatRecordItemLength, item.length);
            // In select mode the marker is always made visible before its icon is set, because a
            // recycled row may have been hidden earlier.
            if (selectMode) {
                helper.getView(R.id.ivFormatRecordItemSel).setVisibility(View.VISIBLE);
                if (item.selected) {
                    helper.setImageResource(R.id.ivFormatRecordItemSel, R.drawable.icon_g2);
                } else {
                    helper.setImageResource(R.id.ivFormatRecordItemSel, R.drawable.icon_xz1);
                }
            } else {
                // GONE rather than INVISIBLE, so the marker takes no layout space outside select
                // mode.
                helper.getView(R.id.ivFormatRecordItemSel).setVisibility(View.GONE);
            }
        }
    }
}
