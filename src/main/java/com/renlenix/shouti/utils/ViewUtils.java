package com.renlenix.shouti.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.renlenix.common.ToastUtil;

public class ViewUtils {
    private static final String[] FEEDBACK = {"题目识别有误", "答案有误", "解析看不懂", "其他问题"};

    /**
     * Asks what is wrong with the shown result; any choice ends in a thank-you.
     */
    public static void showFeedback(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("反馈")
                .setItems(FEEDBACK, (dialog, which) -> ToastUtil.showToast("感谢您的反馈"))
                .setNegativeButton("取消", null)
                .show();
    }
}
