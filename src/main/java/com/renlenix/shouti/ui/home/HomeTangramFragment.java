/*
 * Renders the home screen through a Tangram engine fed from a JSON template in the app's assets.
 * onActivityCreated runs in a fixed order. It binds a HomeViewModel to the layout inflated by
 * BaseLazyFragment and adds a hidden progress bar to the activity content. It then builds an
 * engine that knows the custom title cell, forces every card background to white, and attaches the
 * engine to the home recycler view with a CellClickSupport built around this fragment. Only after
 * that does it load the template. The engine must exist and be bound before loadTemplate, because
 * setData passes the template array straight to it.
 */
package com.renlenix.shouti.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.renlenix.shouti.R;
import com.renlenix.shouti.tangram.BaseLazyFragment;
import com.renlenix.shouti.tangram.CellClickSupport;
import com.renlenix.shouti.tangram.RxOnClickListener;
import com.renlenix.shouti.tangram_view.TextTitleInBookCityView;
import com.renlenix.shouti.utils.Utils;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.CardSupport;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeTangramFragment extends BaseLazyFragment implements RxOnClickListener {
    private TextView textHome;
    /**
     * Formatted with "bs_data", this gives the asset name "local_bs_data.json".
     */
    private static final String LOCAL_TEMPLATE = "local_%s.json";
    private ProgressBar mProgressBar;
    private JSONObject mTemplate;
    private TangramEngine mEngine;
    private HomeViewModel homeViewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        viewDataBinding.setVariable(3, homeViewModel);

        initLoadingView();

        TangramBuilder.InnerBuilder builder = TangramBuilder.newInnerBuilder(getContext());
        // The cell is registered under its simple class name, so template entries must use that
        // exact string as their type.
        builder.registerCell(TextTitleInBookCityView.class.getSimpleName(), TextTitleInBookCityView.class);
        mEngine = builder.build();
        mEngine.register(CardSupport.class,
                new CardSupport() {
                    @Override
                    public void onBindBackgroundView(View view, Card card) {
                        // Every card gets a white background whatever its extras say.
                        view.setBackgroundColor(Color.WHITE);
                    }
                });

        // The recycler view is found on the inherited binding's root, so the layout from
        // getLayoutId must contain home_recycler_view.
        mEngine.bindView(viewDataBinding.getRoot().findViewById(R.id.home_recycler_view));
        mEngine.addSimpleClickSupport(new CellClickSupport(this));
        loadTemplate();
    }

    /**
     * A protected hook that subclasses can override. Here it only loads the bundled template.
     */
    protected void loadTemplate() {
        loadLocalTemplate();
    }

    private void loadLocalTemplate() {
        // A detached fragment has no context for reading assets, so nothing is loaded.
        if (getContext() == null) {
            return;
        }
        byte[] bytes = Utils.getAssertsFile(getContext(), String.format(LOCAL_TEMPLATE, "bs_data"));
        // Decodes the asset bytes with the platform default charset.
        String template = new String(bytes);
        // Empty text skips parsing. A parse failure is only printed, and mTemplate stays unset.
        if (!TextUtils.isEmpty(template)) {
            try {
                mTemplate = new JSONObject(template);
                loadMakeupData();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void loadMakeupData() {
        try {
            setData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void setData() throws JSONException {
        // A missing "template" key throws JSONException, which loadMakeupData catches and prints,
        // leaving the engine without data.
        mEngine.setData(mTemplate.getJSONArray("template"));
    }

    private void initLoadingView() {
        mProgressBar = new ProgressBar(this.getContext());
        mProgressBar.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        // The progress bar is added to the activity's whole content area, centered, and starts out
        // GONE.
        this.getActivity().addContentView(mProgressBar, params);
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout that the base class inflates into viewDataBinding.
        return R.layout.fragment_home;
    }

    @Override
    public void onClick(View view, BaseCell baseCell, int eventType) {

    }
}
