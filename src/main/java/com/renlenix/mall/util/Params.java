package com.renlenix.mall.util;

/**
 * Keys and service addresses. Each base URL defaults to the system property of the same name, so
 * a run can point the app at the stand-in server (stubs/server.py) on this machine.
 */
public class Params {
    public static final String YOUDAO_SHOUTI_APPKEY = System.getProperty("shouti.youdao.appkey", "");
    public static final String JISU_APPKEY = System.getProperty("shouti.jisu.appkey", "");

    public static String SHOUTI_URL = System.getProperty("shouti.url", "http://127.0.0.1:8765");
    public static String ZHOUWEN_URL = System.getProperty("shouti.zhouwen.url", "http://127.0.0.1:8765");
    public static String JISU_URL = System.getProperty("shouti.jisu.url", "http://127.0.0.1:8765");
}
