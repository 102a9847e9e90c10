/*
 * Robolectric tests of the My tab and the account screens, on an 800dp tall screen. Screens opened
 * by a click are built by next() from the recorded intent, which it keeps in request so the result
 * can be fed back with receiveResult. Login, avatar, subject and phone changes are checked where
 * they land: the shown text, SpUtils and the user rows in ShoutiDatabase. text() idles the main
 * looper for 100 ms before reading, so posted updates have run.
 */
package com.renlenix.shouti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageActivity;
import com.renlenix.shouti.db.ShoutiDatabase;
import com.renlenix.shouti.ui.home.shouti.RecordActivity;
import com.renlenix.shouti.ui.my.AboutUsActivity;
import com.renlenix.shouti.ui.my.AccountActivity;
import com.renlenix.shouti.ui.my.ChangePhoneActivity;
import com.renlenix.shouti.ui.my.FeedbackActivity;
import com.renlenix.shouti.ui.my.PolicyActivity;
import com.renlenix.shouti.ui.my.SubjectSelectActivity;
import com.renlenix.shouti.ui.my.VersionInfoActivity;
import com.renlenix.shouti.utils.SpUtils;
import com.renlenix.shouti.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class MyTest {
    /**
     * Set by next(); the receiveResult calls pass it back so the result is paired with the request
     * that started the screen.
     */
    private Intent request;

    /** Builds the activity that from started last, with its intent (kept in request). */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        request = shadowOf(from).getNextStartedActivity();
        // Fails early and plainly when the click opened a different screen than expected.
        assertEquals(type.getName(), request.getComponent().getClassName());
        return Robolectric.buildActivity(type, request).setup().get();
    }

    private static void idle() {
        // Advances the paused main looper's clock by 100 ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(Activity activity, int id) {
        idle();
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void enter(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Login, phone change and feedback all submit through a view with id ok.
        activity.findViewById(R.id.ok).performClick();
    }

    private static AccountActivity loggedInAccount(String phone) {
        // Logs in through the login screen first, so the account screen built next starts with
        // that number saved.
        enter(Robolectric.setupActivity(LoginActivity.class), R.id.phone_num, phone);
        return Robolectric.setupActivity(AccountActivity.class);
    }

    @Test
    public void myTabHeaderOpensLoginAndMenusOpenTheirScreens() {
        SpUtils.saveAgreement(true);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tab_my).performClick();
        idle();
        RecyclerView list = main.findViewById(R.id.my_recycler_view);
        // Row 0 is the header; with no phone number saved it shows the login prompt, and a click
        // on it opens LoginActivity.
        assertEquals("点击登录", ((TextView) list.getChildAt(0)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Class<?>[] screens = {RecordActivity.class, AccountActivity.class, AboutUsActivity.class,
                VersionInfoActivity.class, FeedbackActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Menu rows follow the header, so menu i is child i + 1; only the first, the record
            // list, carries shouti_type 1, and the rest carry none, which reads as 0.
            list.getChildAt(i + 1).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(i == 0 ? 1 : 0, intent.getIntExtra("shouti_type", 0));
        }
    }

    @Test
    public void loginRefusesAnEmptyNumberAndAnswersWithOne() {
        AccountActivity account = Robolectric.setupActivity(AccountActivity.class);
        account.findViewById(R.id.layout_phonenum).performClick();
        LoginActivity login = next(account, LoginActivity.class);
        // A single space counts as empty: the login screen must stay open and show a toast.
        enter(login, R.id.phone_num, " ");
        assertFalse(login.isFinishing());
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        enter(login, R.id.phone_num, "13800000000");
        assertTrue(login.isFinishing());
        // The login's result reaches the account screen through receiveResult, matched to the
        // recorded request; no data intent is passed.
        shadowOf(account).receiveResult(request, shadowOf(login).getResultCode(), null);
        assertEquals("13800000000", text(account, R.id.text_phone));
        assertEquals(1, ShoutiDatabase.get().getUserDao().getUserByPhone("13800000000").size());
    }

    /** MediaStore's getBitmap as the framework has it (Robolectric's answers a blank picture). */
    @Implements(MediaStore.Images.Media.class)
    public static class RealMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // Decodes the file the crop result points to, so the avatar flow works on real pixels
            // and the test can check size and colour.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Test
    @Config(shadows = RealMedia.class)
    public void avatarIsStoredClearCacheEmptiesAndLogoutShowsTheDefaultHead() throws Exception {
        AccountActivity account = loggedInAccount("13800000001");
        account.findViewById(R.id.layout_head).performClick();
        CropImageActivity cropper = next(account, CropImageActivity.class);
        // Copied to crop so it stays paired with the cropper's result delivered below.
        Intent crop = request;
        File picture = new File(account.getCacheDir(), "picture.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The cropper's own pick request is answered with the picture's file URI; its result code
        // and intent are then passed on to the account screen.
        shadowOf(cropper).receiveResult(shadowOf(cropper).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        shadowOf(account).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        byte[] png = Base64.decode(ShoutiDatabase.get().getUserDao().getUserByPhone("13800000001").get(0).headImg, 0);
        Bitmap head = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The stored 400x300 picture must come back 192x144, the longer side scaled to 192 (factor
        // 0.48) with the 4:3 shape kept.
        assertEquals(192, head.getWidth());
        assertEquals(144, head.getHeight());
        idle();
        ImageView headImg = account.findViewById(R.id.head_img);
        int shown = ((BitmapDrawable) headImg.getDrawable()).getBitmap().getPixel(48, 48);
        // A pixel of the shown head must be red, checked within a margin rather than exactly.
        assertTrue(Color.red(shown) > 240 && Color.green(shown) < 16);

        File photos = new File(Utils.getPhotoSaveDir());
        // The photo directory gets a file so that clearing the cache is seen to empty both it and
        // the cache directory; mkdirs returns false for an existing directory, so a fresh one is
        // expected.
        assertTrue(photos.mkdirs() && new File(photos, "a.jpg").createNewFile());
        account.findViewById(R.id.layout_clear_cache).performClick();
        assertEquals(0, account.getCacheDir().list().length + photos.list().length);

        account.findViewById(R.id.btn_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("", text(account, R.id.text_phone));
        assertEquals("", SpUtils.getPhoneNum());
        assertEquals(0xFFBDBDBD, ((BitmapDrawable) headImg.getDrawable()).getBitmap().getPixel(48, 48));
    }

    @Test
    public void subjectChoiceComesBackShownAndSaved() {
        AccountActivity account = loggedInAccount("13800000002");
        account.findViewById(R.id.layout_subject).performClick();
        SubjectSelectActivity select = next(account, SubjectSelectActivity.class);
        ArrayList<View> found = new ArrayList<>();
        // The subject is found by its visible text rather than an id, and the first view showing
        // 数学 is clicked.
        select.getWindow().getDecorView().findViewsWithText(found, "数学", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
        assertTrue(found.get(0).isSelected());
        select.findViewById(R.id.ok).performClick();
        shadowOf(account).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The choice must appear in three places: the account screen, SpUtils and the user's
        // database row.
        assertEquals("数学", text(account, R.id.text_subject));
        assertEquals("数学", SpUtils.getSelectSubject());
        assertEquals("数学", ShoutiDatabase.get().getUserDao().getUserByPhone("13800000002").get(0).selectSubject);
    }

    @Test
    public void phoneChangeIsShown() {
        AccountActivity account = loggedInAccount("13800000003");
        account.findViewById(R.id.layout_phonenum).performClick();
        ChangePhoneActivity change = next(account, ChangePhoneActivity.class);
        enter(change, R.id.phone_num, "13900000000");
        shadowOf(account).receiveResult(request, shadowOf(change).getResultCode(), null);
        assertEquals("13900000000", text(account, R.id.text_phone));
        assertEquals(1, ShoutiDatabase.get().getUserDao().getUserByPhone("13900000000").size());
        // The change moves the user row to the new number, so the old number must have no row
        // left.
        assertEquals(0, ShoutiDatabase.get().getUserDao().getUserByPhone("13800000003").size());
    }

    @Test
    public void aboutVersionAndFeedbackScreens() {
        AboutUsActivity about = Robolectric.setupActivity(AboutUsActivity.class);
        // endsWith lets the label carry other text before the version name.
        assertTrue(text(about, R.id.version_name).endsWith(BuildConfig.VERSION_NAME));
        int[] links = {R.id.policy_private, R.id.policy_user, R.id.policy_children};
        for (int i = 0; i < links.length; i++) {
            about.findViewById(links[i]).performClick();
            // The three links pass policy_type 1, 2 and 3 in the order private, user, children.
            assertEquals(i + 1, next(about, PolicyActivity.class).getIntent().getIntExtra("policy_type", 0));
        }
        VersionInfoActivity version = Robolectric.setupActivity(VersionInfoActivity.class);
        assertTrue(text(version, R.id.version_name).endsWith(BuildConfig.VERSION_NAME));
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        // Empty feedback keeps the screen open; non-empty feedback thanks the user and closes it.
        enter(feedback, R.id.feedback_content, "");
        assertFalse(feedback.isFinishing());
        enter(feedback, R.id.feedback_content, "好用");
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
