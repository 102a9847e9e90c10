/*
 * Binds each saved result to an item_record row and reopens it on a tap, passing the record to
 * ShoutiResultActivity as a JSON string together with its photo path. RecordItem holds the row's
 * three views, and its static binding adapter also serves layouts that use imageUri.
 */
package com.renlenix.shouti.ui.home.shouti;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.renlenix.shouti.R;
import com.renlenix.shouti.bean.ShouTiResultBean;

import java.util.List;

/**
 * History rows: the photo, the first question and the time. A tap reopens the saved result.
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordItem> {
    private final Context context;
    private final List<ShouTiResultBean> records;

    public RecordAdapter(Context context, List<ShouTiResultBean> records) {
        this.context = context;
        this.records = records;
    }

    @NonNull
    @Override
    public RecordItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordItem(LayoutInflater.from(context).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordItem holder, int position) {
        ShouTiResultBean bean = records.get(position);
        // A null path leaves the ImageView as it was, so it keeps whatever it last showed.
        RecordItem.setImageViewUri(holder.pic, bean.picUriPath);
        // The first question's HTML is shown as plain, trimmed text. Each record needs at least
        // one question, since get(0) on an empty list throws.
        holder.question.setText(Html.fromHtml(bean.questions.get(0).content).toString().trim());
        // Formatted in the device's time zone as year-month-day with 24-hour time.
        holder.time.setText(DateFormat.format("yyyy-MM-dd HH:mm", bean.time));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ShoutiResultActivity.class);
            // The whole bean goes as a JSON string, so it needs no Parcelable form. The photo path
            // travels as its own extra.
            intent.putExtra("shouti_bean", JSON.toJSONString(bean));
            intent.putExtra("uri_path", bean.picUriPath);
            // context is the activity RecordActivity passes in. A non-activity context would need
            // FLAG_ACTIVITY_NEW_TASK to start this.
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class RecordItem extends RecyclerView.ViewHolder {
        final ImageView pic;
        final TextView question;
        final TextView time;

        RecordItem(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.record_pic);
            question = itemView.findViewById(R.id.record_question);
            time = itemView.findViewById(R.id.record_time);
        }

        /**
         * Static so data binding can call it for the imageUri attribute. A null uri leaves the
         * view unchanged.
         */
        @BindingAdapter("imageUri")
        public static void setImageViewUri(ImageView view, String uri) {
            if (uri != null) {
                view.setImageURI(Uri.parse(uri));
            }
        }
    }
}
