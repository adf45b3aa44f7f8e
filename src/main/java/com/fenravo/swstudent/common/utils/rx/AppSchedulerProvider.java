package com.fenravo.swstudent.common.utils.rx;

import f.c.k_2;
import f.c.v.a;

/**
 * SchedulerProvider implementation that delegates each call to a static factory.
 */
public class AppSchedulerProvider implements SchedulerProvider {

    @Override
    public k_2 computation() {
        return a.a();
    }

    @Override
    public k_2 io() {
        return a.b();
    }

    @Override
    public k_2 ui() {
        return f.c.o.b.a.a();
    }
}
