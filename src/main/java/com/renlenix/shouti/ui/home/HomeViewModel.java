package com.renlenix.shouti.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.renlenix.shouti.ui.camera.PhotoActivity;

/**
 * The home page's two entries: both open the camera, with the request type that decides the
 * result screen.
 */
public class HomeViewModel extends ViewModel {

    public void openPhoto(View view, int reqType) {
        Intent intent = new Intent(view.getContext(), PhotoActivity.class);
        intent.putExtra("req_type", reqType);
        view.getContext().startActivity(intent);
    }
}
