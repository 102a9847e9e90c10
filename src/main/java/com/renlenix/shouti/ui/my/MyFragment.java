/*
 * Builds the "my" tab from a Tangram layout template read from assets, with MyHeaderView and
 * MyMenuView as the registered cell types. onActivityCreated builds the engine, binds it to the
 * RecyclerView and attaches click support, and only then loads the template, so the engine exists
 * before setData is reached. Cell clicks come back through onClick, which sends the user to login
 * from the header or to one of the profile screens from the menu.
 */
package com.renlenix.shouti.ui.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.shouti.LoginActivity;
import com.renlenix.shouti.R;
import com.renlenix.shouti.tangram.BaseLazyFragment;
import com.renlenix.shouti.tangram.CellClickSupport;
import com.renlenix.shouti.tangram.RxOnClickListener;
import com.renlenix.shouti.ui.home.shouti.RecordActivity;
import com.renlenix.shouti.ui.my.view.MyHeaderView;
import com.renlenix.shouti.ui.my.view.MyMenuView;
import com.renlenix.shouti.utils.SpUtils;
import com.renlenix.shouti.utils.Utils;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.CardSupport;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends BaseLazyFragment implements RxOnClickListener {

    /**
     * Format for the asset name. With "my_data" it resolves to local_my_data.json.
     */
    private static final String LOCAL_TEMPLATE = "local_%s.json";

    private JSONObject mTemplate;
    private TangramEngine mEngine;
    private ProgressBar mProgressBar;

    private MyViewModel myViewModel;
    public MyFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        myViewModel = new ViewModelProvider(this).get(MyViewModel.class);
        RecyclerView recyclerView = viewDataBinding.getRoot().findViewById(R.id.my_recycler_view);
        initLoadingView();
        // 构造builder
        TangramBuilder.InnerBuilder builder = TangramBuilder.newInnerBuilder(getContext());

        // 注册需要的卡片
        builder.registerCell(MyHeaderView.class.getSimpleName(), MyHeaderView.class);
        builder.registerCell(MyMenuView.class.getSimpleName(), MyMenuView.class);

        // 初始化引擎
        mEngine = builder.build();

        // 设置卡片背景支持
        mEngine.register(CardSupport.class, new CardSupport() {
            @Override
            public void onBindBackgroundView(View view, Card card) {
                view.setBackgroundColor(Color.WHITE);
            }
        });

        // 将view与Engine绑定
        mEngine.bindView(recyclerView);

        // 添加item点击感应事件
        mEngine.addSimpleClickSupport(new CellClickSupport(this));

        // 加载模板json
        loadTemplate();


    }

    /**
     * Adds a centred progress bar on top of the host activity's content rather than inside the
     * fragment layout. It starts as GONE.
     */
    private void initLoadingView() {
        mProgressBar = new ProgressBar(getContext());
        mProgressBar.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        getActivity().addContentView(mProgressBar, params);
    }


    @Override
    public void onClick(@NonNull View view, @NonNull BaseCell cell, int extra) {
        // Header cells report the tapped part through the view's tag. Tag 0 opens login only when
        // no phone number is stored; other tags or a null tag do nothing.
        if (cell.stringType.equals(MyHeaderView.class.getSimpleName())) {
            if (view.getTag() != null) {
                int id = (int) view.getTag();
                switch (id) {
                    case 0:
                        String phoneNum = SpUtils.getPhoneNum();
                        if (TextUtils.isEmpty(phoneNum)) {
                            toLogin();
                        }
                        break;
                }
            }
        } else if (cell.stringType.equals(MyMenuView.class.getSimpleName())) {
            // Menu cells pass the item position in extra. 0 opens RecordActivity with shouti_type
            // 1; 1 to 4 open the account, about, version and feedback screens; any other value is
            // ignored.
            switch (extra) {
                case 0:
                    Intent intent = new Intent(getContext(), RecordActivity.class);
                    intent.putExtra("shouti_type", 1);
                    startActivity(intent);
                    break;
                case 1:
                    startActivity(new Intent(getContext(), AccountActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(getContext(), AboutUsActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(getContext(), VersionInfoActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(getContext(), FeedbackActivity.class));
                    break;
            }
        }
    }

    /**
     * Started without a result, unlike the login path in AccountActivity.
     */
    private void toLogin() {
        startActivity(new Intent(getContext(), LoginActivity.class));
    }


    protected void loadTemplate() {
        loadLocalTemplate();
    }


    /**
     * Returns early once the fragment is detached, since getContext is null then. The asset bytes
     * become a String in the platform default charset. An empty file leaves the engine without
     * data, and so does malformed JSON, which is only logged.
     */
    private void loadLocalTemplate() {
        if (getContext() == null) {
            return;
        }
        String json = new String(Utils.getAssertsFile(getContext(), String.format(LOCAL_TEMPLATE, "my_data")));
        if (!TextUtils.isEmpty(json)) {
            try {
                mTemplate = new JSONObject(json);
                loadMakeupData();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void loadMakeupData() throws JSONException {
        setData();
    }

    /**
     * Throws JSONException if the template has no "template" array; loadLocalTemplate catches it.
     */
    private void setData() throws JSONException {
        mEngine.setData(mTemplate.getJSONArray("template"));
    }


}
