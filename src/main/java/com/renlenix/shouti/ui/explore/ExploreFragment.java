/*
 * Builds the explore screen from a fragment-scoped view model and a data-bound layout.
 * onCreateView sets both fields, and onViewCreated depends on them, so it must run afterwards.
 * onViewCreated binds the view model, starts a dictionary search and a today-in-history fetch, and
 * lists the history entries whenever the observed bean has status 0. Tiles open other activities,
 * and the search button hides the keyboard before handing off to the view model. A back-to-top
 * button shows only while the scroll offset exceeds one screen height.
 */
package com.renlenix.shouti.ui.explore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renlenix.shouti.R;
import com.renlenix.shouti.bean.JiSuHistoryBean;
import com.renlenix.shouti.databinding.FragmentExploreBinding;
import com.renlenix.shouti.utils.Utils;

public class ExploreFragment extends Fragment {

    private ExploreViewModel exploreViewModel;
    private FragmentExploreBinding binding;

    public ExploreFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        exploreViewModel = ViewModelProviders.of(this).get(ExploreViewModel.class);
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_explore, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.scrollView.setNestedScrollingEnabled(false);
        binding.setExplore(exploreViewModel);
        // The binding follows the view lifecycle, so LiveData bound in the layout stops updating
        // once the view is destroyed, even if the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Both loads run on every view creation, so coming back to this fragment requests them
        // again.
        exploreViewModel.searchCiDian("珍惜");
        exploreViewModel.getHistoryToday();
        exploreViewModel.historyBean.observe(getViewLifecycleOwner(), new Observer<JiSuHistoryBean>() {
            @Override
            public void onChanged(JiSuHistoryBean bean) {
                // Reads the LiveData's current value rather than the parameter; a null value or a
                // nonzero status leaves the list as it was. Each accepted emission builds a fresh
                // adapter and layout manager.
                if (exploreViewModel.historyBean.getValue() != null) {
                    if (exploreViewModel.historyBean.getValue().status == 0) {
                        HistoryTodayAdapter adapter = new HistoryTodayAdapter(getContext(), exploreViewModel.historyBean.getValue().result);
                        binding.historyToday.setAdapter(adapter);
                        binding.historyToday.setLayoutManager(new LinearLayoutManager(getContext()));
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        binding.chengyu.setOnClickListener(view1 -> {
            startActivity(new Intent(getContext(), ChengYuActivity.class));
        });
        binding.danwei.setOnClickListener(view1 -> {
            startActivity(new Intent(getContext(), ConvertActivity.class));
        });
        binding.cihui.setOnClickListener(view1 -> {
            startActivity(new Intent(getContext(), CiHuiActivity.class));
        });
        binding.tangsi.setOnClickListener(view1 -> {
            startActivity(new Intent(getContext(), TangsiActivity.class));
        });

        binding.clickSearch.setOnClickListener(view1 -> {
            Utils.hideImputMethod();
            exploreViewModel.onSearchClick();
        });

        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // With a screen height of 1920 px, scrollY 2000 shows the button and scrollY 1500
                // hides it again.
                if (scrollY > Utils.getScreenHeight()) {
                    binding.moveToTop.setVisibility(View.VISIBLE);
                } else {
                    binding.moveToTop.setVisibility(View.GONE);
                }
            }
        });
        // Once the smooth scroll brings scrollY back under the screen height, the scroll listener
        // hides this button.
        binding.moveToTop.setOnClickListener(view1 -> binding.scrollView.smoothScrollTo(0, 0));
    }
}
