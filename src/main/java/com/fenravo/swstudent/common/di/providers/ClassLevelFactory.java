/*
 * Turns an AppModule and a ClassLevelPresenterImpl into a ClassLevelPresenter through a single
 * static method, without any Factory instance.
 */
package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.dialog.class_level.ClassLevelPresenter;
import com.fenravo.swstudent.feature.dialog.class_level.ClassLevelPresenterImpl;
import com.fenravo.swstudent.feature.dialog.class_level.ClassLevelView;

import dagger.internal.Preconditions;

public final class ClassLevelFactory {
  public static ClassLevelPresenter<ClassLevelView> proxyProvideClassLevelPresenter(
      AppModule instance, ClassLevelPresenterImpl<ClassLevelView> presenter) {
    // The module returns its argument as is, so presenter is returned directly.
    instance.provideClassLevelPresenter(presenter);
    // The check runs after the module call, so a null presenter reaches the module first and only
    // then makes checkNotNull throw a NullPointerException.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
