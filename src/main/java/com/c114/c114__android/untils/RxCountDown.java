/*
 * Emits a countdown from the given number of seconds down to zero.
 */
package com.c114.c114__android.untils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/** Counts down the seconds left, once a second, on the main thread. */
public class RxCountDown {

    public static Observable<Integer> countDown(int time) {
        // With time 3, the ticks 0 to 3 map to 3, 2, 1, 0, and take stops after four values. A
        // negative time is clamped to 0, which emits a single 0 at once.
        final int countTime = Math.max(time, 0);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long increaseTime) {
                        return countTime - increaseTime.intValue();
                    }
                })
                .take(countTime + 1);
    }
}
