package com.renlenix.shouti.ui.explore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.shouti.bean.JiSuHistoryBean;

import java.util.List;

/**
 * The events of history today: the event, under it its date.
 */
public class HistoryTodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mCtx;
    private final List<JiSuHistoryBean.ResultBean> mItems;

    public HistoryTodayAdapter(Context ctx, List<JiSuHistoryBean.ResultBean> items) {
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
        JiSuHistoryBean.ResultBean item = mItems.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.title);
        ((TextView) holder.itemView.findViewById(android.R.id.text2))
                .setText(item.year + "年" + item.month + "月" + item.day + "日");
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
