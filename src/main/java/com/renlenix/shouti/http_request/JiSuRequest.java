package com.renlenix.shouti.http_request;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.renlenix.mall.util.Params;
import com.renlenix.shouti.http.MyHttpSource;
import com.renlenix.shouti.http.OnMyHttpSourceListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Client of the reference-data service (dictionary, characters, idioms, poems, history today).
 * Its answers are {"status":0,"msg":...,"result":...}, with a non-zero status when nothing is found.
 */
public class JiSuRequest {

    /**
     * GETs api with the app key and query's name/value pairs; posts the answer parsed into cls
     * (status -1 when the request fails).
     */
    public static <T> void get(MutableLiveData<T> target, Class<T> cls, String api, String... query) {
        StringBuilder url = new StringBuilder(Params.JISU_URL).append("/jisu/").append(api)
                .append("?appkey=").append(encode(Params.JISU_APPKEY));
        for (int i = 0; i + 1 < query.length; i += 2) {
            url.append('&').append(query[i]).append('=').append(encode(query[i + 1]));
        }
        MyHttpSource.get(url.toString(), new OnMyHttpSourceListener() {
            @Override
            public void onMyRequestSuccess(String json) {
                target.postValue(JSON.parseObject(json, cls));
            }

            @Override
            public void onMyRequestFail() {
                target.postValue(JSON.parseObject("{\"status\":-1,\"msg\":\"网络错误\"}", cls));
            }
        });
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
