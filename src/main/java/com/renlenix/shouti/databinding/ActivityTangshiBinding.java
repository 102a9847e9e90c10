/*
 * Gives typed access to the screen's back button and list, found by id at slots 1 and 2, and keeps
 * a TangshiViewModel reference.
 */
package com.renlenix.shouti.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.shouti.R;
import com.renlenix.shouti.ui.explore.TangshiViewModel;

public class ActivityTangshiBinding extends NoVariableBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    public final ImageView back;
    public final RecyclerView recyclerview;
    protected TangshiViewModel mViewModel;

    public ActivityTangshiBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityTangshiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        back = (ImageView) bindings[1];
        recyclerview = (RecyclerView) bindings[2];
        setRootTag(root);
    }

    /**
     * Only stores the reference: the layout has no bound expressions, so there is no rebind to
     * request.
     */
    public void setViewModel(TangshiViewModel viewModel) {
        mViewModel = viewModel;
    }
}
