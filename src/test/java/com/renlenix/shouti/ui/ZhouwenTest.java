/*
 * Tests the essay-correction result screen against the StubServer server. A three-line essay
 * picture must show its recognized text, counts, scores and feedback for each sentence. A blank
 * picture, a missing file and an unreachable service must each show their own message with the
 * progress text gone.
 */
package com.renlenix.shouti.ui;

import static com.renlenix.shouti.ui.HomePhotoTest.picture;
import static com.renlenix.shouti.ui.HomePhotoTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.mall.util.Params;
import com.renlenix.shouti.R;
import com.renlenix.shouti.StubServer;
import com.renlenix.shouti.ui.camera.PhotoActivity;
import com.renlenix.shouti.ui.home.zhouwen.ZhouWenResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZhouwenTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
    }

    private static ZhouWenResultActivity open(String uriPath) {
        return Robolectric.buildActivity(ZhouWenResultActivity.class, new Intent().putExtra("uri_path", uriPath))
                .setup().get();
    }

    private static void showsOnly(ZhouWenResultActivity activity, String message) throws Exception {
        // contains on the list needs a view whose whole text equals the message; a view that only
        // includes it is not enough.
        StubServer.waitFor(() -> texts(activity, message).contains(message));
        assertTrue(texts(activity, "正在批改").isEmpty());
    }

    @Test
    public void essayPictureShowsItsTextCountsScoresAndSentenceFeedback() throws Exception {
        ZhouWenResultActivity activity = open(picture("Our school is big and clean.",
                "We read books there because it is quiet.", "My frends and teachers are kind").toString());
        StubServer.waitFor(() -> !texts(activity, "Our school is big and clean.").isEmpty());
        String essay = texts(activity, "Our school").get(0);
        // The three drawn lines come back in a single text view, so the first match on the opening
        // words must hold all of them.
        assertTrue(essay, essay.contains("because it is quiet.") && essay.contains("teachers are kind"));
        // 20 words, 3 sentences, 2 conjunctions; scores: words 20 + grammar 16.7 + structure 15 + topic 25;
        // spelling: 19 of the 20 words are right
        for (String shown : new String[]{"20", "3", "2", "76.7", "100.0", "16.7", "95.0", "拼写有误：frends"}) {
            // Each figure must be the full text of some view, not part of a longer one.
            assertTrue(shown, texts(activity, shown).contains(shown));
        }
        RecyclerView sentences = activity.findViewById(R.id.recycler_cjxg);
        // The sentence list fills apart from the text, so it gets its own wait. Its third row is
        // the last line, which had no end mark; the corrected text adds a full stop.
        StubServer.waitFor(() -> sentences.getChildCount() == 3);
        assertEquals("My frends and teachers are kind.",
                ((TextView) sentences.getChildAt(2).findViewById(R.id.corrected_sent)).getText().toString());
        assertEquals("句末应有标点",
                ((TextView) sentences.getChildAt(2).findViewById(R.id.sent_feedback)).getText().toString());
    }

    @Test
    public void failuresShowTheirMessages() throws Exception {
        showsOnly(open(picture("").toString()), "未搜索到结果，题库不断更新，请持续关注！");
        showsOnly(open("file:///no/such/picture.jpg"), "应用网络异常");
        // Changed only after the first two cases, so they still reach the server; setUp restores
        // it for the next test.
        Params.ZHOUWEN_URL = "http://127.0.0.1:1";
        showsOnly(open(picture("Hello").toString()), "网络异常");
    }

    @Test
    public void retakeOpensThePhotoScreenForEssays() {
        ZhouWenResultActivity activity = open("file:///no/such/picture.jpg");
        activity.findViewById(R.id.shouti_again).performClick();
        Intent retake = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), retake.getComponent().getClassName());
        assertEquals(PhotoActivity.TYPE_ZHUOYE, retake.getIntExtra("req_type", 0));
        assertTrue(activity.isFinishing());
    }
}
