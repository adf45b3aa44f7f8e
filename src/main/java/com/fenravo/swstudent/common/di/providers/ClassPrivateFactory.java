package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivatePresenter;
import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivatePresenterImpl;
import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivateView;

import dagger.internal.Preconditions;

/**
 * Binds ClassPrivatePresenterImpl to ClassPrivatePresenter, both typed on ClassPrivateView.
 */
public final class ClassPrivateFactory {
  public static ClassPrivatePresenter<ClassPrivateView> proxyProvideClassPrivatePresenter(
      AppModule instance, ClassPrivatePresenterImpl<ClassPrivateView> provider) {
    // The module hands back its argument unchanged, so provider is returned directly.
    instance.provideClassPrivatePresenter(provider);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
