/*
 * Covers the home tab and the photo screen, and holds helpers that the other test classes import.
 * The helpers draw text into a picture file, collect the texts shown on screen, start
 * PhotoActivity without showing it, and walk the album path, passing each result back by hand. The
 * tests check the home cells and entry intents, the result screen chosen by request type, and the
 * crop error, shutter and cancel paths.
 */
package com.renlenix.shouti.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageActivity;
import com.renlenix.shouti.MainActivity;
import com.renlenix.shouti.R;
import com.renlenix.shouti.ui.camera.PhotoActivity;
import com.renlenix.shouti.ui.home.shouti.ShoutiResultActivity;
import com.renlenix.shouti.ui.home.zhouwen.ZhouWenResultActivity;
import com.renlenix.shouti.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomePhotoTest {

    /** A white picture with the lines in big type, well inside the cropper's 10% margins. */
    public static Uri picture(String... lines) throws IOException {
        // Height is 200 px plus 80 px per line, so three lines give 1600x440. The text starts at x
        // 200 and at baseline 130, past the 160 px and 44 px that a 10% cut removes on each side.
        Bitmap bitmap = Bitmap.createBitmap(1600, 200 + 80 * lines.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 200, 130 + 80 * i, paint);
        }
        File file = File.createTempFile("pic", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The visible texts of the screen that contain part. */
    public static List<String> texts(Activity activity, String part) {
        ArrayList<View> views = new ArrayList<>();
        // Collects the views whose text contains part; any match that is not a TextView makes the
        // cast throw, and an empty list means nothing on screen shows part.
        activity.getWindow().getDecorView().findViewsWithText(views, part, View.FIND_VIEWS_WITH_TEXT);
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** Started but not shown: the camera (none here) is bound only once the preview is attached. */
    static PhotoActivity photo(int reqType) {
        // Stops at resume without the visible step; req_type decides which result screen the photo
        // screen opens later.
        return Robolectric.buildActivity(PhotoActivity.class, new Intent().putExtra("req_type", reqType))
                .create().start().resume().get();
    }

    /** Album, then the stand-in cropper, and its answer back to the photo screen. */
    static void pickFromAlbum(PhotoActivity photo, Uri picked) {
        // The album button starts the cropper with no source, so the crop screen starts the
        // content picker itself. The picked Uri goes to it as an OK result, and its result code
        // and data then go to the photo screen under the original request intent.
        photo.findViewById(R.id.btn_albem).performClick();
        Intent cropRequest = shadowOf(photo).getNextStartedActivity();
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest).setup().get();
        Intent pick = shadowOf(crop).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(photo).receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    @Test
    public void homeTabRendersItsCellsAndEntriesOpenThePhotoScreen() {
        SpUtils.saveAgreement(true);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView cells = main.findViewById(R.id.home_recycler_view);
        // Three cells are laid out; only the first and the last are checked by text.
        assertEquals(3, cells.getChildCount());
        assertEquals("拍下一道题，马上看到答案与解析", ((TextView) cells.getChildAt(0)).getText().toString());
        assertEquals("让题目充满取景框，光线充足更易识别", ((TextView) cells.getChildAt(2)).getText().toString());

        String[] entries = {"拍照搜题", "作文批改"};
        for (int i = 0; i < entries.length; i++) {
            ArrayList<View> found = new ArrayList<>();
            main.getWindow().getDecorView().findViewsWithText(found, entries[i], View.FIND_VIEWS_WITH_TEXT);
            // Clicking the first view with each entry label must start PhotoActivity, with
            // req_type 1 for the first entry and 2 for the second.
            found.get(0).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(PhotoActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i + 1, intent.getIntExtra("req_type", 0));
        }
    }

    @Test
    public void albumPickEndsInTheResultScreenOfTheRequestType() throws Exception {
        Uri source = picture("题目");
        Class<?>[] screens = {ShoutiResultActivity.class, ZhouWenResultActivity.class};
        // The index type - 1 maps each type to the screens array, so TYPE_SHOUTI must be 1 and
        // TYPE_ZHUOYE 2.
        for (int type = PhotoActivity.TYPE_SHOUTI; type <= PhotoActivity.TYPE_ZHUOYE; type++) {
            PhotoActivity photo = photo(type);
            pickFromAlbum(photo, source);
            Intent result = shadowOf(photo).getNextStartedActivity();
            assertEquals(screens[type - 1].getName(), result.getComponent().getClassName());
            Bitmap cropped = BitmapFactory.decodeStream(
                    new FileInputStream(Uri.parse(result.getStringExtra("uri_path")).getPath()));
            // A one-line picture is 1600x280; the crop removes 160 px on each side, which leaves
            // 1280 px of width.
            assertEquals(1280, cropped.getWidth());
            assertTrue(photo.isFinishing());
        }
    }

    @Test
    public void unreadableSourceShutterBeforeCameraAndCancel() throws Exception {
        PhotoActivity photo = photo(PhotoActivity.TYPE_SHOUTI);
        // An empty .jpg fails to decode, so the cropper answers with its error code; the photo
        // screen then shows a toast and starts nothing.
        File notAPicture = File.createTempFile("text", ".jpg");
        pickFromAlbum(photo, Uri.fromFile(notAPicture));
        assertEquals("图片剪裁出现错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(photo).getNextStartedActivity());

        // With no camera bound, the shutter starts nothing and the screen stays open; cancel then
        // finishes it.
        photo.findViewById(R.id.take_photo).performClick();
        assertNull(shadowOf(photo).getNextStartedActivity());
        assertTrue(!photo.isFinishing());
        photo.findViewById(R.id.btn_cancel).performClick();
        assertTrue(photo.isFinishing());
    }
}
