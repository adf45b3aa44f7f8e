/*
 * Supplies the my-classes presenter to a Dagger graph. Each get() runs provideMyClasses, which
 * takes a MyClassPresenterImpl from the provider and passes it to the NonNull step, where
 * AppModule.provideMyClassPresenter turns it into the returned MyClassPresenter.
 */
package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenravo.swstudent.feature.my_classes.MyClassPresenter;
import com.fenravo.swstudent.feature.my_classes.MyClassPresenterImpl;
import com.fenravo.swstudent.feature.my_classes.MyClassView;

public final class MyClassesFactory  implements Factory<MyClassPresenter<MyClassView>> {
    private final AppModule module;
    /**
     * Stored as given; a null provider only fails when get() calls it.
     */
    private final Provider<MyClassPresenterImpl<MyClassView>>  provider;

    public MyClassesFactory(AppModule module, Provider<MyClassPresenterImpl<MyClassView>> provider) {
        this.module = module;
        this.provider = provider;
    }


    public static MyClassesFactory create(AppModule module, Provider<MyClassPresenterImpl<MyClassView>>  provider) {
        return new MyClassesFactory(module, provider);
    }

    public static MyClassPresenter<MyClassView> provideMyClasses(AppModule instance, Provider<MyClassPresenterImpl<MyClassView>>  provider) {
        return provideMyClassesNonNull(instance, provider.get());
    }

    /**
     * If provideMyClassPresenter returns null, checkNotNull throws NullPointerException with the
     * message below rather than passing null on.
     */
    public static MyClassPresenter<MyClassView> provideMyClassesNonNull(AppModule instance, MyClassPresenterImpl<MyClassView> presenter) {
        return Preconditions.checkNotNull(instance.provideMyClassPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MyClassPresenter<MyClassView>  get() {
        return provideMyClasses(module, provider);
    }

}
