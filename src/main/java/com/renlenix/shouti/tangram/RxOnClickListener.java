/*
 * Callback receiving the clicked view, its Tangram cell and the click type.
 */
package com.renlenix.shouti.tangram;

import android.view.View;

import com.tmall.wireless.tangram.structure.BaseCell;

public interface RxOnClickListener {
    void onClick(View targetView, BaseCell cell, int type);
}
