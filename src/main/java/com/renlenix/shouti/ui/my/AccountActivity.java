/*
 * Account settings screen for head image, subject, phone number, cache clearing and logout, with
 * the shown values held in AccountViewModel and bound into the layout. Changing the head image or
 * the phone number needs a phone number stored in SpUtils; without one the user is sent to
 * LoginActivity first. Each child screen is started for a result. onActivityResult writes the
 * returned value into the view model and, for head image and subject, into the user row found by
 * the current phone number in ShoutiDatabase.
 */
package com.renlenix.shouti.ui.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.canhub.cropper.CropImage;
import com.renlenix.common.ToastUtil;
import com.renlenix.shouti.LoginActivity;
import com.renlenix.shouti.R;
import com.renlenix.shouti.databinding.ActivityAccountBinding;
import com.renlenix.shouti.db.ShoutiDatabase;
import com.renlenix.shouti.db.UserEntity;
import com.renlenix.shouti.utils.SpUtils;
import com.renlenix.shouti.utils.Utils;

import java.io.IOException;
import java.util.List;

public class AccountActivity extends AppCompatActivity {

    private ActivityAccountBinding binding;
    private AccountViewModel viewModel;

    /**
     * Request codes that tell onActivityResult which child screen returned. They must differ from
     * each other and from CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private static final int REQUEST_SUBJECT_SELECT = 1;
    private static final int REQUEST_LOGIN = 2;
    private static final int REQUEST_PHONE_CHANGE = 3;

    public AccountActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        binding.setViewModel(viewModel);
        binding.back.setOnClickListener(v -> finish());
        binding.layoutHead.setOnClickListener(v -> {
            String phoneNum = SpUtils.getPhoneNum();
            if (TextUtils.isEmpty(phoneNum)) {
                toLogin();
            } else {
                // Starts the cropper with this activity as the target, so its result arrives under
                // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity().start(AccountActivity.this);
            }
        });
        // Subject selection works without login. The result is written to the database only if a
        // user row matches the current phone number.
        binding.layoutSubject.setOnClickListener(v -> {
            startActivityForResult(new Intent(AccountActivity.this, SubjectSelectActivity.class), REQUEST_SUBJECT_SELECT);
        });
        binding.layoutPhonenum.setOnClickListener(v -> {
            String phoneNum = SpUtils.getPhoneNum();
            if (TextUtils.isEmpty(phoneNum)) {
                toLogin();
            } else {
                startActivityForResult(new Intent(AccountActivity.this, ChangePhoneActivity.class), REQUEST_PHONE_CHANGE);
            }
        });
        binding.layoutClearCache.setOnClickListener(v -> {
            viewModel.clearCache(v);
        });
        binding.btnLogout.setOnClickListener(v -> {
            logout(v);
        });

        // Only a true value resets the image to the default drawable. False leaves whatever bitmap
        // is shown.
        viewModel.headerImageNull.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.headImg.setImageResource(R.drawable.home_img_head);
                }
            }
        });
    }

    /**
     * The view model's logout runs only after the user confirms. Cancelling just closes the
     * dialog.
     */
    private void logout(View v) {
        new AlertDialog.Builder(this).setMessage("确定要注销吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                viewModel.logout(v);
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            //选完图片后来到这
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUriContent();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    // The same resized bitmap is both shown and stored as Base64, so the screen
                    // and the database row hold the same image.
                    bitmap = Utils.resizeBitmap(bitmap, 192);
                    viewModel.headBitmap.setValue(bitmap);
                    // Looks up the user by the phone number currently in the view model. With no
                    // match the image is shown but not saved; with several matches only the first
                    // row is updated.
                    List<UserEntity> list = ShoutiDatabase.get().getUserDao().getUserByPhone(viewModel.phoneNum.getValue());
                    if (list.size() > 0) {
                        UserEntity userEntity = list.get(0);
                        userEntity.headImg = Utils.bitmapToBase64(bitmap);
                        ShoutiDatabase.get().getUserDao().update(userEntity);
                    }

                } catch (IOException e) {
                    // When getBitmap fails, the view model and the database are both left
                    // unchanged.
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                //这表示图片裁剪出错
                ToastUtil.showToast("图片剪裁出现错误");
            }
        } else if (requestCode == REQUEST_SUBJECT_SELECT && data != null) {
            String subject = data.getStringExtra("subject");
            viewModel.subject.setValue(subject);
            //更新数据库
            List<UserEntity> list = ShoutiDatabase.get().getUserDao().getUserByPhone(viewModel.phoneNum.getValue());
            if (list.size() > 0) {
                UserEntity userEntity = list.get(0);
                userEntity.selectSubject = subject;
                ShoutiDatabase.get().getUserDao().update(userEntity);
            }
        } else if (requestCode == REQUEST_PHONE_CHANGE) {
            // Phone change and login both reread the number from SpUtils rather than from the
            // returned Intent. A cancelled result leaves the shown number as it is.
            if (resultCode == RESULT_OK) {
                viewModel.phoneNum.setValue(SpUtils.getPhoneNum());
            }
        } else if (requestCode == REQUEST_LOGIN) {
            if (resultCode == RESULT_OK) {
                viewModel.phoneNum.setValue(SpUtils.getPhoneNum());
            }
        }
    }

    /**
     * Started for a result, so a successful login refreshes the shown phone number through the
     * REQUEST_LOGIN branch.
     */
    private void toLogin() {
        ToastUtil.showToast("请先登录");
        startActivityForResult(new Intent(AccountActivity.this, LoginActivity.class), REQUEST_LOGIN);
    }
}
