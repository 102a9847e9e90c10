package com.renlenix.shouti.bean;

/**
 * A dictionary entry (word or character) of the reference-data service.
 */
public class JiSuCiDianBean {
    public int status;
    public String msg;
    public ResultBean result;

    public static class ResultBean {
        public String name;
        public String pinyin;
        public String content;
    }
}
