package com.renlenix.shouti.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * fragment_my: MyFragment looks its recycler view up by id, so nothing is bound.
 */
public class FragmentMyBinding extends NoVariableBinding {

    public FragmentMyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
