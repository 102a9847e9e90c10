/*
 * Static tables for choosing a translation: the engine names, then one ordered name-to-code map
 * per engine.
 */
package com.renlenix.shouti.bean;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The translation engines and, for each, its language names mapped to its language codes.
 */
public class TranslateLanguage {
    /**
     * Fixed-size list: Arrays.asList rejects add and remove.
     */
    public static final List<String> languages = Arrays.asList("谷歌", "百度", "有道", "爱词霸");
    public static final Map<String, String> google = map("中文", "zh-CN", "英语", "en", "日语", "ja",
            "韩语", "ko", "法语", "fr", "德语", "de", "俄语", "ru");
    public static final Map<String, String> baidu = map("中文", "zh", "英语", "en", "日语", "jp",
            "韩语", "kor", "法语", "fra", "德语", "de");
    public static final Map<String, String> youdao = map("中文", "zh-CHS", "英语", "en", "日语", "ja",
            "韩语", "ko", "法语", "fr");
    public static final Map<String, String> iciba = map("中文", "zh", "英语", "en", "日语", "ja");

    /**
     * Takes alternating names and codes, so map("a","x","b","y") yields {a=x, b=y} in that order.
     * An odd count of arguments throws when reading the code for the last name.
     */
    private static Map<String, String> map(String... nameCode) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < nameCode.length; i += 2) {
            map.put(nameCode[i], nameCode[i + 1]);
        }
        return map;
    }
}
