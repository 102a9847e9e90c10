/*
 * Holds the state of one question search: the parsed result bean plus loading and error flags that
 * the layout observes. startRequest reads the picture bytes, sends them to the OCR question
 * service and posts the parsed result, saving it to the local database when it contains questions.
 * parseShouti restores a saved result from JSON instead. Both set uriPath, which addErrorBook
 * later uses to find the stored row and mark it. The static binding adapter loads HTML strings
 * into a WebView.
 */
package com.renlenix.shouti.ui.home.shouti;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.renlenix.common.AppGlobals;
import com.renlenix.common.MyLog;
import com.renlenix.common.ToastUtil;
import com.renlenix.shouti.bean.ShouTiResultBean;
import com.renlenix.shouti.db.ShoutiDatabase;
import com.renlenix.shouti.http_request.ShouTiRequest;
import com.renlenix.shouti.utils.Utils;
import com.youdao.ocr.question.OCRListener;
import com.youdao.ocr.question.OcrErrorCode;

import java.io.IOException;
import java.io.InputStream;

public class ShoutiResultViewModule extends ViewModel {

    public MutableLiveData<ShouTiResultBean> shoutiBean = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> loadError = new MutableLiveData<>(false);

    private boolean hasAddErrorBook = false;
    /**
     * The key used to find this result's stored record in the database.
     */
    private String uriPath;

    public ShoutiResultViewModule() {
    }

    // 请求结果搜索
    public void startRequest(String uriPath) {
        this.uriPath = uriPath;
        Uri uri = Uri.parse(uriPath);
        // postValue is used throughout, so these updates may also come from callbacks off the main
        // thread.
        loading.postValue(true);
        InputStream inputStream = null;
        try {
            inputStream = AppGlobals.getApplication().getContentResolver().openInputStream(uri);
            // The whole image is read into memory before the request is sent.
            byte[] data = Utils.getBytes(inputStream);

            new ShouTiRequest().reqShouTi(data, new OCRListener() {

                @Override
                public void onResult(String s) {
                    ShouTiResultBean bean = JSON.parseObject(s, ShouTiResultBean.class);
                    // Stamping the path lets getShoutiRecordByUriPath find this record later.
                    bean.picUriPath = uriPath;
                    shoutiBean.postValue(bean);

                    MyLog.d("shouti result: " + s);
                    loading.postValue(false);

                    // 记录搜索历史
                    if (bean.questions.size() > 0) {
                        ShoutiDatabase.get().getShoutiDao().add(bean);
                    }
                }

                @Override
                public void onError(OcrErrorCode ocrErrorCode) {
                    MyLog.e("shouti result error: " + ocrErrorCode.getCode());
                    loading.postValue(false);
                    loadError.postValue(true);
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            loading.postValue(false);
            loadError.postValue(true);
        }
    }

    // 设置webview内容
    @BindingAdapter("bind:webViewData")
    public static void setWebViewData(View webView, String content) {
        // A null view or null content leaves the view untouched. Any other view is cast to
        // WebView.
        if (webView != null && content != null) {
            WebView web = (WebView) webView;
            web.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    // 加入到错题本
    public void addErrorBook() {
        // The flag belongs to this view model instance, so repeat taps on the same screen only
        // show a toast.
        if (hasAddErrorBook) {
            ToastUtil.showToast("您已加入到错题本");
        } else {
            if (shoutiBean.getValue() == null || shoutiBean.getValue().questions.size() == 0) {
                ToastUtil.showToast("未搜索到答案！");
                return;
            } else {
                // A row is found only if this path was saved before, for example by startRequest
                // for a result with questions. Otherwise the same "no answer" toast is shown.
                ShouTiResultBean bean = ShoutiDatabase.get().getShoutiDao().getShoutiRecordByUriPath(uriPath);
                if (bean != null) {
                    bean.addError = 1;
                    ShoutiDatabase.get().getShoutiDao().update(bean);
                    hasAddErrorBook = true;
                    ToastUtil.showToast("已加入到错题本");
                } else {
                    ToastUtil.showToast("未搜索到答案！");
                }
            }
        }
    }

    // 历史搜索，json转换
    public void parseShouti(String str) {
        ShouTiResultBean bean = JSON.parseObject(str, ShouTiResultBean.class);
        // Taking uriPath from the saved bean lets addErrorBook find the stored row for history
        // entries as well.
        uriPath = bean.picUriPath;
        shoutiBean.postValue(bean);
    }
}
