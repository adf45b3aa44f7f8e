/*
 * Provides the calendar presenter for the schedule screen. On each get(), provideMySchedule pulls
 * a MyScheduleCalendarPresenterImpl from the provider, and provideMyScheduleNonNull hands it to
 * AppModule.provideMyScheduleCalendarPresenter and checks the answer for null before returning it
 * as the MyScheduleCalendarPresenter interface.
 */
package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenravo.swstudent.feature.my_schedule.MyScheduleCalendarPresenter;
import com.fenravo.swstudent.feature.my_schedule.MyScheduleCalendarPresenterImpl;
import com.fenravo.swstudent.feature.my_schedule.MyScheduleView;

public final class MyScheduleFactory  implements Factory<MyScheduleCalendarPresenter<MyScheduleView>> {
    private final AppModule module;
    /**
     * Read once per get(); constructing the factory resolves nothing.
     */
    private final Provider<MyScheduleCalendarPresenterImpl<MyScheduleView>>  provider;

    public MyScheduleFactory(AppModule module, Provider<MyScheduleCalendarPresenterImpl<MyScheduleView>> provider) {
        this.module = module;
        this.provider = provider;
    }


    public static MyScheduleFactory create(AppModule module, Provider<MyScheduleCalendarPresenterImpl<MyScheduleView>>  provider) {
        return new MyScheduleFactory(module, provider);
    }

    /**
     * Static so the same two-step path can run without a factory instance; the provider must be
     * non-null or provider.get() throws.
     */
    public static MyScheduleCalendarPresenter<MyScheduleView> provideMySchedule(AppModule instance, Provider<MyScheduleCalendarPresenterImpl<MyScheduleView>>  provider) {
        return provideMyScheduleNonNull(instance, provider.get());
    }

    /**
     * Null from the module throws NullPointerException with the message below.
     */
    public static MyScheduleCalendarPresenter<MyScheduleView> provideMyScheduleNonNull(AppModule instance, MyScheduleCalendarPresenterImpl<MyScheduleView> presenter) {
        return Preconditions.checkNotNull(instance.provideMyScheduleCalendarPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MyScheduleCalendarPresenter<MyScheduleView> get() {
        return provideMySchedule(module, provider);
    }

}
