/*
 * Adds progress reports, as bytes sent and total bytes, to the two-outcome callback.
 */
package com.zb.xiakebangbang.app.oss;

public interface ProgressCallback<Request, Result> extends Callback<Request, Result> {
    void onProgress(Request request, long currentSize, long totalSize);

}
