/*
 * Lists saved question-search results. With shouti_type 1 it reads every record from the database
 * on the main thread; any other value shows an empty list. The records go to RecordAdapter.
 */
package com.renlenix.shouti.ui.home.shouti;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renlenix.shouti.R;
import com.renlenix.shouti.bean.ShouTiResultBean;
import com.renlenix.shouti.databinding.ActivityRecordBinding;
import com.renlenix.shouti.db.ShoutiDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history: "shouti_type" 1 lists every saved question-search result, newest first.
 */
public class RecordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_record);
        binding.back.setOnClickListener(v -> finish());
        // A missing extra defaults to 0 and gives an empty list without touching the database.
        List<ShouTiResultBean> records = getIntent().getIntExtra("shouti_type", 0) == 1
                ? ShoutiDatabase.get().getShoutiDao().getAllShoutiRecord() : new ArrayList<>();
        binding.recordList.setLayoutManager(new LinearLayoutManager(this));
        binding.recordList.setAdapter(new RecordAdapter(this, records));
    }
}
