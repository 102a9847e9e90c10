/*
 * Abstract binding of the subject picker: it exposes the back and ok views and holds the
 * SubjectSelectActivity that the subclass binds to.
 */
package com.renlenix.shouti.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.renlenix.shouti.ui.my.SubjectSelectActivity;

public abstract class ActivitySubjectSelectBinding extends LiveDataBinding {
    public final ImageView back;
    public final TextView ok;

    /**
     * Set through setViewModel; the subclass reads it on every bind.
     */
    protected SubjectSelectActivity mViewModel;

    protected ActivitySubjectSelectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView back, TextView ok) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.ok = ok;
    }

    public abstract void setViewModel(SubjectSelectActivity viewModel);
}
