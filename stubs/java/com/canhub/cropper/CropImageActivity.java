/*
 * Stand-in for the Android Image Cropper's crop screen. With no source it asks the album for a
 * picture; it then decodes the picture, crops it to the cropper's default window (the image less
 * a 10% margin on each side), saves it as a JPEG in the app's cache and answers with its Uri, or
 * with CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE when the source can't be read.
 */
package com.canhub.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE = 1;
    private static final float PADDING_RATIO = 0.1f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getData();
        if (source == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, PICK_IMAGE);
        } else {
            crop(source);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                crop(data.getData());
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    private void crop(Uri source) {
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not an image: " + source);
            }
            int left = (int) (bitmap.getWidth() * PADDING_RATIO);
            int top = (int) (bitmap.getHeight() * PADDING_RATIO);
            Bitmap cropped = Bitmap.createBitmap(bitmap, left, top,
                    bitmap.getWidth() - 2 * left, bitmap.getHeight() - 2 * top);
            File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 95, os);
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(out)));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_ERROR, e));
        }
        finish();
    }
}
