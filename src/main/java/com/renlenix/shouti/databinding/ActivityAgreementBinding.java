/*
 * Binding with no variables for the agreement layout. mapBindings fills a four-slot array with the
 * root at 0 and the two buttons and the agreement text at 1 to 3, and the constructor takes the
 * views out by slot.
 */
package com.renlenix.shouti.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renlenix.shouti.R;

public class ActivityAgreementBinding extends NoVariableBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_agree, 1);
        sViewsWithIds.put(R.id.btn_dis_agree, 2);
        sViewsWithIds.put(R.id.text_agreement, 3);
    }

    @NonNull
    public final Button btnAgree;
    @NonNull
    public final Button btnDisAgree;
    @NonNull
    public final TextView textAgreement;

    /**
     * Each listed id must be the cast widget type in the layout, or construction fails with a
     * ClassCastException.
     */
    public ActivityAgreementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        btnAgree = (Button) bindings[1];
        btnDisAgree = (Button) bindings[2];
        textAgreement = (TextView) bindings[3];
        // setRootTag attaches this binding to the root view.
        setRootTag(root);
    }
}
