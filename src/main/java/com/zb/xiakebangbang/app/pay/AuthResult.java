/*
 * Pulls the three known entries out of an Alipay auth result map. It then splits the result text
 * on '&' to pick out auth_code and result_code, unwrapping braces when asked to. Any part missing
 * from the input leaves the matching field null.
 */
package com.zb.xiakebangbang.app.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map of the Alipay SDK's AuthTask.authV2: resultStatus, result and memo. result is a
 * "key=value&key=value" text that carries auth_code and result_code.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    /**
     * removeBrackets strips the braces around each value of result (e.g. auth_code={X} gives X).
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        // Keys other than the three named ones are ignored.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        // With no result text, authCode and resultCode stay null.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // If a code appears twice, the later pair wins. With removeBrackets true,
        // "a=1&result_code={R}&auth_code=C" gives resultCode R and authCode C.
        for (String pair : result.split("&")) {
            if (pair.startsWith("auth_code=")) {
                authCode = value(pair, removeBrackets);
            } else if (pair.startsWith("result_code=")) {
                resultCode = value(pair, removeBrackets);
            }
        }
    }

    private static String value(String pair, boolean removeBrackets) {
        // Takes everything after the first '=', so "auth_code=a=b" yields "a=b".
        String value = pair.substring(pair.indexOf('=') + 1);
        // A value loses its braces only when it has both an opening and a closing one, and only
        // one pair is removed; "{X" stays as is.
        if (removeBrackets && value.startsWith("{") && value.endsWith("}")) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
