package com.fenravo.swstudent.common.utils.rx;

import f.c.k_2;

/**
 * Lets presenters get their schedulers from here, so substitute schedulers can be passed in.
 */
public interface SchedulerProvider {

    k_2 computation();

    k_2 io();

    k_2 ui();
}
