/*
 * Counts the bytes passed through from a wrapped stream and forwards progress to an OSS callback.
 * The callback gets a null request and fires at one-percent intervals of the declared size, plus
 * once at the exact total.
 */
package com.zb.xiakebangbang.app.mlib;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

import java.io.IOException;
import java.io.InputStream;

public class ProgressInputStream extends InputStream {

    private InputStream stream;
    private OSSProgressCallback progressCallback;

    private long totalSize;
    private long currentSize = 0;
    private long step = 1;

    public ProgressInputStream(InputStream in, OSSProgressCallback p, long totalSize) {
        this.stream = in;
        this.progressCallback = p;
        this.totalSize = totalSize;
        // Integer division floors the interval, so 999 bytes gives a step of 9 and about 111
        // callbacks rather than 100.
        if (totalSize > 100) {
            step = totalSize / 100;
        }
    }

    @Override
    public int read() throws IOException {
        int result = stream.read();
        // End of stream returns early, so the counter and callback never see -1.
        if (result == -1) {
            return result;
        }
        currentSize++;
        // The callback is reached even if p was null, because the constructor does not check it.
        if (currentSize % step == 0 || currentSize == totalSize) {
            progressCallback.onProgress(null, currentSize, totalSize);
        }
        return result;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
