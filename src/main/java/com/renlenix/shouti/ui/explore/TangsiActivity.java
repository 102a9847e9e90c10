/*
 * Shows poem search results: it creates a TangshiViewModel scoped to this activity, binds it to
 * the layout and starts a search for a fixed phrase. The recycler view is filled each time the
 * observed bean has status 0 and a nonempty list.
 */
package com.renlenix.shouti.ui.explore;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renlenix.shouti.R;
import com.renlenix.shouti.bean.JiSuTangshiBean;
import com.renlenix.shouti.databinding.ActivityTangshiBinding;

public class TangsiActivity extends AppCompatActivity {

    private ActivityTangshiBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tangshi);
        TangshiViewModel tangshiViewModel = new ViewModelProvider(this).get(TangshiViewModel.class);
        // The lifecycle owner lets LiveData expressions in the layout refresh while this activity
        // is active.
        binding.setLifecycleOwner(this);
        binding.setViewModel(tangshiViewModel);

        tangshiViewModel.searchTangShi("白日");

        binding.back.setOnClickListener(view -> {
            finish();
        });

        tangshiViewModel.tangShibean.observe(this, new Observer<JiSuTangshiBean>() {
            @Override
            public void onChanged(JiSuTangshiBean bean) {
                // A nonzero status or an empty list keeps the previous adapter. Each accepted
                // result replaces both the layout manager and the adapter.
                if (bean.status == 0 && bean.result.list.size() > 0) {
                    binding.recyclerview.setLayoutManager(new LinearLayoutManager(TangsiActivity.this));
                    TangShiAdapter adapter = new TangShiAdapter(TangsiActivity.this, bean.result.list);
                    binding.recyclerview.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
