/*
 * Inflates layout_translate_choose without a parent and gives typed access to its root.
 */
package com.renlenix.shouti.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.shouti.R;

/**
 * The translation popup: its root is the list.
 */
public class LayoutTranslateChooseBinding extends NoVariableBinding {
    public final RecyclerView popupTransRecyclerview;

    public LayoutTranslateChooseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Throws ClassCastException if the root is not a RecyclerView.
        popupTransRecyclerview = (RecyclerView) root;
        setRootTag(root);
    }

    public static LayoutTranslateChooseBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToParent false, the caller must attach the root itself, and no
        // parent layout params are applied.
        return DataBindingUtil.inflate(inflater, R.layout.layout_translate_choose, null, false);
    }
}
