package com.renlenix.shouti.ui.my.view;

import android.content.Context;
import android.widget.TextView;

import com.renlenix.shouti.utils.Utils;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

/**
 * Menu cell of the My tab: shows its "title"; a click carries its "index" as the event type.
 */
public class MyMenuView extends TextView implements ITangramViewLifeCycle {

    public MyMenuView(Context context) {
        super(context);
        setTextSize(16);
        setPadding(Utils.dip2px(16), Utils.dip2px(14), Utils.dip2px(16), Utils.dip2px(14));
    }

    @Override
    public void cellInited(BaseCell cell) {
        cell.setOnClickListener(this, cell.optIntParam("index"));
    }

    @Override
    public void postBindView(BaseCell cell) {
        setText(cell.optStringParam("title"));
    }

    @Override
    public void postUnBindView(BaseCell cell) {
    }
}
