/*
 * Holds the four translation views from slots 4 to 7 and the BoxViewModel, and asks the base class
 * for four LiveData slots.
 */
package com.renlenix.shouti.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.renlenix.shouti.ui.box.BoxViewModel;

public abstract class FragmentBoxBinding extends LiveDataBinding {
    public final TextView transType;
    public final TextView transFrom;
    public final TextView transTo;
    public final TextView transChange;
    protected BoxViewModel mViewModel;

    /**
     * Takes the whole mapBindings array so the subclass shares one slot layout; slots 1 to 3 are
     * left to the subclass.
     */
    protected FragmentBoxBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 4);
        transType = (TextView) bindings[4];
        transFrom = (TextView) bindings[5];
        transTo = (TextView) bindings[6];
        transChange = (TextView) bindings[7];
    }

    public abstract void setViewModel(BoxViewModel viewModel);
}
