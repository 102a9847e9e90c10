/*
 * A form whose ok button saves the entered number, reports RESULT_OK and closes. An empty number
 * gets a toast and the screen stays; back closes without setting a result.
 */
package com.renlenix.shouti;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenix.common.ToastUtil;
import com.renlenix.shouti.db.ShoutiDatabase;
import com.renlenix.shouti.db.UserDao;
import com.renlenix.shouti.db.UserEntity;
import com.renlenix.shouti.utils.SpUtils;

/**
 * Login by phone number. Sign-in is a service not rebuilt here: the number is only stored as the
 * logged-in one, with a user row made for it.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EditText phone = findViewById(R.id.phone_num);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // The number is trimmed first, so input made only of spaces counts as empty.
        findViewById(R.id.ok).setOnClickListener(v -> {
            String phoneNum = phone.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNum)) {
                ToastUtil.showToast("请输入手机号");
                return;
            }
            save(phoneNum);
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * Stores the number as the current one in SpUtils, then adds a user row only when none exists
     * for that number, so logging in again with the same number makes no duplicate row.
     */
    protected void save(String phoneNum) {
        SpUtils.savePhoneNum(phoneNum);
        UserDao dao = ShoutiDatabase.get().getUserDao();
        if (dao.getUserByPhone(phoneNum).isEmpty()) {
            UserEntity user = new UserEntity();
            user.phone = phoneNum;
            dao.insert(user);
        }
    }
}
