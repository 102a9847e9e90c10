package com.renlenix.shouti.ui.explore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.shouti.bean.JiSuTangshiBean;

import java.util.List;

/**
 * Poems: title and author, under them the poem.
 */
public class TangShiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mCtx;
    private final List<JiSuTangshiBean.ListBean> mItems;

    public TangShiAdapter(Context ctx, List<JiSuTangshiBean.ListBean> items) {
        mCtx = ctx;
        mItems = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mCtx).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JiSuTangshiBean.ListBean item = mItems.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.title + "  " + item.author);
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(item.content);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
