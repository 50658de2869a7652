/*
 * A checked Throwable for API failures, built from a plain message or a numeric result code. The
 * code is turned into a fixed Chinese message.
 */
package com.zb.xiakebangbang.app.net;

class ApiException extends Throwable {
    static final int RESULT_NULL = 100;
    private static final int RESULT_ERROR = 101;
    public static final String DIALOG_ERROR = "DIALOG_ERROR";

    ApiException(String message) {
        super(message);
    }

    ApiException(int resultCode) {
        this(getApiExceptionMessage(resultCode));
    }

    /**
     * Only 100 and 101 have messages. Any other code, for example 200, yields an empty-string
     * message.
     */
    private static String getApiExceptionMessage(int resultCode) {
        String message = "";
        switch (resultCode) {
            case RESULT_ERROR:
                message = "服务器返回错误";
                break;
            case RESULT_NULL:
                message = "服务器返回数据为空";
                break;
            default:
                break;
        }
        return message;
    }
}
