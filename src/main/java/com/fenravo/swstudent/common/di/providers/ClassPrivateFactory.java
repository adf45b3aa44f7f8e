/*
 * Turns an AppModule and a ClassPrivatePresenterImpl into a ClassPrivatePresenter through one
 * static method that passes the presenter through, checks it for null and returns it.
 */
package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivatePresenter;
import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivatePresenterImpl;
import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivateView;

import dagger.internal.Preconditions;

public final class ClassPrivateFactory {
  public static ClassPrivatePresenter<ClassPrivateView> proxyProvideClassPrivatePresenter(
      AppModule instance, ClassPrivatePresenterImpl<ClassPrivateView> presenter) {
    // The module hands back its argument unchanged, so presenter is returned directly.
    instance.provideClassPrivatePresenter(presenter);
    // A null presenter reaches the module call first and then makes checkNotNull throw a
    // NullPointerException with this message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
