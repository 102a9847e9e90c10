/*
 * Shows the result of a photo question search. The picture URI from the "uri_path" extra is shown
 * at once. A saved result is then restored from the "shouti_bean" JSON extra, or, if none is
 * given, a new recognition request is started through the view model. The view model's LiveData
 * drive the bound layout. The buttons add the question to the error book, reopen the camera in
 * question-search mode, show a feedback dialog, or close the screen.
 */
package com.renlenix.shouti.ui.home.shouti;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.renlenix.shouti.R;
import com.renlenix.shouti.databinding.ActivityShoutiResultBinding;
import com.renlenix.shouti.ui.camera.PhotoActivity;
import com.renlenix.shouti.utils.ViewUtils;

public class ShoutiResultActivity extends AppCompatActivity {

    private ActivityShoutiResultBinding binding;
    private ShoutiResultViewModule viewModule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModule = ViewModelProviders.of(this).get(ShoutiResultViewModule.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shouti_result);
        binding.setViewModel(viewModule);
        binding.setLifecycleOwner(this);

        String uriPath = getIntent().getStringExtra("uri_path");
        Uri uri = Uri.parse(uriPath);
        binding.shoutiPic.setImageURI(uri);

        String shouTiBeanStr = getIntent().getStringExtra("shouti_bean");
        // A nonempty JSON extra means a history entry, so no new request is sent. A null or empty
        // extra sends the image off for recognition.
        if (!TextUtils.isEmpty(shouTiBeanStr)) {
            // 如果是历史搜索结果
            viewModule.parseShouti(shouTiBeanStr);
        } else {
            viewModule.startRequest(uriPath);
        }

        binding.addErrorBook.setOnClickListener(view -> {
            viewModule.addErrorBook();
        });
        binding.shoutiAgain.setOnClickListener(view -> {
            // The camera screen is told to search questions again. Finishing afterwards means
            // going back from the camera skips this old result.
            Intent intent = new Intent(this, PhotoActivity.class);
            intent.putExtra("req_type", PhotoActivity.TYPE_SHOUTI);
            startActivity(intent);
            finish();
        });
        binding.feedbackTimu.setOnClickListener(view -> {
            ViewUtils.showFeedback(this);
        });
        binding.feedbackAnswer.setOnClickListener(view -> {
            ViewUtils.showFeedback(this);
        });
        binding.close.setOnClickListener(view -> {
            finish();
        });
    }
}
