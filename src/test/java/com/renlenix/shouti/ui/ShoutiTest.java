/*
 * Tests the question-search result screen against the StubServer server, whose start in setUp also
 * resets the service URLs for each test. It reads what each web view got through
 * loadDataWithBaseURL and counts saved records through the DAO. It waits for answers with
 * StubServer.waitFor. The cases are: a matching picture is shown, saved once and can join the
 * error book once; a picture with no match saves nothing; history reopens a record without a
 * request; an unreachable service shows the error state; and feedback and retake work.
 */
package com.renlenix.shouti.ui;

import static com.renlenix.shouti.ui.HomePhotoTest.photo;
import static com.renlenix.shouti.ui.HomePhotoTest.pickFromAlbum;
import static com.renlenix.shouti.ui.HomePhotoTest.picture;
import static com.renlenix.shouti.ui.HomePhotoTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.mall.util.Params;
import com.renlenix.shouti.R;
import com.renlenix.shouti.StubServer;
import com.renlenix.shouti.bean.ShouTiResultBean;
import com.renlenix.shouti.db.ShoutiDao;
import com.renlenix.shouti.db.ShoutiDatabase;
import com.renlenix.shouti.ui.camera.PhotoActivity;
import com.renlenix.shouti.ui.home.shouti.RecordActivity;
import com.renlenix.shouti.ui.home.shouti.ShoutiResultActivity;
import com.renlenix.shouti.ui.home.shouti.ShoutiResultViewModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShoutiTest {
    private ShoutiDao dao;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        dao = ShoutiDatabase.get().getShoutiDao();
    }

    private static ShoutiResultActivity open(Intent intent) {
        return Robolectric.buildActivity(ShoutiResultActivity.class, intent).setup().get();
    }

    /**
     * Gives null until the screen has loaded data into that web view, and the waitFor conditions
     * depend on this.
     */
    private static String shown(ShoutiResultActivity activity, int webView) {
        WebView web = activity.findViewById(webView);
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Every click of the error-book button shows a toast, and its text tells whether the record
     * was added, was already added or no answer exists.
     */
    private static void addErrorBook(ShoutiResultActivity activity, String toast) {
        activity.findViewById(R.id.add_error_book).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void matchingPictureShowsItsQuestionIsSavedAndGoesToTheErrorBook() throws Exception {
        PhotoActivity photo = photo(PhotoActivity.TYPE_SHOUTI);
        pickFromAlbum(photo, picture("一个长方形的长是8厘米，", "宽是5厘米，它的面积", "是多少平方厘米？"));
        Intent cropped = shadowOf(photo).getNextStartedActivity();
        String uri = cropped.getStringExtra("uri_path");
        ShoutiResultActivity activity = open(cropped);
        // Waits until the answer is shown and exactly one record is saved.
        StubServer.waitFor(() -> shown(activity, R.id.answer_web) != null && dao.getAllShoutiRecord().size() == 1);
        assertTrue(shown(activity, R.id.question_web).contains("它的面积是多少平方厘米"));
        assertTrue(shown(activity, R.id.answer_web).contains("40（平方厘米）"));
        // The record is found by the cropped picture's Uri from uri_path. addError starts at 0,
        // and the first add sets it to 1. A second add leaves it at 1 and shows a different toast.
        assertEquals(0, dao.getShoutiRecordByUriPath(uri).addError);

        addErrorBook(activity, "已加入到错题本");
        assertEquals(1, dao.getShoutiRecordByUriPath(uri).addError);
        addErrorBook(activity, "您已加入到错题本");
    }

    @Test
    public void pictureWithoutMatchShowsNoQuestionAndIsNotSaved() throws Exception {
        ShoutiResultActivity activity = open(new Intent().putExtra("uri_path", picture("Hello there").toString()));
        // ViewModelProvider on the activity returns the instance that the activity itself holds.
        // The wait ends when a bean has arrived and the searching text is gone.
        ShoutiResultViewModule model = new ViewModelProvider(activity).get(ShoutiResultViewModule.class);
        StubServer.waitFor(() -> model.shoutiBean.getValue() != null && texts(activity, "正在搜索").isEmpty());
        assertNull(shown(activity, R.id.question_web));
        assertTrue(dao.getAllShoutiRecord().isEmpty());
        addErrorBook(activity, "未搜索到答案！");
    }

    @Test
    public void historyListsSavedResultsAndReopensOneWithoutRequest() throws Exception {
        // The record added last appears at the top of the list, as the check on the first row
        // shows.
        for (String question : new String[]{"<p>甲题</p>", "<p>乙题</p>"}) {
            ShouTiResultBean.QuestionsBean saved = new ShouTiResultBean.QuestionsBean();
            saved.content = question;
            saved.answer = "<p>答</p>";
            ShouTiResultBean bean = new ShouTiResultBean();
            bean.questions.add(saved);
            bean.picUriPath = picture("题").toString();
            dao.add(bean);
        }
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class,
                new Intent().putExtra("shouti_type", 1)).setup().get();
        RecyclerView list = records.findViewById(R.id.record_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("乙题", ((TextView) list.getChildAt(0).findViewById(R.id.record_question)).getText().toString());
        list.getChildAt(0).performClick();
        Intent reopen = shadowOf(records).getNextStartedActivity();

        // A request, were one sent, would fail at once here and show the error state.
        Params.SHOUTI_URL = "http://127.0.0.1:1";
        ShoutiResultActivity activity = open(reopen);
        // The fixed pause gives a request, if one were started, time to fail before the checks
        // run.
        Thread.sleep(300);
        StubServer.waitFor(() -> shown(activity, R.id.question_web) != null);
        assertEquals("<p>乙题</p>", shown(activity, R.id.question_web));
        assertTrue(texts(activity, "网络异常").isEmpty());
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreachableServiceShowsTheErrorState() throws Exception {
        // Set after setUp, so only this test sees the unreachable URL; the next setUp restores it.
        Params.SHOUTI_URL = "http://127.0.0.1:1";
        ShoutiResultActivity activity = open(new Intent().putExtra("uri_path", picture("题").toString()));
        StubServer.waitFor(() -> !texts(activity, "网络异常，请稍后重试").isEmpty());
        assertTrue(texts(activity, "正在搜索").isEmpty());
    }

    @Test
    public void feedbackThanksAndRetakeOpensThePhotoScreen() throws Exception {
        // Gives the screen a ready result as JSON with no questions, so the buttons can be used at
        // once.
        ShoutiResultActivity activity = open(new Intent().putExtra("uri_path", picture("题").toString())
                .putExtra("shouti_bean", "{\"questions\":[]}"));
        activity.findViewById(R.id.feedback_timu).performClick();
        // Picks the first item of the feedback list dialog.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.shouti_again).performClick();
        Intent retake = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), retake.getComponent().getClassName());
        assertEquals(PhotoActivity.TYPE_SHOUTI, retake.getIntExtra("req_type", 0));
        assertTrue(activity.isFinishing());
    }
}
