/*
 * POSTs JPEG bytes through MyHttpSource to one of two services. The question search turns the
 * callbacks into OCRListener calls. The essay grading passes the caller's listener through
 * unchanged.
 */
package com.renlenix.shouti.http_request;

import com.renlenix.mall.util.Params;
import com.renlenix.shouti.http.MyHttpSource;
import com.renlenix.shouti.http.OnMyHttpSourceListener;
import com.youdao.ocr.question.OCRListener;
import com.youdao.ocr.question.OcrErrorCode;

/**
 * Uploads a photo to the question-search or the essay-grading service. The answers arrive on the
 * request thread.
 */
public class ShouTiRequest {

    public void reqShouTi(byte[] data, OCRListener listener) {
        MyHttpSource.post(Params.SHOUTI_URL + "/shouti/question", "image/jpeg", data, new OnMyHttpSourceListener() {
            @Override
            public void onMyRequestSuccess(String json) {
                // The raw JSON text goes to onResult unparsed.
                listener.onResult(json);
            }

            @Override
            public void onMyRequestFail() {
                // Every failure, including a non-2xx status, is reported as NETWORK_ERROR. No
                // finer error code is given.
                listener.onError(OcrErrorCode.NETWORK_ERROR);
            }
        });
    }

    public static void reqZhouye(byte[] data, OnMyHttpSourceListener listener) {
        MyHttpSource.post(Params.ZHOUWEN_URL + "/zhouwen/essay", "image/jpeg", data, listener);
    }
}
