/*
 * Explore tab state: a dictionary lookup driven by the two-way bound search box, and the
 * history-today events for the device's current date. Each answer lands in its own LiveData
 * through JiSuRequest.
 */
package com.renlenix.shouti.ui.explore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renlenix.shouti.bean.JiSuCiDianBean;
import com.renlenix.shouti.bean.JiSuHistoryBean;
import com.renlenix.shouti.http_request.JiSuRequest;

import java.util.Calendar;

public class ExploreViewModel extends ViewModel {
    public MutableLiveData<JiSuCiDianBean> ciDianBean = new MutableLiveData<>();
    public MutableLiveData<JiSuHistoryBean> historyBean = new MutableLiveData<>();
    /**
     * The search box's text (bound both ways).
     */
    public MutableLiveData<String> searchText = new MutableLiveData<>();

    public void searchCiDian(String word) {
        JiSuRequest.get(ciDianBean, JiSuCiDianBean.class, "cidian/word", "word", word);
    }

    public void getHistoryToday() {
        // Calendar months start at 0, hence the +1. For example, 5 March gives MONTH 2 and is sent
        // as month=3, day=5.
        Calendar today = Calendar.getInstance();
        JiSuRequest.get(historyBean, JiSuHistoryBean.class, "todayhistory/query",
                "month", String.valueOf(today.get(Calendar.MONTH) + 1),
                "day", String.valueOf(today.get(Calendar.DAY_OF_MONTH)));
    }

    /**
     * Looks up the typed word; an empty box sends nothing.
     */
    public void onSearchClick() {
        // A null value becomes empty, and the word is trimmed, so text of only spaces also sends
        // nothing.
        String word = searchText.getValue() == null ? "" : searchText.getValue().trim();
        if (!word.isEmpty()) {
            searchCiDian(word);
        }
    }
}
