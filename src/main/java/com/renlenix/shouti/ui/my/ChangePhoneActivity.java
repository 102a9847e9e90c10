/*
 * Reuses LoginActivity's number entry with its own title. Before the inherited save runs, it moves
 * the user row found under the current number to the new number.
 */
package com.renlenix.shouti.ui.my;

import android.os.Bundle;
import android.widget.TextView;

import com.renlenix.shouti.LoginActivity;
import com.renlenix.shouti.R;
import com.renlenix.shouti.db.ShoutiDatabase;
import com.renlenix.shouti.db.UserDao;
import com.renlenix.shouti.db.UserEntity;
import com.renlenix.shouti.utils.SpUtils;

import java.util.List;

/**
 * The login screen's number entry, moving the current user row to the new number.
 */
public class ChangePhoneActivity extends LoginActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title)).setText(R.string.change_phone);
    }

    @Override
    protected void save(String phoneNum) {
        UserDao dao = ShoutiDatabase.get().getUserDao();
        // Looked up by the number SpUtils holds before super.save runs, and only the first match
        // is changed. With no match nothing is updated, and super.save still runs.
        List<UserEntity> list = dao.getUserByPhone(SpUtils.getPhoneNum());
        if (!list.isEmpty()) {
            list.get(0).phone = phoneNum;
            dao.update(list.get(0));
        }
        super.save(phoneNum);
    }
}
