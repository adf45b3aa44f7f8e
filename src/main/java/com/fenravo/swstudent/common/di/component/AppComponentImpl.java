/*
 * Assembles the app's object graph by hand from one AppContextModule: the Builder requires a
 * module, initialize turns each factory into a provider, and injectApp and getRepository pull
 * objects from those providers. Most providers are wrapped in Dagger's DoubleCheck, which caches
 * the first object made, so the app and every getRepository caller share one repository for the
 * life of this component.
 */
package com.fenravo.swstudent.common.di.component;

import com.fenravo.swstudent.common.AppMembersInjector;
import com.fenravo.swstudent.common.FenraVoStudentApp;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.repository.ApiRepositoryImpl;
import com.fenravo.swstudent.common.repository.ApiRepositoryImplFactory;
import com.fenravo.swstudent.common.network.api.ApiService;
import com.fenravo.swstudent.common.preferences.UserSettings;
import com.fenravo.swstudent.common.preferences.UserSettingsStore;
import com.fenravo.swstudent.common.preferences.UserSettingsStoreFactory;
import com.fenravo.swstudent.common.di.providers.AppContextModule;
import com.fenravo.swstudent.common.di.providers.ApiServiceFactory;
import com.fenravo.swstudent.common.di.providers.CalligraphyConfigFactory;
import com.fenravo.swstudent.common.di.providers.ApiRepositoryFactory;
import com.fenravo.swstudent.common.di.providers.UserSettingsFactory;
import com.fenravo.swstudent.common.di.providers.ContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
  private Provider<UserSettingsStore> userSettingsStoreProvider;

  private Provider<UserSettings> userSettingsProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<ApiRepositoryImpl> apiRepositoryImplProvider;

  private Provider<ApiRepository> repositoryProvider;

  /**
   * Kept as the bare factory, not wrapped in DoubleCheck, so each get() calls the factory again
   * instead of returning a cached value.
   */
  private ContextFactory contextProvider;

  private Provider<CalligraphyConfig> calligraphyConfigProvider;

  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is built from providers assigned above it, so moving a line
   * would pass a still-null field into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {


    this.contextProvider = ContextFactory.create(builder.module);

    this.userSettingsStoreProvider = DoubleCheck.provider(UserSettingsStoreFactory.create(contextProvider));
    this.userSettingsProvider =
        DoubleCheck.provider(UserSettingsFactory.create(builder.module, userSettingsStoreProvider));
    this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(builder.module));
    // Takes the cached context-based settings and service providers, so the repository
    // implementation shares their single instances.
    this.apiRepositoryImplProvider =
        DoubleCheck.provider(
            ApiRepositoryImplFactory.create(
                contextProvider, userSettingsProvider, apiServiceProvider));

    // Callers only ever see the ApiRepository interface; the implementation is passed through the
    // module to become it.
    this.repositoryProvider =
        DoubleCheck.provider(ApiRepositoryFactory.create(builder.module, apiRepositoryImplProvider));
    this.calligraphyConfigProvider =
        DoubleCheck.provider(CalligraphyConfigFactory.create(builder.module));

  }

  @Override
  public void injectApp(FenraVoStudentApp app) {
    injectFenraVoStudentApp(app);
  }

  /**
   * Nothing is built before this or getRepository: the first get() creates the whole chain from
   * settings store to repository. The same instance it was given is returned.
   */
  private FenraVoStudentApp injectFenraVoStudentApp(FenraVoStudentApp instance) {
    AppMembersInjector.setApiRepository(instance, repositoryProvider.get());
    AppMembersInjector.setCalligraphyConfig(instance, calligraphyConfigProvider.get());

    return instance;
  }

  @Override
  public ApiRepository getRepository() {
    // Returns the same cached object that injectApp hands to the app.
    return repositoryProvider.get();
  }

  public static final class Builder {
    private AppContextModule module;

    private Builder() {}

    /**
     * Fails fast when setModule was never called, so initialize never reads a null module.
     */
    public AppComponent build() {
      if (module == null) {
        throw new IllegalStateException(AppContextModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    public Builder setModule(AppContextModule module) {
      // A null module is rejected here with a NullPointerException rather than later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
