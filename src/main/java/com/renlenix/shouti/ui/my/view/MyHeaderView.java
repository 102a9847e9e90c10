package com.renlenix.shouti.ui.my.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.renlenix.shouti.R;
import com.renlenix.shouti.utils.SpUtils;
import com.renlenix.shouti.utils.Utils;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

/**
 * Header cell of the My tab: the logged-in phone number, or a login prompt. The view itself is
 * the click target, with tag 0.
 */
public class MyHeaderView extends TextView implements ITangramViewLifeCycle {

    public MyHeaderView(Context context) {
        super(context);
        setTag(0);
        setGravity(Gravity.CENTER);
        setPadding(0, Utils.dip2px(24), 0, Utils.dip2px(24));
        setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_img_head, 0, 0);
    }

    @Override
    public void cellInited(BaseCell cell) {
        cell.setOnClickListener(this, 0);
    }

    @Override
    public void postBindView(BaseCell cell) {
        refresh();
    }

    @Override
    public void postUnBindView(BaseCell cell) {
    }

    /**
     * Read again whenever the screen shows, so a login made meanwhile appears.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            refresh();
        }
    }

    private void refresh() {
        String phoneNum = SpUtils.getPhoneNum();
        setText(TextUtils.isEmpty(phoneNum) ? getContext().getString(R.string.my_login) : phoneNum);
    }
}
