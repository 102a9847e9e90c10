/*
 * Marks the picked subject among nine text views and routes their clicks to the activity. Each
 * bind re-reads mSelectSubject and re-registers it as LiveData 0, so a new selection triggers a
 * full rebind through LiveDataBinding.
 */
package com.renlenix.shouti.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.renlenix.shouti.R;
import com.renlenix.shouti.ui.my.SubjectSelectActivity;

import java.util.Arrays;

/**
 * The subject views (binding_1 to binding_9) call viewModel.click and are selected when their
 * text equals viewModel.mSelectSubject (LiveData 0).
 */
public class ActivitySubjectSelectBindingImpl extends ActivitySubjectSelectBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.ok, 11);
    }

    private final TextView[] subjects;

    public ActivitySubjectSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0, the nine subjects at 1 to 9 from binding tags, and back and ok
        // at 10 and 11 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivitySubjectSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[10], (TextView) bindings[11]);
        // Copies slots 1 to 9, because the end index is exclusive; a view in that range that is
        // not a TextView makes this throw ArrayStoreException.
        subjects = Arrays.copyOfRange(bindings, 1, 10, TextView[].class);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(SubjectSelectActivity viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 8) {
            return false;
        }
        setViewModel((SubjectSelectActivity) variable);
        return true;
    }

    @Override
    protected void bind() {
        SubjectSelectActivity viewModel = mViewModel;
        // Registering before the null check clears the observer when the view model is removed;
        // the views then keep their last state and listeners.
        updateLiveDataRegistration(0, viewModel == null ? null : viewModel.mSelectSubject);
        if (viewModel == null) {
            return;
        }
        String selected = viewModel.mSelectSubject.getValue();
        for (TextView subject : subjects) {
            subject.setOnClickListener(viewModel::click);
            // A null selection equals no text, so no subject is selected.
            subject.setSelected(subject.getText().toString().equals(selected));
        }
    }
}
