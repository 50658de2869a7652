/*
 * The base RxJava observer for network calls. It turns every error into one user-facing string and
 * hands it to the subclass's error(). Completion does nothing, and subclasses supply onSubscribe
 * and onNext.
 */
package com.zb.xiakebangbang.app.net;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.zb.xiakebangbang.app.config.BuildConfig;

import io.reactivex.Observer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

public abstract class BaseObserver<T> implements Observer<T> {
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
        // Subclasses never see the Throwable itself, only the text parseError produces, which may
        // be empty.
        String msg = parseError(throwable);
        error(msg);

    }

    public String parseError(Throwable e) {
        //解析出来的异常
        String message = "";
        // A null throwable yields an empty string rather than an exception.
        if (e == null) {
            return message;
        }
        String msg = e.getMessage();
        // The order of the branches matters: timeout and unknown-host checks run before the
        // ConnectException branch, and the generic message fallback comes only after all the typed
        // cases.
        if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            //网络错误
            message = "网络请求超时，请稍后再试";
        } else if (e instanceof ConnectException) {
            //均视为网络错误
            message = "连接中断, 请检查您的网络状态";
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            //均视为解析错误
            System.out.println(e.toString());
            message = "解析错误";
        } else if (e instanceof ClassCastException) {
            //均视为类型转换错误
            if (BuildConfig.DEBUG) {
                // In non-debug builds a ClassCastException leaves the message empty.
                message = "开发环境的异常\n" + "message: " + msg + "\ncause: 类型转换错误";
            }
        } else if (!TextUtils.isEmpty(msg)) {
            // Any other exception with a non-empty message shows that message unchanged.
            message = msg;
        } else {
            if (BuildConfig.DEBUG) {
                // Reached only when the message is empty, so msg prints as null or blank here.
                // Release builds return an empty string.
                message = "开发环境的异常\n" + "message: " + msg + "\ncause: " + e.getCause();
            }
        }
        return message;
    }


    public abstract void error(String msg);

}
