/*
 * Binding without variables for the policy layout. The back image and the WebView sit at slots 1
 * and 2 of a three-slot array whose slot 0 is the root.
 */
package com.renlenix.shouti.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renlenix.shouti.R;

public class ActivityPolicyBinding extends NoVariableBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.policy_webview, 2);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    public final WebView policyWebview;

    /**
     * The public constructor maps the views first and the private one only reads the filled array,
     * so ids and slots must stay in step with the static table.
     */
    public ActivityPolicyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        back = (ImageView) bindings[1];
        policyWebview = (WebView) bindings[2];
        setRootTag(root);
    }
}
