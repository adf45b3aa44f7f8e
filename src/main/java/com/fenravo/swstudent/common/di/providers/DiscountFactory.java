/*
 * Supplies DiscountMvpPresenter instances through Dagger's Factory interface. get and the static
 * provideInstance take a DiscountPresenter from the stored Provider, run it through
 * AppModule.provideDiscountPresenter, check it for null and return that same object. Nothing is
 * stored between calls.
 */
package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.discount.DiscountMvpPresenter;
import com.fenravo.swstudent.feature.discount.DiscountMvpView;
import com.fenravo.swstudent.feature.discount.DiscountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscountFactory implements Factory<DiscountMvpPresenter<DiscountMvpView>> {
  private final AppModule module;

  /**
   * Yields the concrete DiscountPresenter; it is asked again on every get.
   */
  private final Provider<DiscountPresenter<DiscountMvpView>> providerProvider;

  public DiscountFactory(AppModule module,
      Provider<DiscountPresenter<DiscountMvpView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public DiscountMvpPresenter<DiscountMvpView> get() {
    return provideInstance(module, providerProvider);
  }

  public static DiscountFactory create(AppModule module,
      Provider<DiscountPresenter<DiscountMvpView>> providerProvider) {
    return new DiscountFactory(module, providerProvider);
  }

  public static DiscountMvpPresenter<DiscountMvpView> provideInstance(AppModule module,
      Provider<DiscountPresenter<DiscountMvpView>> providerProvider) {
    // The Provider is queried before the module is involved, so sharing or freshness of the
    // presenter depends entirely on it.
    return proxyProvideDiscountPresenter(module, providerProvider.get());
  }

  public static DiscountMvpPresenter<DiscountMvpView> proxyProvideDiscountPresenter(
      AppModule instance, DiscountPresenter<DiscountMvpView> provider) {
    instance.provideDiscountPresenter(provider);
    // A null from the Provider ends here as a NullPointerException carrying this message.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
