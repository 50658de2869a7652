/*
 * Process-wide event bus: a single lazily created instance pushes posted objects through a
 * serialized PublishSubject, and subscribers filter by class. Sticky posts are also stored in a
 * map keyed by the event's exact runtime class, so a later toObservableSticky subscriber gets the
 * last stored event of that class plus live ones.
 */
package com.zb.xiakebangbang.app.net;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RxBus {

    private RxBus() {
        /* cannot be instantiated */
    }

    private static volatile RxBus sRxBus;
    private final Subject<Object> mBus;
    private final Map<Class<?>, Object> mStickyEventMap;

    {
        // toSerialized lets post be called from several threads at once without breaking the
        // subject's one-at-a-time delivery; PublishSubject delivers only events posted after a
        // subscription.
        mBus = PublishSubject.create().toSerialized();
        mStickyEventMap = new ConcurrentHashMap<>();
    }

    public static RxBus getDefault() {
        if (sRxBus == null) {
            synchronized (RxBus.class) {
                if (sRxBus == null) {
                    synchronized (RxBus.class) {
                        sRxBus = new RxBus();
                    }
                }
            }
        }
        return sRxBus;
    }

    /**
     * 发送订阅
     */
    public void post(Object o) {
        mBus.onNext(o);
    }

    /**
     * 发送订阅 sticky
     */
    public void postSticky(Object o) {
        synchronized (mStickyEventMap) {
            // Keyed by the exact runtime class, so a subclass event is not found by a lookup with
            // its superclass, and a null event throws here. A newer event of the same class
            // replaces the older one.
            mStickyEventMap.put(o.getClass(), o);
        }
        post(o);
    }

    /**
     * 转换成被观察者
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }

    /**
     * 转换成被观察者 sticky
     */
    public <T> Observable<T> toObservableSticky(Class<T> eventType) {
        synchronized (mStickyEventMap) {
            Observable<T> observable = mBus.ofType(eventType);
            Object event = mStickyEventMap.get(eventType);
            if (event != null) {
                // The stored event is emitted right after subscribing and is not removed, so each
                // new subscriber receives it again until removeStickyEvent is called.
                return observable.mergeWith(Observable.just(eventType.cast(event)));
            } else {
                return observable;
            }
        }
    }

    /**
     * 获取 sticky event
     */
    public <T> T getStickyEvent(Class<T> eventType) {
        synchronized (mStickyEventMap) {
            return eventType.cast(mStickyEventMap.get(eventType));
        }
    }

    /**
     * 移除 sticky event
     */
    public <T> T removeStickyEvent(Class<T> eventType) {
        synchronized (mStickyEventMap) {
            return eventType.cast(mStickyEventMap.remove(eventType));
        }
    }

    /**
     * 移除全部 sticky event
     */
    public void removeAllStickyEvents() {
        synchronized (mStickyEventMap) {
            mStickyEventMap.clear();
        }
    }

    public Observable<Object> toObservable() {
        return mBus;
    }

    /**
     * 是否有订阅
     */
    public boolean hasObservers() {
        return mBus.hasObservers();
    }
}
