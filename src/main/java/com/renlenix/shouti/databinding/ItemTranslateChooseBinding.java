/*
 * Binding for a list item whose root view is itself the TextView; the subclass shows the name in
 * it.
 */
package com.renlenix.shouti.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class ItemTranslateChooseBinding extends NoVariableBinding {
    public final TextView content;
    protected String mName;

    protected ItemTranslateChooseBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The cast requires the layout's top view to be a TextView.
        content = (TextView) root;
    }

    public String getName() {
        return mName;
    }

    public abstract void setName(String name);
}
