/*
 * Holds the translation tool's choices, which start from fixed display labels, and a character
 * lookup whose parsed answer lands in zidianBean.
 */
package com.renlenix.shouti.ui.box;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renlenix.shouti.bean.JiSuCiDianBean;
import com.renlenix.shouti.http_request.JiSuRequest;

public class BoxViewModel extends ViewModel {
    public MutableLiveData<String> transType = new MutableLiveData<>("谷歌");
    public MutableLiveData<String> transFrom = new MutableLiveData<>("中文");
    public MutableLiveData<String> transTo = new MutableLiveData<>("英语");
    public MutableLiveData<JiSuCiDianBean> zidianBean = new MutableLiveData<>();

    public void searchZidian(String word) {
        // The bean is posted later from the request thread. A failed request still posts a bean,
        // with status -1.
        JiSuRequest.get(zidianBean, JiSuCiDianBean.class, "zidian/word", "word", word);
    }
}
