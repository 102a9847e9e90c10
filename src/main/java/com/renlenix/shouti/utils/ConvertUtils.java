package com.renlenix.shouti.utils;

import android.text.TextUtils;

import java.util.List;

/**
 * Joins the word lists of a grading result for display; a missing list shows as empty.
 */
public class ConvertUtils {

    public static String arrayToString(List<String> list) {
        return list == null ? "" : TextUtils.join("，", list);
    }

    public static String arrayToString2(List<String> list) {
        return list == null ? "" : TextUtils.join(" / ", list);
    }
}
