/*
 * Declares the explore page's id-mapped views (slots 5 to 12) and its ExploreViewModel, and
 * reserves two LiveData slots for the subclass.
 */
package com.renlenix.shouti.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.shouti.ui.explore.ExploreViewModel;

public abstract class FragmentExploreBinding extends LiveDataBinding {
    public final NestedScrollView scrollView;
    public final RecyclerView historyToday;
    public final TextView chengyu;
    public final TextView danwei;
    public final TextView cihui;
    public final TextView tangsi;
    public final TextView clickSearch;
    public final TextView moveToTop;
    protected ExploreViewModel mExplore;

    /**
     * Reads only slots 5 to 12 of the mapBindings array; the subclass takes slots 1 to 4, whose
     * views carry binding tags.
     */
    protected FragmentExploreBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 2);
        scrollView = (NestedScrollView) bindings[5];
        historyToday = (RecyclerView) bindings[6];
        chengyu = (TextView) bindings[7];
        danwei = (TextView) bindings[8];
        cihui = (TextView) bindings[9];
        tangsi = (TextView) bindings[10];
        clickSearch = (TextView) bindings[11];
        moveToTop = (TextView) bindings[12];
    }

    /**
     * The variable is named explore rather than viewModel; the subclass maps it from variable id
     * 5.
     */
    public abstract void setExplore(ExploreViewModel explore);
}
