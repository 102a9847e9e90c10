package com.renlenix.shouti.bean;

import java.util.List;

/**
 * The events of one day in history, from the reference-data service.
 */
public class JiSuHistoryBean {
    public int status;
    public String msg;
    public List<ResultBean> result;

    public static class ResultBean {
        public String year;
        public String month;
        public String day;
        public String title;
    }
}
