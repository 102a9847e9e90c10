/*
 * Small stateless helpers shared by the app: screen and status bar sizes, dp to pixel conversion,
 * reading asset files into bytes, the photo directory under internal storage, hiding the soft
 * keyboard, and shrinking a bitmap and encoding it as Base64 PNG text for storage. Resources come
 * from the application through AppGlobals or from the Context passed in.
 */
package com.renlenix.shouti.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.inputmethod.InputMethodManager;

import com.renlenix.common.AppGlobals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class Utils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Answers 0 when the platform defines no status_bar_height dimension, so callers get no
        // extra offset.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 14 dp at density 2.75 is 38.5,
        // plus 0.5 is 39.0, so 39 px rather than the truncated 38.
        return (int) (dp * AppGlobals.getApplication().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The whole asset file, or an empty array when it can't be read.
     */
    public static byte[] getAssertsFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return getBytes(in);
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * Copies in 8 KB chunks until read returns -1, then closes the stream itself, so the caller
     * can't read from it afterwards.
     */
    public static byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        inputStream.close();
        return out.toByteArray();
    }

    public static String getPhotoSaveDir() {
        return AppGlobals.getApplication().getFilesDir().getAbsolutePath() + File.separator + "photo";
    }

    public static void hideImputMethod() {
        InputMethodManager imm = (InputMethodManager) AppGlobals.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Scales the bitmap so that its longer side is at most maxSize, keeping its proportions.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Taking the minimum with 1 means a bitmap already within maxSize keeps its own size and
        // is never enlarged. Example: 400x300 with maxSize 192 gives scale 0.48 and a 192x144
        // result, the size the avatar test in MyTest checks.
        float scale = Math.min(1f, (float) maxSize / Math.max(width, height));
        // The floor of 1 keeps a very thin bitmap from rounding to a zero side, which
        // createScaledBitmap rejects.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality of 100; NO_WRAP keeps the Base64 text on one
        // line with no newlines.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
