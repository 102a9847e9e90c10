/*
 * Fragment base that inflates a data-bound layout once, caches its root view for reuse, and holds
 * back a one-time load hook until the view is ready and the page is visible. onCreateView inflates
 * the subclass layout and records screen metrics. onActivityCreated marks the fragment prepared.
 * Both onActivityCreated and setUserVisibleHint call lazyLoad, which runs onLazyLoad at most once
 * per instance.
 */
package com.renlenix.shouti.tangram;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.renlenix.common.MyLog;
import com.renlenix.shouti.utils.Utils;
import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class BaseLazyFragment extends RxFragment {

    public int width;
    public int height;
    public int statusbar;

    public ViewDataBinding viewDataBinding;

    /**
     * isPrepared is set in onActivityCreated. isLazyLoaded latches after the first successful
     * onLazyLoad and is never cleared, so the hook does not rerun when the view is rebuilt.
     */
    private boolean isPrepared;
    private boolean isLazyLoaded;
    private View main;
    private LinearLayout mEmptyLayout;
    private SpinKitView mLoadingView;
    private TextView mEmptyTextView;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The root is inflated only the first time; later calls reuse main and its binding. If
            // inflation throws, the exception is only printed and main may be returned as null.
            if (null == main) {
                viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
                main = viewDataBinding.getRoot();
            }
            viewDataBinding.setLifecycleOwner(this);
            init();

            // A reused root may still be attached to the previous container, so it is detached
            // before being returned as a view that already has a parent.
            ViewGroup parent = (ViewGroup) main.getParent();
            if (parent != null) {
                parent.removeView(main);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return main;
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBar();
    }

    protected void setStatusBar() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager page that starts off-screen loads once it is swiped into view.
        lazyLoad();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void init() {
        width = Utils.getScreenWidth();
        height = Utils.getScreenHeight();
        statusbar = Utils.getStatusBarHeight(getContext());
    }

    private void lazyLoad() {
        try {
            // && binds tighter than ||, so this returns when the fragment is neither visible nor
            // hinted visible, when it is not yet prepared, or when it has already loaded. A hint
            // that arrives before onActivityCreated is ignored here and picked up there.
            if (!isVisible() && !getUserVisibleHint() || !isPrepared || isLazyLoaded) {
                return;
            }
            MyLog.d("------------lazyload");
            onLazyLoad();
            isLazyLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subclasses override this for their first data load; if it throws, the exception is printed
     * and isLazyLoaded stays false, so a later call tries again.
     */
    protected void onLazyLoad() {

    }
}
