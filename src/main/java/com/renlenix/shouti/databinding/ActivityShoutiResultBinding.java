/*
 * Declares the view handles and the view model slot of the result screen's binding; a subclass
 * fills them from the inflated layout and does the actual binding.
 */
package com.renlenix.shouti.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlenix.shouti.ui.home.shouti.ShoutiResultViewModule;

/**
 * Subclasses pass the views they found to the constructor, so each public field is set once and
 * stays final; setViewModel is left to them.
 */
public abstract class ActivityShoutiResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView addErrorBook;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView feedbackAnswer;
    @NonNull
    public final TextView feedbackTimu;
    @NonNull
    public final TextView shoutiAgain;
    @NonNull
    public final ImageView shoutiPic;
    @Bindable
    protected ShoutiResultViewModule mViewModel;

    protected ActivityShoutiResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          TextView addErrorBook, ImageView close, TextView feedbackAnswer,
                                          TextView feedbackTimu, TextView shoutiAgain, ImageView shoutiPic) {
        super(bindingComponent, root, localFieldCount);
        this.addErrorBook = addErrorBook;
        this.close = close;
        this.feedbackAnswer = feedbackAnswer;
        this.feedbackTimu = feedbackTimu;
        this.shoutiAgain = shoutiAgain;
        this.shoutiPic = shoutiPic;
    }

    public abstract void setViewModel(@Nullable ShoutiResultViewModule viewModel);
}
