/*
 * Redraws the whole translation box and dictionary entry whenever the view model or any of its
 * four LiveData changes. bind re-registers each LiveData first, then writes the texts. It reuses
 * FragmentExploreBindingImpl.bindEntry, so the entry is shown the same way as on the explore page.
 */
package com.renlenix.shouti.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renlenix.shouti.R;
import com.renlenix.shouti.ui.box.BoxViewModel;

/**
 * Binds the engine and the language pair, and the character entry (slots 1 to 3) of
 * viewModel.zidianBean. Local fields: 0 transType, 1 transFrom, 2 transTo, 3 zidianBean.
 */
public class FragmentBoxBindingImpl extends FragmentBoxBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.trans_type, 4);
        sViewsWithIds.put(R.id.trans_from, 5);
        sViewsWithIds.put(R.id.trans_to, 6);
        sViewsWithIds.put(R.id.trans_change, 7);
    }

    /**
     * Five long so the indexes line up with bindEntry's 2 to 4; 0 and 1 stay null and bindEntry
     * never reads them.
     */
    private final TextView[] mEntry = new TextView[5];

    public FragmentBoxBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private FragmentBoxBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        // bindEntry fills views 2 to 4.
        for (int i = 1; i < 4; i++) {
            // Slot 1 goes to index 2 and slot 3 to index 4.
            mEntry[i + 1] = (TextView) bindings[i];
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 8) {
            return false;
        }
        setViewModel((BoxViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(BoxViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        BoxViewModel vm = mViewModel;
        // Registering null when there is no model drops the old observers, so the previous model
        // stops triggering rebinds.
        updateLiveDataRegistration(0, vm == null ? null : vm.transType);
        updateLiveDataRegistration(1, vm == null ? null : vm.transFrom);
        updateLiveDataRegistration(2, vm == null ? null : vm.transTo);
        updateLiveDataRegistration(3, vm == null ? null : vm.zidianBean);
        // When a model is present, its four LiveData fields are read without a null check.
        TextViewBindingAdapter.setText(transType, vm == null ? null : vm.transType.getValue());
        TextViewBindingAdapter.setText(transFrom, vm == null ? null : vm.transFrom.getValue());
        TextViewBindingAdapter.setText(transTo, vm == null ? null : vm.transTo.getValue());
        // With no model, bindEntry gets null and clears all three entry views.
        FragmentExploreBindingImpl.bindEntry(mEntry, vm == null ? null : vm.zidianBean.getValue());
    }
}
