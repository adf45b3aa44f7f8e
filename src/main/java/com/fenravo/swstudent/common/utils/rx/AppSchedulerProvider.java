/*
 * Implements SchedulerProvider by returning RxJava's shared computation and I/O schedulers, and
 * the Android main-thread scheduler from ui(), so code that holds the interface gets real threads.
 */
package com.fenravo.swstudent.common.utils.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppSchedulerProvider implements SchedulerProvider {

    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
