// Stand-in for OkGo's (com.lzy.net:okgo) GetRequest, which no registry here serves: a GET of one URL through
// OkGo's OkHttp client, its response turned into T by the converter.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.Converter;
import com.lzy.okrx2.adapter.ObservableBody;

import java.io.IOException;

import io.reactivex.Observable;
import okhttp3.Request;
import okhttp3.Response;

public class GetRequest<T> {
    private final String url;
    private Converter<T> converter;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest<T> converter(Converter<T> converter) {
        this.converter = converter;
        return this;
    }

    public Observable<T> adapt(ObservableBody<T> adapter) {
        return adapter.adapt(this);
    }

    /** Does the GET now, on the calling thread; an HTTP error status fails it. */
    public T execute() throws Exception {
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return converter.convertResponse(response);
        }
    }
}
