package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.dialog.class_level.ClassLevelPresenter;
import com.fenravo.swstudent.feature.dialog.class_level.ClassLevelPresenterImpl;
import com.fenravo.swstudent.feature.dialog.class_level.ClassLevelView;

import e.a.b_2;
import e.a.d_2;

/**
 * Binds ClassLevelPresenterImpl to ClassLevelPresenter, both typed on ClassLevelView.
 */
public final class ClassLevelFactory implements b_2<ClassLevelPresenter<ClassLevelView>> {
  public static ClassLevelPresenter<ClassLevelView> proxyProvideClassLevelPresenter(
      AppModule instance, ClassLevelPresenterImpl<ClassLevelView> provider) {
    // The module returns its argument as is, so provider is returned directly.
    instance.provideClassLevelPresenter(provider);
    d_2.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
