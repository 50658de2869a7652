// Stand-in for OkRx2's (com.lzy.net:okrx2) ObservableBody, which no registry here serves: turns a request into an
// Observable that does the request when subscribed and emits the converted body.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.request.GetRequest;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

public class ObservableBody<T> {

    public Observable<T> adapt(final GetRequest<T> request) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                return request.execute();
            }
        });
    }
}
