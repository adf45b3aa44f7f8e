/*
 * Supplies PaymentMvpPresenter instances through Dagger's Factory interface. Each get pulls a
 * PaymentPresenter from the stored Provider, passes it through AppModule.providePaymentPresenter,
 * null-checks it and returns it unchanged. The factory keeps no presenter of its own.
 */
package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.payment.PaymentMvpPresenter;
import com.fenravo.swstudent.feature.payment.PaymentPresenter;
import com.fenravo.swstudent.feature.payment.PaymentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentFactory implements Factory<PaymentMvpPresenter<PaymentView>> {
  private final AppModule module;

  /**
   * Yields the concrete PaymentPresenter on each get.
   */
  private final Provider<PaymentPresenter<PaymentView>> providerProvider;

  public PaymentFactory(AppModule module,
      Provider<PaymentPresenter<PaymentView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PaymentMvpPresenter<PaymentView> get() {
    return provideInstance(module, providerProvider);
  }

  public static PaymentFactory create(AppModule module,
      Provider<PaymentPresenter<PaymentView>> providerProvider) {
    return new PaymentFactory(module, providerProvider);
  }

  public static PaymentMvpPresenter<PaymentView> provideInstance(AppModule module,
      Provider<PaymentPresenter<PaymentView>> providerProvider) {
    // Whether two gets return the same presenter depends only on what this Provider returns.
    return proxyProvidePaymentPresenter(module, providerProvider.get());
  }

  public static PaymentMvpPresenter<PaymentView> proxyProvidePaymentPresenter(AppModule instance,
      PaymentPresenter<PaymentView> provider) {
    instance.providePaymentPresenter(provider);
    // Throws a NullPointerException with this message when the Provider returned null.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
