/*
 * Supplies SchedulerProvider objects from AppModule.provideSchedulerProvider through Dagger's
 * Factory interface. get, create and provideInstance all lead to the proxy method, and nothing is
 * cached between calls.
 */
package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public SchedulerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideInstance(module);
  }

  public static SchedulerProviderFactory create(AppModule module) {
    return new SchedulerProviderFactory(module);
  }

  public static SchedulerProvider provideInstance(AppModule module) {
    return proxyProvideSchedulerProvider(module);
  }

  public static SchedulerProvider proxyProvideSchedulerProvider(AppModule instance) {
    // AppModule builds a new AppSchedulerProvider here, so every get returns a distinct object.
    SchedulerProvider provider = instance.provideSchedulerProvider();
    // Turns a null from the module into a NullPointerException with this message.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
