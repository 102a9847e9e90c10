/*
 * Feedback form: after the text passes a blank check, the screen thanks the user and closes. The
 * text is neither sent nor stored here.
 */
package com.renlenix.shouti.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenix.common.ToastUtil;
import com.renlenix.shouti.R;

/**
 * Feedback entry. Nothing receives it: a non-empty text is thanked for and the screen closes.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText content = findViewById(R.id.feedback_content);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.ok).setOnClickListener(v -> {
            // Text of only whitespace counts as empty. A toast asks for content and the screen
            // stays open.
            if (TextUtils.isEmpty(content.getText().toString().trim())) {
                ToastUtil.showToast("请输入反馈内容");
                return;
            }
            ToastUtil.showToast("感谢您的反馈");
            finish();
        });
    }
}
