/*
 * Shows the essay-grading result for a photo. onCreate reads the image URI from the "uri_path"
 * extra and hands it to ZhouWenResultViewModel, which the layout observes through data binding
 * with this activity as lifecycle owner. The static binding adapter turns the sentence-feedback
 * list into RecyclerView rows whenever the bound "errorUrl" value changes. Taking another photo
 * opens PhotoActivity and finishes this screen, so it is not left on the back stack.
 */
package com.renlenix.shouti.ui.home.zhouwen;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.shouti.R;
import com.renlenix.shouti.bean.ZhouWenResultBean;
import com.renlenix.shouti.databinding.ActivityZhouwenResultBinding;
import com.renlenix.shouti.ui.camera.PhotoActivity;

import java.util.List;

public class ZhouWenResultActivity extends AppCompatActivity {

    private ActivityZhouwenResultBinding binding;
    private ZhouWenResultViewModel viewModel;

    public ZhouWenResultActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zhouwen_result);
        viewModel = new ViewModelProvider(this).get(ZhouWenResultViewModel.class);
        // Setting the lifecycle owner lets the bound LiveData fields update the views as soon as
        // the request posts its results.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        Intent intent = getIntent();
        String url = intent.getStringExtra("uri_path");
        viewModel.requestZhouWenPigai(url);
        binding.back.setOnClickListener(v -> {
            finish();
        });
        binding.addErrorBook.setOnClickListener(v -> {
        });
        binding.shoutiAgain.setOnClickListener(v -> {
            Intent intent1 = new Intent(ZhouWenResultActivity.this, PhotoActivity.class);
            intent1.putExtra("req_type", PhotoActivity.TYPE_ZHUOYE);
            startActivity(intent1);
            finish();
        });
    }



    /**
     * Runs whenever the layout's errorUrl value changes. A null or empty list leaves the current
     * adapter in place, so rows already shown stay. Each non-empty list gets a fresh adapter and
     * layout manager, not an update of the old adapter.
     */
    @BindingAdapter(value = {"errorUrl"})
    public static void updateRecyclerView(@NonNull RecyclerView view, List<ZhouWenResultBean.ResultBean.EssayFeedbackBean.SentsFeedbackBean> errorUrl) {
        if (errorUrl != null && errorUrl.size() > 0) {
            ZhouwenErrorAdapter resultAdapter = new ZhouwenErrorAdapter(view.getContext(), errorUrl);
            view.setAdapter(resultAdapter);
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
            resultAdapter.notifyDataSetChanged();
        }
    }
}
