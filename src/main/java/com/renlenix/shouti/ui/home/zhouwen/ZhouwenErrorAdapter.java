/*
 * Shows the essay grading's sentence feedback, one item_zhouwen_error row per list entry. Each row
 * fills three text views from the entry's fields.
 */
package com.renlenix.shouti.ui.home.zhouwen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.shouti.R;
import com.renlenix.shouti.bean.ZhouWenResultBean.ResultBean.EssayFeedbackBean.SentsFeedbackBean;

import java.util.List;

/**
 * Per-sentence feedback: the sentence as written, as corrected, and the remark.
 */
public class ZhouwenErrorAdapter extends RecyclerView.Adapter<ZhouwenErrorAdapter.Holder> {
    private final Context context;
    /**
     * Held as given; its size is the row count and positions index it directly.
     */
    private final List<SentsFeedbackBean> list;

    public ZhouwenErrorAdapter(Context context, List<SentsFeedbackBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_zhouwen_error, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Each field is set on every bind, so a recycled row never keeps text from its previous
        // entry.
        SentsFeedbackBean bean = list.get(position);
        holder.raw.setText(bean.rawSent);
        holder.corrected.setText(bean.correctedSent);
        holder.feedback.setText(bean.sentFeedback);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the three TextViews once per inflated row, so binding only sets text.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView raw;
        final TextView corrected;
        final TextView feedback;

        Holder(View itemView) {
            super(itemView);
            raw = itemView.findViewById(R.id.raw_sent);
            corrected = itemView.findViewById(R.id.corrected_sent);
            feedback = itemView.findViewById(R.id.sent_feedback);
        }
    }
}
