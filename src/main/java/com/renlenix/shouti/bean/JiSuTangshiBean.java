/*
 * Holds a poem-search response: status and msg, then result, whose list carries each poem's title,
 * author and content.
 */
package com.renlenix.shouti.bean;

import java.util.List;

/**
 * Poems found by the reference-data service.
 */
public class JiSuTangshiBean {
    public int status;
    public String msg;
    public ResultBean result;

    public static class ResultBean {
        public List<ListBean> list;
    }

    public static class ListBean {
        public String title;
        public String author;
        public String content;
    }
}
