package com.renlenix.shouti.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings that rebind their whole layout on any change: a new variable, a changed
 * LiveData or invalidateAll all mark it dirty, and the next pass runs bind().
 */
public abstract class LiveDataBinding extends ViewDataBinding {
    private boolean dirty;

    protected LiveDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Reads the variables and writes the views; LiveData is registered here.
     */
    protected abstract void bind();

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        bind();
    }
}
