package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.repository.ApiRepositoryImpl;

/**
 * Binds ApiRepository to the module's result. On every get() an ApiRepositoryImpl is pulled from
 * the provider and passed through the module, and nothing is cached here.
 */
public final class ApiRepositoryFactory implements Factory<ApiRepository> {
    private final AppContextModule module;
    private final Provider<ApiRepositoryImpl>  provider;

    public ApiRepositoryFactory(AppContextModule module, Provider<ApiRepositoryImpl> provider) {
        this.module = module;
        this.provider = provider;
    }


    public static ApiRepositoryFactory create(AppContextModule module, Provider<ApiRepositoryImpl>  provider) {
        return new ApiRepositoryFactory(module, provider);
    }

    /**
     * The provider is resolved before the module is called, so the module only ever sees a
     * concrete ApiRepositoryImpl.
     */
    public static ApiRepository provideApiRepository(AppContextModule instance, Provider<ApiRepositoryImpl>   provider) {
        return provideApiRepositoryNonNull(instance, provider.get());
    }

    /**
     * A null result from the module throws NullPointerException.
     */
    public static ApiRepository provideApiRepositoryNonNull(AppContextModule instance, ApiRepositoryImpl repository) {
        return Preconditions.checkNotNull(instance.provideApiRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiRepository get() {
        return provideApiRepository(module, provider);
    }

}
