/*
 * Tangram click support that keeps the library's default click handling and also forwards each
 * default click to an optional RxOnClickListener.
 */
package com.renlenix.shouti.tangram;

import android.view.View;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.SimpleClickSupport;

public class CellClickSupport extends SimpleClickSupport {
    private RxOnClickListener listener;

    public CellClickSupport() {
        setOptimizedMode(true);
    }

    public CellClickSupport(RxOnClickListener listener) {
        setOptimizedMode(true);
        this.listener = listener;
    }

    @Override
    public void defaultClick(View targetView, BaseCell cell, int type) {
        // The parent handling runs first; with the no-argument constructor listener stays null and
        // only that handling happens.
        super.defaultClick(targetView, cell, type);
        if (listener != null) {
            listener.onClick(targetView, cell, type);
        }
    }
}
