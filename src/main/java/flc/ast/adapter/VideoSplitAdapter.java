/*
 * Plain RecyclerView adapter over a list of SplitItem that always appends one extra row after the
 * items. Item rows (type 2) load the item's path with Glide and show the change icon, while the
 * extra row (type 1) hides that icon. Both types inflate item_video_merge into a SplitViewHolder.
 * Every tap is forwarded to the SplitClickListener with the click type, the view, the bound
 * position and the whole list.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import flc.ast.bean.SplitItem;

import java.util.List;

import stark.common.basic.view.RoundImageView;

import yzmy.spjj.gszxe.R;

public class VideoSplitAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<SplitItem> items;
    public SplitClickListener clickListener;

    public VideoSplitAdapter(Context context, List<SplitItem> items) {
        this.context = context;
        this.items = items;
    }

    // One trailing item of type 1 follows the split items
    @Override
    public int getItemCount() {
        // Null and empty lists both yield 1. Example: 3 items give 4 rows, positions 0 to 2 for
        // the items and 3 for the extra row.
        if (items == null || items.size() == 0) {
            return 1;
        } else {
            return items.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Marking the last position as type 1 keeps items.get(position) in the type-2 branch
        // within range.
        if (items == null || items.size() == 0 || position == getItemCount() - 1) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SplitViewHolder splitViewHolder = (SplitViewHolder) holder;
        if (getItemViewType(position) == 1) {
            splitViewHolder.changeIcon.setVisibility(View.GONE);
            // clickListener is called without a null check, so it must be assigned before any row
            // can be tapped. The position passed on is the one captured at bind time.
            splitViewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onViewClick(1, v, position, items);
                }
            });
        } else {
            Glide.with(context).load(items.get(position).path).into(splitViewHolder.image);
            splitViewHolder.changeIcon.setVisibility(View.VISIBLE);
            // The image and the change icon both report clickType 2 for the same position, so the
            // listener cannot tell them apart by type alone.
            splitViewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onViewClick(2, v, position, items);
                }
            });
            splitViewHolder.changeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onViewClick(2, v, position, items);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_video_merge, parent, false);
        return new SplitViewHolder(inflate);
    }

    public static class SplitViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView image;
        public ImageView changeIcon;

        public SplitViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivVideoSplitImage);
            changeIcon = itemView.findViewById(R.id.ivVideoSplitChange);
        }
    }

    public interface SplitClickListener {
        void onViewClick(int clickType, View view, int position, List<SplitItem> items);
    }

}
