/*
 * Account screen state built in the constructor: phone and subject from SpUtils, and the head
 * image decoded from the first user row with that phone. clearCache empties the app cache and
 * photo directories. logout clears the stored phone and resets the head fields.
 */
package com.renlenix.shouti.ui.my;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renlenix.common.ToastUtil;
import com.renlenix.shouti.db.ShoutiDatabase;
import com.renlenix.shouti.db.UserEntity;
import com.renlenix.shouti.utils.SpUtils;
import com.renlenix.shouti.utils.Utils;

import java.io.File;
import java.util.List;

/**
 * The account screen's state: the stored phone number and subject, and the head image from the
 * user row (headerImageNull while there is none).
 */
public class AccountViewModel extends ViewModel {
    public MutableLiveData<String> phoneNum = new MutableLiveData<>(SpUtils.getPhoneNum());
    public MutableLiveData<String> subject = new MutableLiveData<>(SpUtils.getSelectSubject());
    public MutableLiveData<Bitmap> headBitmap = new MutableLiveData<>();
    public MutableLiveData<Boolean> headerImageNull = new MutableLiveData<>(true);

    public AccountViewModel() {
        // Queries the database on the main thread during construction. With no matching row or a
        // null headImg, headBitmap stays empty and headerImageNull stays true.
        List<UserEntity> list = ShoutiDatabase.get().getUserDao().getUserByPhone(phoneNum.getValue());
        if (!list.isEmpty() && list.get(0).headImg != null) {
            // NO_WRAP expects base64 without line breaks. decodeByteArray returns null for bytes
            // that are not an image, and headerImageNull still becomes false then.
            byte[] bytes = Base64.decode(list.get(0).headImg, Base64.NO_WRAP);
            headBitmap.setValue(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            headerImageNull.setValue(false);
        }
    }

    public void clearCache(View view) {
        deleteContents(view.getContext().getCacheDir());
        deleteContents(new File(Utils.getPhotoSaveDir()));
        ToastUtil.showToast("缓存已清除");
    }

    /**
     * Depth-first: a directory's children go before the directory, since File.delete does not
     * remove a non-empty one. The directory passed in is kept. listFiles returns null for a plain
     * file, which ends the recursion.
     */
    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteContents(file);
                // The result is not checked, so a file that cannot be deleted stays and the toast
                // still shows.
                file.delete();
            }
        }
    }

    public void logout(View view) {
        // Only the phone is cleared. The subject preference and the user row in the database stay.
        SpUtils.savePhoneNum("");
        phoneNum.setValue("");
        headBitmap.setValue(null);
        headerImageNull.setValue(true);
    }
}
