/*
 * Abstract binding for the account layout that holds seven views taken from fixed slots of the
 * mapped bindings array. A subclass builds that array, owns the view-model variable and does the
 * binding.
 */
package com.renlenix.shouti.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.renlenix.shouti.ui.my.AccountViewModel;

public abstract class ActivityAccountBinding extends LiveDataBinding {
    public final ImageView back;
    public final LinearLayout layoutHead;
    public final ImageView headImg;
    public final LinearLayout layoutSubject;
    public final LinearLayout layoutPhonenum;
    public final TextView layoutClearCache;
    public final Button btnLogout;

    /**
     * Set by the subclass's setViewModel and read when it binds.
     */
    protected AccountViewModel mViewModel;

    /**
     * Slots 1 to 7 must line up with the ids the subclass maps. localFieldCount is passed on as
     * the number of observed fields.
     */
    protected ActivityAccountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] bindings) {
        super(bindingComponent, root, localFieldCount);
        back = (ImageView) bindings[1];
        layoutHead = (LinearLayout) bindings[2];
        headImg = (ImageView) bindings[3];
        layoutSubject = (LinearLayout) bindings[4];
        layoutPhonenum = (LinearLayout) bindings[5];
        layoutClearCache = (TextView) bindings[6];
        btnLogout = (Button) bindings[7];
    }

    public abstract void setViewModel(AccountViewModel viewModel);
}
