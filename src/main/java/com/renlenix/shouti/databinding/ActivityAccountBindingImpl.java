/*
 * Maps the account layout's nine ids to slots and wires seven of those views through the base
 * class, plus two text views of its own. It then binds them all from an AccountViewModel.
 */
package com.renlenix.shouti.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renlenix.shouti.R;
import com.renlenix.shouti.ui.my.AccountViewModel;

/**
 * Binds the view model's phoneNum, subject and headBitmap (LiveData 0 to 2); any change rebinds
 * all three. A null headBitmap leaves the image as it is, the default head being set by the
 * activity.
 */
public class ActivityAccountBindingImpl extends ActivityAccountBinding {
    /**
     * Id-to-slot table read by mapBindings. Slot 0 is left for the root, which is why the array
     * holds 10 entries for slots 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.layout_head, 2);
        sViewsWithIds.put(R.id.head_img, 3);
        sViewsWithIds.put(R.id.layout_subject, 4);
        sViewsWithIds.put(R.id.layout_phonenum, 5);
        sViewsWithIds.put(R.id.layout_clear_cache, 6);
        sViewsWithIds.put(R.id.btn_logout, 7);
        sViewsWithIds.put(R.id.text_subject, 8);
        sViewsWithIds.put(R.id.text_phone, 9);
    }

    private final TextView textSubject;
    private final TextView textPhone;

    public ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields, one per registration slot 0 to 2 used in bind.
        super(bindingComponent, root, 3, bindings);
        textSubject = (TextView) bindings[8];
        textPhone = (TextView) bindings[9];
        setRootTag(root);
        // invalidateAll schedules the first bind; with no view model set yet, that bind only
        // clears registrations.
        invalidateAll();
    }

    @Override
    public void setViewModel(AccountViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (variableId != 8) {
            return false;
        }
        setViewModel((AccountViewModel) variable);
        return true;
    }

    @Override
    protected void bind() {
        AccountViewModel viewModel = mViewModel;
        // Registration runs before the null check, so setting a null view model also drops the old
        // LiveData observers.
        updateLiveDataRegistration(0, viewModel == null ? null : viewModel.phoneNum);
        updateLiveDataRegistration(1, viewModel == null ? null : viewModel.subject);
        updateLiveDataRegistration(2, viewModel == null ? null : viewModel.headBitmap);
        if (viewModel == null) {
            return;
        }
        TextViewBindingAdapter.setText(textPhone, viewModel.phoneNum.getValue());
        TextViewBindingAdapter.setText(textSubject, viewModel.subject.getValue());
        Bitmap head = viewModel.headBitmap.getValue();
        if (head != null) {
            headImg.setImageBitmap(head);
        }
    }
}
