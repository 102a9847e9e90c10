/*
 * Stand-in for the Youdao SDK's question-recognition callback (a proprietary SDK that no
 * registry serves): called members only.
 */
package com.youdao.ocr.question;

public interface OCRListener {
    void onResult(String result);

    void onError(OcrErrorCode errorCode);
}
