/*
 * Robolectric tests of the explore tab of MainActivity and the tool screens it opens. Before each
 * test StubServer is started, ten events dated today are added to it the first time only, and the
 * explore tab is opened; page is its scroll_view. Tests wait through StubServer.waitFor until
 * texts appear, then check the dictionary search through ExploreViewModel, the today-in-history
 * list, the back-to-top button, the poem list and three tools. BoxTest reuses shows() for its own
 * checks.
 */
package com.renlenix.shouti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.shouti.bean.JiSuCiDianBean;
import com.renlenix.shouti.ui.explore.ExploreViewModel;
import com.renlenix.shouti.ui.explore.TangshiViewModel;
import com.renlenix.shouti.ui.explore.TangsiActivity;
import com.renlenix.shouti.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    private MainActivity main;
    private View page;

    /**
     * Static so it outlives the new test instance JUnit makes for each test, keeping the server
     * from getting the same ten events again.
     */
    private static boolean eventsAdded;

    /** Gives the stand-in ten events dated today (once), then opens the explore tab. */
    @Before
    public void openExplore() throws Exception {
        String url = StubServer.start();
        Calendar today = Calendar.getInstance();
        // The flag sits in the loop condition, so after the first setup no requests are sent;
        // years run 2011 to 2020, and the month adds 1 because Calendar months start at 0.
        for (int i = 1; i <= 10 && !eventsAdded; i++) {
            // Opening and closing the stream sends the GET request; the title is URL-encoded
            // because it holds Chinese text.
            new URL(url + "/jisu/todayhistory/add?year=20" + (10 + i) + "&month=" + (today.get(Calendar.MONTH) + 1)
                    + "&day=" + today.get(Calendar.DAY_OF_MONTH) + "&title="
                    + URLEncoder.encode("今天的第" + i + "件事", "UTF-8")).openStream().close();
        }
        eventsAdded = true;
        main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tab_explore).performClick();
        page = main.findViewById(R.id.scroll_view);
    }

    /** Whether a shown text view under view holds text. */
    static boolean shows(View view, String text) {
        // An invisible view hides its subtree too, so a match inside it counts as not shown.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contains rather than equals, so a fragment of a longer text also counts.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsTheEntryForZhenxiAndTodaysEvents() throws Exception {
        View events = page.findViewById(R.id.history_today);
        StubServer.waitFor(() -> shows(page, "珍重爱惜") && shows(page, "zhēn xī") && shows(events, "今天的第1件事"));
        Calendar today = Calendar.getInstance();
        // The assertion requires the founding event to be listed on 1 October and absent on every
        // other day.
        boolean octoberFirst = today.get(Calendar.MONTH) == Calendar.OCTOBER && today.get(Calendar.DAY_OF_MONTH) == 1;
        assertEquals(octoberFirst, shows(events, "中华人民共和国成立"));
    }

    @Test
    public void looksUpTheTypedWordAndSendsNothingForAnEmptyBox() throws Exception {
        StubServer.waitFor(() -> shows(page, "珍重爱惜"));
        // The model is fetched with the explore fragment as owner, found by the tag holding the
        // tab id, so the test gets the instance the page uses.
        ExploreViewModel model = new ViewModelProvider(main.getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(R.id.tab_explore))).get(ExploreViewModel.class);
        List<JiSuCiDianBean> answers = new ArrayList<>();
        model.ciDianBean.observeForever(answers::add);
        EditText box = page.findViewById(R.id.search_box);
        box.setText("学习");
        page.findViewById(R.id.click_search).performClick();
        StubServer.waitFor(() -> shows(page, "从阅读、听讲"));

        // Clearing searchText must empty the box, so the model's value flows back into the
        // EditText; the click that follows on the empty box must send nothing.
        model.searchText.setValue("");
        ShadowLooper.idleMainLooper();
        assertEquals("", box.getText().toString());
        page.findViewById(R.id.click_search).performClick();
        box.setText("没有的词");
        page.findViewById(R.id.click_search).performClick();
        StubServer.waitFor(() -> shows(page, "没有信息"));
        // observeForever delivers the answer already held for 珍惜 at once, then 学习 and 没有的词 add one
        // each; a request for the empty box would make it 4.
        assertEquals(3, answers.size());
    }

    @Test
    public void backToTopShowsPastOneScreenAndScrollsBack() throws Exception {
        StubServer.waitFor(() -> shows(page, "今天的第10件事"));
        NestedScrollView scroll = (NestedScrollView) page;
        View top = main.findViewById(R.id.move_to_top);
        // Scrolling exactly one screen height keeps the button gone and one pixel more shows it,
        // so the threshold is strictly past one screen.
        scroll.scrollTo(0, Utils.getScreenHeight());
        assertEquals(View.GONE, top.getVisibility());
        scroll.scrollTo(0, Utils.getScreenHeight() + 1);
        assertEquals(View.VISIBLE, top.getVisibility());
        top.performClick();
        // The smooth scroll advances in the draw pass of each frame, which Robolectric leaves out.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // Calling computeScroll by hand moves the view to where the scroller has got to, as a draw
        // pass would.
        scroll.computeScroll();
        assertEquals(0, scroll.getScrollY());
        assertEquals(View.GONE, top.getVisibility());
    }

    private Activity open(int entry, Class<? extends Activity> type) {
        main.findViewById(entry).performClick();
        // The click only records the intent; the target is then built and set up from that intent
        // so it sees the same extras.
        return Robolectric.buildActivity(type, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void tangsiListsThePoemsForBairiAndKeepsThemOnAFailedSearch() throws Exception {
        TangsiActivity tangsi = (TangsiActivity) open(R.id.tangsi, TangsiActivity.class);
        RecyclerView list = tangsi.findViewById(R.id.recyclerview);
        StubServer.waitFor(() -> shows(list, "登鹳雀楼") && shows(list, "白日依山尽"));
        TangshiViewModel model = new ViewModelProvider(tangsi).get(TangshiViewModel.class);
        model.searchTangShi("没有的诗");
        // status leaves 0 once the failed search has been answered; the list must still hold the
        // earlier poems.
        StubServer.waitFor(() -> model.tangShibean.getValue().status != 0);
        assertTrue(shows(list, "登鹳雀楼"));
    }

    @Test
    public void eachToolOpensFromExploreAndShowsAResult() throws Exception {
        Object[][] cases = {
                {R.id.chengyu, com.renlenix.shouti.ui.explore.ChengYuActivity.class, "蛇", "画蛇添足"},
                {R.id.cihui, com.renlenix.shouti.ui.explore.CiHuiActivity.class, "珍惜", "珍重爱惜"},
                {R.id.danwei, com.renlenix.shouti.ui.explore.ConvertActivity.class, "1.5", "1.5 千米 = 1500 米"}};
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            Activity tool = open((int) c[0], (Class<? extends Activity>) c[1]);
            ((Spinner) tool.findViewById(R.id.unit_from)).setSelection(1); // 千米, for the conversion
            ((EditText) tool.findViewById(R.id.input)).setText((String) c[2]);
            // The conversion's expected text follows from 1 千米 being 1000 米: 1.5 × 1000 = 1500.
            tool.findViewById(R.id.search).performClick();
            StubServer.waitFor(() -> shows(tool.findViewById(R.id.result), (String) c[3]));
        }
    }
}
