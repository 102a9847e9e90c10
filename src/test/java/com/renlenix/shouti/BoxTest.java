/*
 * Robolectric tests of the translation page behind the box tab of MainActivity. Before each test
 * StubServer is started and the tab is clicked; the tests then read the engine, source and target
 * labels, open their popup lists and pick items by text, and check the lookup result that appears
 * once the server answers. Popup items are read from the RecyclerView that forms the content of
 * the latest PopupWindow.
 */
package com.renlenix.shouti;

import static com.renlenix.shouti.ExploreTest.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.shouti.bean.TranslateLanguage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BoxTest {
    private MainActivity main;

    @Before
    public void openBox() throws Exception {
        StubServer.start();
        main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tab_box).performClick();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void assertPage(String type, String from, String to) {
        // Joining the three labels lets one comparison show the whole page state on failure, for
        // example 谷歌中文英语.
        assertEquals(type + from + to, text(R.id.trans_type) + text(R.id.trans_from) + text(R.id.trans_to));
    }

    /** Opens the popup of a choice; answers its items' texts, the selected one marked with '*'. */
    private List<String> popup(int id) {
        main.findViewById(id).performClick();
        // Idling the main looper lets the popup show and its list lay out; before that the
        // RecyclerView has no child views to read.
        ShadowLooper.idleMainLooper();
        RecyclerView list = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = (TextView) list.getChildAt(i);
            items.add(item.getText() + (item.isSelected() ? "*" : ""));
        }
        return items;
    }

    private void choose(String name) {
        RecyclerView list = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsGoogleChineseEnglishAndTheEntryForXi() throws Exception {
        View page = main.findViewById(R.id.trans_type).getRootView();
        // The entry arrives asynchronously from the server, so the test waits for its text before
        // checking the labels.
        StubServer.waitFor(() -> shows(page, "爱惜，珍惜"));
        assertPage("谷歌", "中文", "英语");
    }

    private static List<String> marked(Map<String, String> languages, String selected) {
        List<String> names = new ArrayList<>(languages.keySet());
        // Builds the expected list in the language map's key order, with the selected name marked
        // as popup() marks it; a name absent from the map makes indexOf return -1 and set throw.
        names.set(names.indexOf(selected), selected + "*");
        return names;
    }

    @Test
    public void popupsListTheirChoicesAndAnEngineChangeResetsThePair() {
        assertEquals(marked(TranslateLanguage.google, "中文"), popup(R.id.trans_from));
        // After 日语 becomes the source, switching the engine to 百度 must put the pair back to 中文 and
        // 英语, and the target popup then lists baidu's languages.
        choose("日语");
        assertPage("谷歌", "日语", "英语");
        assertEquals(Arrays.asList("谷歌*", "百度", "有道", "爱词霸"), popup(R.id.trans_type));
        choose("百度");
        assertPage("百度", "中文", "英语");
        assertEquals(marked(TranslateLanguage.baidu, "英语"), popup(R.id.trans_to));
    }

    @Test
    public void swapExchangesSourceAndTarget() {
        main.findViewById(R.id.trans_change).performClick();
        ShadowLooper.idleMainLooper();
        assertPage("谷歌", "英语", "中文");
    }
}
