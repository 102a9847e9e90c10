package com.renlenix.shouti.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Shows the name variable in the item (its root view) as soon as it is set.
 */
public class ItemTranslateChooseBindingImpl extends ItemTranslateChooseBinding {

    public ItemTranslateChooseBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }

    @Override
    public void setName(String name) {
        mName = name;
        content.setText(name);
    }
}
