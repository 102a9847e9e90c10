/*
 * Declares typed handles for the result screen's views and a slot for its ZhouWenResultViewModel;
 * a subclass finds the views and implements setViewModel.
 */
package com.renlenix.shouti.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.shouti.ui.home.zhouwen.ZhouWenResultViewModel;

/**
 * All seven views are passed in by the subclass constructor and are fixed from then on;
 * localFieldCount tells the base class how many observables it may track.
 */
public abstract class ActivityZhouwenResultBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addErrorBook;
    @NonNull
    public final LinearLayout analyse;
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final RecyclerView recyclerCjxg;
    @NonNull
    public final TextView shoutiAgain;
    @NonNull
    public final TextView title;
    @Bindable
    protected ZhouWenResultViewModel mViewModel;

    protected ActivityZhouwenResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                           LinearLayout addErrorBook, LinearLayout analyse, ImageView back,
                                           LinearLayout content, RecyclerView recyclerCjxg, TextView shoutiAgain,
                                           TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.addErrorBook = addErrorBook;
        this.analyse = analyse;
        this.back = back;
        this.content = content;
        this.recyclerCjxg = recyclerCjxg;
        this.shoutiAgain = shoutiAgain;
        this.title = title;
    }

    /**
     * Nullable per its annotation, so a subclass may receive null here.
     */
    public abstract void setViewModel(@Nullable ZhouWenResultViewModel viewModel);
}
