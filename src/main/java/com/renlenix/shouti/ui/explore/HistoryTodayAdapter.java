/*
 * Fills TwoLineAdapter's rows from history-today results: the event title on top and, below it,
 * the date built from year, month and day.
 */
package com.renlenix.shouti.ui.explore;

import android.content.Context;

import com.renlenix.shouti.bean.JiSuHistoryBean;

import java.util.List;

/**
 * The events of history today: the event, under it its date.
 */
public class HistoryTodayAdapter extends TwoLineAdapter<JiSuHistoryBean.ResultBean> {

    public HistoryTodayAdapter(Context ctx, List<JiSuHistoryBean.ResultBean> items) {
        super(ctx, items);
    }

    @Override
    protected String line1(JiSuHistoryBean.ResultBean item) {
        return item.title;
    }

    @Override
    protected String line2(JiSuHistoryBean.ResultBean item) {
        // Values are joined as they are, without zero padding. For example, year 1949, month 10,
        // day 1 gives 1949年10月1日.
        return item.year + "年" + item.month + "月" + item.day + "日";
    }
}
