package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivatePresenter;
import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivatePresenterImpl;
import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivateView;

import e.a.b_2;
import e.a.d_2;

/**
 * Binds ClassPrivatePresenterImpl to ClassPrivatePresenter, both typed on ClassPrivateView.
 */
public final class ClassPrivateFactory implements b_2<ClassPrivatePresenter<ClassPrivateView>> {
  public static ClassPrivatePresenter<ClassPrivateView> proxyProvideClassPrivatePresenter(
      AppModule instance, ClassPrivatePresenterImpl<ClassPrivateView> provider) {
    // The module hands back its argument unchanged, so provider is returned directly.
    instance.provideClassPrivatePresenter(provider);
    d_2.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
