/*
 * Generic two-outcome callback: success passes the request and result, failure passes the request
 * with the OSS SDK's client and service exceptions.
 */
package com.zb.xiakebangbang.app.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

public interface Callback<Request, Result> {
    void onSuccess(Request request, Result result);
    void onFailure(Request request, ClientException clientException, ServiceException serviceException);
}
