/*
 * Abstracts the three RxJava schedulers that BasePresenter receives through its constructor.
 */
package com.fenravo.swstudent.common.utils.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();
}
