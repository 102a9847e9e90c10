/*
 * Stores three app settings in one private SharedPreferences file: whether the agreement was
 * accepted, the logged-in phone number and the chosen subject. Every getter reads the file afresh,
 * and every setter uses apply(), so the next read sees the new value at once while the disk write
 * happens in the background. Unset values read as false or an empty string.
 */
package com.renlenix.shouti.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.renlenix.common.AppGlobals;

public class SpUtils {
    private static final String NAME = "shouti";
    private static final String KEY_AGREEMENT = "agreement";
    private static final String KEY_PHONE_NUM = "phone_num";
    private static final String KEY_SELECT_SUBJECT = "select_subject";

    private static SharedPreferences sp() {
        return AppGlobals.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean isAgreement() {
        return sp().getBoolean(KEY_AGREEMENT, false);
    }

    public static void saveAgreement(boolean agree) {
        sp().edit().putBoolean(KEY_AGREEMENT, agree).apply();
    }

    /**
     * An empty string means nobody is logged in; MyHeaderView then shows the login prompt instead
     * of a number.
     */
    public static String getPhoneNum() {
        return sp().getString(KEY_PHONE_NUM, "");
    }

    public static void savePhoneNum(String phoneNum) {
        sp().edit().putString(KEY_PHONE_NUM, phoneNum).apply();
    }

    public static String getSelectSubject() {
        return sp().getString(KEY_SELECT_SUBJECT, "");
    }

    public static void saveSelectSubject(String subject) {
        sp().edit().putString(KEY_SELECT_SUBJECT, subject).apply();
    }
}
