/*
 * Binding without variables for the record layout. back and the RecyclerView list get slots 1 and
 * 2, and the root gets slot 0, in an array of three.
 */
package com.renlenix.shouti.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.shouti.R;

public class ActivityRecordBinding extends NoVariableBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.record_list, 2);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView recordList;

    public ActivityRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * Reads each view by slot and casts it, so record_list must be a RecyclerView in the layout
     * and back an ImageView.
     */
    private ActivityRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        back = (ImageView) bindings[1];
        recordList = (RecyclerView) bindings[2];
        setRootTag(root);
    }
}
