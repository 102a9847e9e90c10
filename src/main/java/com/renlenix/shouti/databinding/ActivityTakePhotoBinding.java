/*
 * Finds the camera screen's views by id and hands them out; the layout binds no data, so nothing
 * is observed or redrawn.
 */
package com.renlenix.shouti.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import com.renlenix.shouti.R;

public class ActivityTakePhotoBinding extends NoVariableBinding {
    /**
     * Id to slot: preview_view 1, take_photo 2, btn_cancel 3, btn_albem 4; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.preview_view, 1);
        sViewsWithIds.put(R.id.take_photo, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_albem, 4);
    }

    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final ImageView takePhoto;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnAlbem;

    public ActivityTakePhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, matching the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * The casts must match the view types in the layout, or construction throws
     * ClassCastException.
     */
    private ActivityTakePhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        previewView = (PreviewView) bindings[1];
        takePhoto = (ImageView) bindings[2];
        btnCancel = (TextView) bindings[3];
        btnAlbem = (TextView) bindings[4];
        setRootTag(root);
    }
}
