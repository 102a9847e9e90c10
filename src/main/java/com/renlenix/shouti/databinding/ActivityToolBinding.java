/*
 * Maps the tool screen's seven views by id and exposes them as typed fields; the static block and
 * the constructor must agree on the order.
 */
package com.renlenix.shouti.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.renlenix.shouti.R;

/**
 * The screen the explore tools share: back, the unit choice (conversion only), input, button and
 * result.
 */
public class ActivityToolBinding extends NoVariableBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id goes to its array index plus one, because slot 0 is the root. For example,
        // R.id.search at index 5 lands in slot 6, which the constructor casts to Button, so
        // reordering the array without the casts breaks construction.
        int[] ids = {R.id.back, R.id.units, R.id.unit_from, R.id.unit_to, R.id.input, R.id.search, R.id.result};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    public final ImageView back;
    /**
     * Typed as View, so any container type in the layout fits.
     */
    public final View units;
    public final Spinner unitFrom;
    public final Spinner unitTo;
    public final EditText input;
    public final Button search;
    public final TextView result;

    public ActivityToolBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityToolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        back = (ImageView) bindings[1];
        units = (View) bindings[2];
        unitFrom = (Spinner) bindings[3];
        unitTo = (Spinner) bindings[4];
        input = (EditText) bindings[5];
        search = (Button) bindings[6];
        result = (TextView) bindings[7];
        setRootTag(root);
    }
}
