/*
 * Feeds a RecyclerView from a list of history items. onCreateViewHolder inflates a row and caches
 * its two text views in a ViewHolder. onBindViewHolder copies one item's date and result into
 * those views and attaches the tap handler. The list is kept by reference, so later changes appear
 * only after the caller notifies the adapter.
 */
package org.ralveria.quizography.fragments.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.ralveria.quizography.R;

/**
 * Rows of the history list: the round's date and its result. A tap hands the row's item on.
 */
public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(Item item);
    }

    private final List<Item> items;
    private final OnItemClickListener listener;

    public Adapter(List<Item> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout
        // parameters, while RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Item item = items.get(position);
        holder.date.setText(item.getDate());
        holder.result.setText(item.getResult());
        // The listener is reset on every bind because recycled rows get new items. The lambda
        // captures this item, not the position.
        holder.itemView.setOnClickListener((view) -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView result;

        ViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.history_date);
            result = view.findViewById(R.id.history_result);
        }
    }
}
