/*
 * Supplies the my-courses presenter. get() delegates to the static provideMyCourses, which
 * resolves a MyCoursesPresenterImpl from the stored provider and passes it to
 * provideMyCoursesNonNull; there AppModule.provideMyCoursesPresenter returns the
 * MyCoursesPresenter, which must not be null.
 */
package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenravo.swstudent.feature.my_courses.MyCoursesPresenter;
import com.fenravo.swstudent.feature.my_courses.MyCoursesPresenterImpl;
import com.fenravo.swstudent.feature.my_courses.MyCoursesView;

public final class MyCoursesFactory  implements Factory<MyCoursesPresenter<MyCoursesView>> {
    private final AppModule module;
    private final Provider<MyCoursesPresenterImpl<MyCoursesView>>  provider;

    public MyCoursesFactory(AppModule module, Provider<MyCoursesPresenterImpl<MyCoursesView>> provider) {
        this.module = module;
        this.provider = provider;
    }


    /**
     * Equivalent to the constructor; both just keep the module and provider, so nothing is
     * resolved until get().
     */
    public static MyCoursesFactory create(AppModule module, Provider<MyCoursesPresenterImpl<MyCoursesView>>  provider) {
        return new MyCoursesFactory(module, provider);
    }

    public static MyCoursesPresenter<MyCoursesView> provideMyCourses(AppModule instance, Provider<MyCoursesPresenterImpl<MyCoursesView>>  provider) {
        return provideMyCoursesNonNull(instance, provider.get());
    }

    /**
     * A null from the module becomes a NullPointerException carrying the message below.
     */
    public static MyCoursesPresenter<MyCoursesView> provideMyCoursesNonNull(AppModule instance, MyCoursesPresenterImpl<MyCoursesView> presenter) {
        return Preconditions.checkNotNull(instance.provideMyCoursesPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MyCoursesPresenter<MyCoursesView> get() {
        return provideMyCourses(module, provider);
    }

}
