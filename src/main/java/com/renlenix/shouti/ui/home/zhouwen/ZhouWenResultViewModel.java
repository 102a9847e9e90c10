/*
 * Reads the chosen image through the content resolver, sends its bytes with
 * ShouTiRequest.reqZhouye and exposes the outcome as LiveData for the result layout. loading and
 * reqError are set before the request. Every exit path (success, non-zero error code, empty reply,
 * network failure, read failure) clears loading and sets reqError, with reqErrorMsg holding the
 * message to show. zhouwenBean only changes on success, so a failed call keeps any earlier result.
 */
package com.renlenix.shouti.ui.home.zhouwen;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.renlenix.common.AppGlobals;
import com.renlenix.shouti.bean.ZhouWenResultBean;
import com.renlenix.shouti.http.OnMyHttpSourceListener;
import com.renlenix.shouti.http_request.ShouTiRequest;
import com.renlenix.shouti.utils.Utils;

import java.io.IOException;
import java.io.InputStream;

public class ZhouWenResultViewModel extends ViewModel {
    public MutableLiveData<ZhouWenResultBean> zhouwenBean = new MutableLiveData<>();
    public MutableLiveData<String> uriPath = new MutableLiveData<>();
    public MutableLiveData<Boolean> reqError = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<String> reqErrorMsg = new MutableLiveData<>();

    public void requestZhouWenPigai(String url) {
        // setValue requires the main thread, which holds here because onCreate calls this method.
        // The callbacks use postValue, which can be called from any thread.
        uriPath.setValue(url);
        loading.postValue(true);
        reqError.postValue(false);
        try {
            // A missing or unreadable URI throws an IOException (FileNotFoundException is one)
            // here, so control goes to the catch block before any request is sent.
            InputStream inputStream = AppGlobals.getApplication().getContentResolver().openInputStream(Uri.parse(url));
            byte[] bytes = Utils.getBytes(inputStream);
            ShouTiRequest.reqZhouye(bytes, new OnMyHttpSourceListener() {
                @Override
                public void onMyRequestSuccess(String json) {
                    loading.postValue(false);
                    if (!TextUtils.isEmpty(json)) {
                        ZhouWenResultBean bean = JSON.parseObject(json, ZhouWenResultBean.class);
                        // Only errorCode "0" counts as a result. Any other code is reported with
                        // the no-result message.
                        if (bean.errorCode.equals("0")) {
                            reqError.postValue(false);
                            zhouwenBean.postValue(bean);
                        } else {
                            reqError.postValue(true);
                            reqErrorMsg.postValue("未搜索到结果，题库不断更新，请持续关注！");
                        }
                    } else {
                        reqError.postValue(true);
                        reqErrorMsg.postValue("请求失败");
                    }

                }

                @Override
                public void onMyRequestFail() {
                    loading.postValue(false);
                    reqError.postValue(true);
                    reqErrorMsg.postValue("网络异常");
                }
            });


        } catch (IOException e) {
            loading.postValue(false);
            reqError.postValue(true);
            reqErrorMsg.postValue("应用网络异常");
            e.printStackTrace();
        }


    }


}
