/*
 * Keeps the result screen in step with its view model. Setting a view model or a LiveData change
 * sets a bit in mDirtyFlags, and executeBindings clears the flags and redraws only the parts whose
 * bits are set. Bit 3 is in every mask, so a new model redraws all three parts. Each part
 * re-registers its LiveData as it reads it, which swaps the observer when the model changes.
 */
package com.renlenix.shouti.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.renlenix.shouti.R;
import com.renlenix.shouti.bean.ShouTiResultBean;
import com.renlenix.shouti.ui.home.shouti.ShoutiResultViewModule;

/**
 * Binds viewModel (8): the first question and its answer into the WebViews binding_1 and
 * binding_2, loading and loadError to the visibility of binding_3 and binding_4. Flags 0 to 2
 * track shoutiBean, loading and loadError; flag 3 a new view model or a full rebind.
 */
public class ActivityShoutiResultBindingImpl extends ActivityShoutiResultBinding {
    /**
     * Maps the ids of views without binding expressions to slots 5 to 10 of the array mapBindings
     * returns; slots 1 to 4 come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.add_error_book, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.feedback_answer, 7);
        sViewsWithIds.put(R.id.feedback_timu, 8);
        sViewsWithIds.put(R.id.shouti_again, 9);
        sViewsWithIds.put(R.id.shouti_pic, 10);
    }

    private final View mboundView1;
    private final View mboundView2;
    private final View mboundView3;
    private final View mboundView4;
    /**
     * Starts at 0x8 so the first pass redraws everything.
     */
    private long mDirtyFlags = 0x8L;

    public ActivityShoutiResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, four tagged views, then six looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityShoutiResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (View) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (View) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (View) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (View) bindings[4];
        mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 8 is known here; other ids return false so the caller can tell the
        // variable was not taken.
        if (8 != variableId) {
            return false;
        }
        setViewModel((ShoutiResultViewModule) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ShoutiResultViewModule viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration: 0 shoutiBean, 1 loading,
     * 2 loadError.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other fieldId is ignored and asks for no
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Shifts by the slot: a change to loading (slot 1) sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoutiResultViewModule viewModel = mViewModel;
        // 0x9 means shoutiBean or the view model changed. If only loading changed, the flags are
        // 0x2: 0x2 & 0x9 is 0, 0x2 & 0xa is 0x2, 0x2 & 0xc is 0, so only the loading view is
        // touched.
        if ((dirtyFlags & 0x9L) != 0) {
            MutableLiveData<ShouTiResultBean> bean = viewModel != null ? viewModel.shoutiBean : null;
            updateLiveDataRegistration(0, bean);
            ShouTiResultBean value = bean != null ? bean.getValue() : null;
            // getFromList returns null for a null list or an out-of-range index, so an empty
            // questions list clears both views.
            ShouTiResultBean.QuestionsBean question = value != null ? getFromList(value.questions, 0) : null;
            ShoutiResultViewModule.setWebViewData(mboundView1, question != null ? question.content : null);
            ShoutiResultViewModule.setWebViewData(mboundView2, question != null ? question.answer : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            mboundView3.setVisibility(visibility(1, viewModel != null ? viewModel.loading : null));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            mboundView4.setVisibility(visibility(2, viewModel != null ? viewModel.loadError : null));
        }
    }

    /**
     * Registers the flag under its slot, then maps true to VISIBLE and false or null to GONE,
     * since safeUnbox turns null into false.
     */
    private int visibility(int localFieldId, MutableLiveData<Boolean> flag) {
        updateLiveDataRegistration(localFieldId, flag);
        return safeUnbox(flag != null ? flag.getValue() : null) ? View.VISIBLE : View.GONE;
    }
}
