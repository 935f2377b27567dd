/*
 * Feeds a RecyclerView with one row per answered question, using view binding. Each ViewHolder
 * keeps the generated FragmentResultsBinding, so binding reaches the row's views through its
 * fields instead of findViewById. onBindViewHolder sets three texts, an image decoded from the
 * item's file path, and the right or wrong drawable, then sets the tap handler.
 */
package org.ralveria.quizography.fragments.results;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.ralveria.quizography.databinding.FragmentResultsBinding;

/**
 * Rows of the results list, bound through FragmentResultsBinding. A tap hands the row's item on.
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
        // The binding is inflated against parent without attaching, so the row gets list layout
        // parameters and RecyclerView adds it.
        return new ViewHolder(FragmentResultsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Item item = items.get(position);
        holder.binding.resultQuestion.setText(item.getQuestion());
        holder.binding.resultCorrectAnswer.setText(item.getCorrectAnswer());
        holder.binding.resultAnswered.setText(item.getYourAnswer());
        // city and neighbour questions have no image; decodeFile gives null and the view stays empty
        holder.binding.resultImg.setImageBitmap(BitmapFactory.decodeFile(item.getFlagImg()));
        // The drawable is set as given, not copied, so rows built from the same Drawable share one
        // instance.
        holder.binding.rightOrWrongImg.setImageDrawable(item.getRightOrWrongImg());
        holder.itemView.setOnClickListener((view) -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding's root is the row view passed to super, so itemView and binding.getRoot()
         * are the same object.
         */
        final FragmentResultsBinding binding;

        ViewHolder(FragmentResultsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
