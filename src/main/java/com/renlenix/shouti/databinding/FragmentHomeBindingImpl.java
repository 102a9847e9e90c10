/*
 * Attaches click listeners to two home entries that open the photo screen in one of two
 * PhotoActivity modes. It observes no LiveData, so only a new view model causes a rebind.
 */
package com.renlenix.shouti.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renlenix.shouti.ui.camera.PhotoActivity;
import com.renlenix.shouti.ui.home.HomeViewModel;

/**
 * Binds the two home entries (binding_1 question search, binding_2 essay grading) to the view
 * model variable 3.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    private final View mboundView1;
    private final View mboundView2;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two tagged views; no views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (View) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (View) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 != variableId) {
            return false;
        }
        setViewModel((HomeViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
        // The rebind is requested first, then property 3 is announced to outside listeners.
        notifyPropertyChanged(3);
    }

    @Override
    protected void bind() {
        HomeViewModel viewModel = mViewModel;
        // A null model removes the listeners. Otherwise each lambda holds the model read in this
        // pass, so a new model needs the rebind that setViewModel requests.
        mboundView1.setOnClickListener(viewModel == null ? null : v -> viewModel.openPhoto(v, PhotoActivity.TYPE_SHOUTI));
        mboundView2.setOnClickListener(viewModel == null ? null : v -> viewModel.openPhoto(v, PhotoActivity.TYPE_ZHUOYE));
    }
}
