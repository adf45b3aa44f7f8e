package com.fenravo.swstudent.common.repository;

import android.content.Context;

import com.fenravo.swstudent.common.network.api.ApiService;
import com.fenravo.swstudent.common.preferences.UserSettings;

import e.a.b_2;
import g.a.a;

/**
 * Each get() builds a new ApiRepositoryImpl. Nothing here caches the instance.
 */
public final class ApiRepositoryImplFactory implements b_2<ApiRepositoryImpl> {
  private final a<Context> contextProvider;

  private final a<UserSettings> preferencesProvider;

  private final a<ApiService> apiServiceProvider;

  public ApiRepositoryImplFactory(
      a<Context> contextProvider,
      a<UserSettings> preferencesProvider,
      a<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static ApiRepositoryImplFactory create(
      a<Context> contextProvider,
      a<UserSettings> preferencesProvider,
      a<ApiService> apiServiceProvider) {
    return new ApiRepositoryImplFactory(contextProvider, preferencesProvider, apiServiceProvider);
  }

  /**
   * The three providers are resolved at the moment of the call, not when the factory is created.
   */
  public static ApiRepositoryImpl newInstance(
          a<Context> context,
          a<UserSettings> preferences,
          a<ApiService> apiService) {
    return new ApiRepositoryImpl(context.get(), preferences.get(), apiService.get());
  }

  @Override
  public ApiRepositoryImpl get() {
    // Passes the stored providers through unchanged. This is equivalent to calling newInstance
    // with the same arguments.
    return newInstance(contextProvider, preferencesProvider, apiServiceProvider);
  }
}
