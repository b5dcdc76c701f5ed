// Stand-in for the stark jigsaw library's layout picker adapter (the library is not served): only the members this app calls.
package com.stark.jigsaw.puzzle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleView;

import java.util.ArrayList;
import java.util.List;

/** Each item is a PuzzleView (the item layout's root) showing one layout's empty areas. */
public class PuzzleLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout layout, int theme);
    }

    private final int itemLayoutRes;
    private List<PuzzleLayout> layouts = new ArrayList<>();
    private OnItemClickListener listener;

    public PuzzleLayoutAdapter(int itemLayoutRes) {
        this.itemLayoutRes = itemLayoutRes;
    }

    public void setListDatas(List<PuzzleLayout> list) {
        layouts = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener l) {
        listener = l;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(itemLayoutRes, parent, false);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PuzzleLayout layout = layouts.get(position);
        ((PuzzleView) holder.itemView).setPuzzleLayout(layout);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(layout, layout.getTheme());
        });
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }
}
