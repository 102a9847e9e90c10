/*
 * Base of the home page binding: it holds the HomeViewModel and leaves the binding to the
 * subclass.
 */
package com.renlenix.shouti.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.renlenix.shouti.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends LiveDataBinding {
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * localFieldCount comes from the subclass; the home layout's subclass passes 0.
     */
    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
