/*
 * Holds the poem search result. searchTangShi sends the keyword to tangshi/search, and the parsed
 * answer, or a status -1 bean on failure, is posted from the request thread.
 */
package com.renlenix.shouti.ui.explore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renlenix.shouti.bean.JiSuTangshiBean;
import com.renlenix.shouti.http_request.JiSuRequest;

public class TangshiViewModel extends ViewModel {
    public MutableLiveData<JiSuTangshiBean> tangShibean = new MutableLiveData<>();

    public void searchTangShi(String keyword) {
        JiSuRequest.get(tangShibean, JiSuTangshiBean.class, "tangshi/search", "keyword", keyword);
    }
}
