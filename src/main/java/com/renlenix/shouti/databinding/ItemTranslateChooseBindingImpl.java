package com.renlenix.shouti.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows the name variable (id 6) in the item, which is its root view.
 */
public class ItemTranslateChooseBindingImpl extends ItemTranslateChooseBinding {
    private boolean mDirty;

    public ItemTranslateChooseBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 6) {
            return false;
        }
        setName((String) variable);
        return true;
    }

    @Override
    public void setName(String name) {
        mName = name;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        TextViewBindingAdapter.setText(content, mName);
    }
}
