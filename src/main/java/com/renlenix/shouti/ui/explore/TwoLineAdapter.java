/*
 * Base adapter that inflates the platform's simple_list_item_2 row and fills its text1 and text2
 * from line1 and line2, which subclasses define. It keeps the caller's list itself, so later
 * changes to that list show only after a notify call.
 */
package com.renlenix.shouti.ui.explore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of the platform's two-line items; subclasses give each line's text.
 */
public abstract class TwoLineAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mCtx;
    private final List<T> mItems;

    protected TwoLineAdapter(Context ctx, List<T> items) {
        mCtx = ctx;
        // Stored as given, not copied; getItemCount and binding read it directly.
        mItems = items;
    }

    protected abstract String line1(T item);

    protected abstract String line2(T item);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mCtx).inflate(android.R.layout.simple_list_item_2, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass is used. It caches no views, so
        // each bind looks both TextViews up again.
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position indexes the list directly and must stay below its current size.
        T item = mItems.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(line1(item));
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(line2(item));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
