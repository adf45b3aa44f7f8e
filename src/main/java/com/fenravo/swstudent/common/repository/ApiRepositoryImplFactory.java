/*
 * Dagger Factory that makes a new ApiRepositoryImpl on every get(), reading a Context,
 * UserSettings and ApiService from their providers at that moment.
 */
package com.fenravo.swstudent.common.repository;

import android.content.Context;

import com.fenravo.swstudent.common.network.api.ApiService;
import com.fenravo.swstudent.common.preferences.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRepositoryImplFactory implements Factory<ApiRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSettings> preferencesProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ApiRepositoryImplFactory(
      Provider<Context> contextProvider,
      Provider<UserSettings> preferencesProvider,
      Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Only wraps the constructor; no provider is read until get() runs.
   */
  public static ApiRepositoryImplFactory create(
      Provider<Context> contextProvider,
      Provider<UserSettings> preferencesProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ApiRepositoryImplFactory(contextProvider, preferencesProvider, apiServiceProvider);
  }

  /**
   * Calls get() on each provider, in context, preferences, apiService order, each time it runs;
   * whether one repository instance is shared depends on how the component scopes this factory.
   */
  public static ApiRepositoryImpl newInstance(
          Provider<Context> contextProvider,
          Provider<UserSettings> preferencesProvider,
          Provider<ApiService> apiServiceProvider) {
    return new ApiRepositoryImpl(contextProvider.get(), preferencesProvider.get(), apiServiceProvider.get());
  }

  /**
   * Passes its own stored providers, so repeated calls build distinct repositories.
   */
  @Override
  public ApiRepositoryImpl get() {
    return newInstance(contextProvider, preferencesProvider, apiServiceProvider);
  }
}
