/*
 * Stand-in for the Youdao SDK's recognition error codes (a proprietary SDK that no registry
 * serves): called members only.
 */
package com.youdao.ocr.question;

public enum OcrErrorCode {
    NETWORK_ERROR(101),
    SERVER_ERROR(102);

    private final int code;

    OcrErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
