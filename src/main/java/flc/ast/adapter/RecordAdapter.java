package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import yzmy.spjj.gszxe.R;

/**
 * Shows the edited pictures as rows using item_record: a Glide thumbnail, the file name and the
 * "more" icon ivRecordMore.
 */
public class RecordAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    public RecordAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, File item) {
        Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivRecordImg));
        helper.setText(R.id.tvRecordName, item.getName());
    }
}
