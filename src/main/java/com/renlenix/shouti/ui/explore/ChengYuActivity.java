/*
 * One-box lookup against the reference-data service. The search button sends the trimmed text
 * under api and key. The answer arrives in a LiveData, and its observer renders either the service
 * message or one block per result entry.
 */
package com.renlenix.shouti.ui.explore;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renlenix.shouti.R;
import com.renlenix.shouti.databinding.ActivityToolBinding;
import com.renlenix.shouti.http_request.JiSuRequest;

import java.util.Collections;

/**
 * Idiom search: the idioms holding the typed text, each with its pinyin and meaning.
 */
public class ChengYuActivity extends AppCompatActivity {
    // The service's api and query name, the title and the box's hint (CiHuiActivity sets its own).
    protected String api = "chengyu/search";
    protected String key = "keyword";
    protected int title = R.string.explore_chengyu;
    protected int hint = R.string.hint_chengyu;
    /**
     * Filled with postValue from the request thread. Observing with this activity stops delivery
     * once it is destroyed.
     */
    private final MutableLiveData<JSONObject> answer = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(title);
        ActivityToolBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_tool);
        binding.back.setOnClickListener(v -> finish());
        binding.input.setHint(hint);
        // The trimmed text is sent even when it is empty.
        binding.search.setOnClickListener(v -> JiSuRequest.get(answer, JSONObject.class, api, key,
                binding.input.getText().toString().trim()));
        answer.observe(this, json -> {
            StringBuilder text = new StringBuilder();
            Object result = json.get("result");
            // Any non-zero status shows msg in place of results, including the -1 a failed request
            // produces.
            if (json.getIntValue("status") != 0) {
                text.append(json.getString("msg"));
            } else {
                // result may be one object or an array, and a lone object is wrapped so both go
                // through the same loop. For example, an array of three entries gives three
                // blocks, and a single object gives one.
                for (Object item : result instanceof JSONArray ? (JSONArray) result : Collections.singletonList(result)) {
                    JSONObject entry = (JSONObject) item;
                    text.append(entry.getString("name")).append("  ").append(entry.getString("pinyin"))
                            .append('\n').append(entry.getString("content")).append("\n\n");
                }
            }
            // Replaces the whole text, so a new answer never adds to the previous one.
            binding.result.setText(text);
        });
    }
}
