package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.common.network.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Serves the ApiService built by AppContextModule.provideAppRepository.
 */
public final class AppRepositoryFactory implements Factory<ApiService> {
  private final AppContextModule module;

  public AppRepositoryFactory(AppContextModule module) {
    this.module = module;
  }

  /**
   * Each call runs provideAppRepository again, which calls createService again; nothing is cached
   * here.
   */
  @Override
  public ApiService get() {
    return provideInstance(module);
  }

  public static AppRepositoryFactory create(AppContextModule module) {
    return new AppRepositoryFactory(module);
  }

  public static ApiService provideInstance(AppContextModule module) {
    return proxyProvideAppRepository(module);
  }

  public static ApiService proxyProvideAppRepository(AppContextModule instance) {
    // Whatever createService returns is passed on unchanged.
    ApiService service = instance.provideAppRepository();
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
