/*
 * Gives TwoLineAdapter a poem's title and author, separated by two spaces, as the first line, and
 * the whole poem text as the second.
 */
package com.renlenix.shouti.ui.explore;

import android.content.Context;

import com.renlenix.shouti.bean.JiSuTangshiBean;

import java.util.List;

/**
 * Poems: title and author, under them the poem.
 */
public class TangShiAdapter extends TwoLineAdapter<JiSuTangshiBean.ListBean> {

    public TangShiAdapter(Context ctx, List<JiSuTangshiBean.ListBean> items) {
        super(ctx, items);
    }

    @Override
    protected String line1(JiSuTangshiBean.ListBean item) {
        return item.title + "  " + item.author;
    }

    @Override
    protected String line2(JiSuTangshiBean.ListBean item) {
        return item.content;
    }
}
