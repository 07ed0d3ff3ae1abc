// Stand-in for the jigsaw module's collage template list (com.stark, not served by any registry).
package com.stark.jigsaw.puzzle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists collage templates; the item layout's root is a PuzzleView that previews the template.
 * A tap selects the template and reports it with its theme.
 */
public class PuzzleLayoutAdapter extends RecyclerView.Adapter<PuzzleLayoutAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout puzzleLayout, int theme);
    }

    private final int layoutId;
    private List<PuzzleLayout> layouts = new ArrayList<>();
    private OnItemClickListener listener;
    private int selected = -1;

    public PuzzleLayoutAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setListDatas(List<PuzzleLayout> list) {
        layouts = list;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PuzzleLayout layout = layouts.get(position);
        PuzzleView view = (PuzzleView) holder.itemView;
        view.setPuzzleLayout(layout);
        view.setSelected(position == selected);
        view.setOnClickListener(v -> {
            int old = selected;
            selected = holder.getAdapterPosition();
            if (old >= 0) notifyItemChanged(old);
            notifyItemChanged(selected);
            if (listener != null) listener.onItemClick(layout, layout.getTheme());
        });
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
