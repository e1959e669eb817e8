/*
 * A single PublishSubject carries every event, wrapped so that posts from several threads are
 * serialized; subscribers filter it by class.
 */
package com.c114.c114__android.rxbus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/** An event bus on RxJava 1: post an event, and subscribers of its class receive it. */
public class RxBus {
    private static volatile RxBus instance;
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    /**
     * Double-checked locking; the volatile field makes the instance built inside the lock visible
     * to other threads.
     */
    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) instance = new RxBus();
            }
        }
        return instance;
    }

    public void post(Object event) {
        // PublishSubject keeps nothing, so an event posted before a subscriber exists never
        // reaches it.
        bus.onNext(event);
    }

    /** The events of the given class, as they are posted from now on. */
    public <T> Observable<T> toObserverable(Class<T> eventType) {
        // ofType also passes subclasses of eventType, cast to T.
        return bus.ofType(eventType);
    }
}
