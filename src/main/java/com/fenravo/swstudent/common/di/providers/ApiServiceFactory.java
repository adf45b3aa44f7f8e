/*
 * Wraps AppContextModule.provideApiService behind Dagger's Factory interface. The instance method
 * get and the static create and provideInstance all lead to proxyProvideApiService, which makes
 * the module call and applies the null check.
 */
package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.common.network.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Serves the ApiService built by AppContextModule.provideApiService.
 */
public final class ApiServiceFactory implements Factory<ApiService> {
  private final AppContextModule module;

  public ApiServiceFactory(AppContextModule module) {
    this.module = module;
  }

  /**
   * Each call runs provideApiService again, which calls createService again; nothing is cached
   * here.
   */
  @Override
  public ApiService get() {
    return provideInstance(module);
  }

  public static ApiServiceFactory create(AppContextModule module) {
    return new ApiServiceFactory(module);
  }

  public static ApiService provideInstance(AppContextModule module) {
    return proxyProvideApiService(module);
  }

  public static ApiService proxyProvideApiService(AppContextModule instance) {
    ApiService service = instance.provideApiService();
    // A null from provideApiService makes checkNotNull throw a NullPointerException with this
    // message, so a null service never reaches the caller.
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
