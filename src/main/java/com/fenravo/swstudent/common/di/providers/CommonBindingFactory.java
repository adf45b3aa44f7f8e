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
public final class CommonBindingFactory implements Factory<ApiRepository> {
    private final AppContextModule component;
    private final Provider<ApiRepositoryImpl>  provider;

    public CommonBindingFactory(AppContextModule component, Provider<ApiRepositoryImpl> provider) {
        this.component = component;
        this.provider = provider;
    }


    public static CommonBindingFactory create(AppContextModule component, Provider<ApiRepositoryImpl>  provider) {
        return new CommonBindingFactory(component, provider);
    }

    /**
     * The provider is resolved before the module is called, so the module only ever sees a
     * concrete ApiRepositoryImpl.
     */
    public static ApiRepository provideCommonBinding(AppContextModule instance, Provider<ApiRepositoryImpl>   provider) {
        return provideCommonBindingNonNull(instance, provider.get());
    }

    /**
     * A null result from the module throws NullPointerException.
     */
    public static ApiRepository provideCommonBindingNonNull(AppContextModule instance, ApiRepositoryImpl repository) {
        return Preconditions.checkNotNull(instance.provideCommonBinding(repository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiRepository get() {
        return provideCommonBinding(component, provider);
    }

}
