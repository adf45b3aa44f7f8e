/*
 * Supplies the NewUpcoming presenter. get() forwards the stored module and provider to
 * provideNewUpcoming, which takes one NewUpcomingPresenterImpl from the provider and passes it to
 * provideNewUpcomingNonNull, where AppModule.provideNewUpcomingPresenter produces the
 * NewUpcomingPresenter that is returned once proven non-null.
 */
package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenravo.swstudent.feature.new_upcoming.NewUpcomingPresenter;
import com.fenravo.swstudent.feature.new_upcoming.NewUpcomingPresenterImpl;
import com.fenravo.swstudent.feature.new_upcoming.NewUpcomingView;

public final class NewUpcomingFactory  implements Factory<NewUpcomingPresenter<NewUpcomingView>> {
    private final AppModule module;
    /**
     * Called once per get(); whether two calls share an implementation is up to this provider's
     * scope.
     */
    private final Provider<NewUpcomingPresenterImpl<NewUpcomingView>>  provider;

    public NewUpcomingFactory(AppModule module, Provider<NewUpcomingPresenterImpl<NewUpcomingView>> provider) {
        this.module = module;
        this.provider = provider;
    }


    public static NewUpcomingFactory create(AppModule module, Provider<NewUpcomingPresenterImpl<NewUpcomingView>>  provider) {
        return new NewUpcomingFactory(module, provider);
    }

    public static NewUpcomingPresenter<NewUpcomingView> provideNewUpcoming(AppModule instance, Provider<NewUpcomingPresenterImpl<NewUpcomingView>>  provider) {
        return provideNewUpcomingNonNull(instance, provider.get());
    }

    /**
     * Entry point for callers that already hold an implementation; a null module result throws
     * NullPointerException with the message below.
     */
    public static NewUpcomingPresenter<NewUpcomingView> provideNewUpcomingNonNull(AppModule instance, NewUpcomingPresenterImpl<NewUpcomingView> presenter) {
        return Preconditions.checkNotNull(instance.provideNewUpcomingPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NewUpcomingPresenter<NewUpcomingView> get() {
        return provideNewUpcoming(module, provider);
    }

}
