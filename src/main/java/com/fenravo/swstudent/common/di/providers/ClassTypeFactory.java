package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.dialog.class_type.ClassTypePresenter;
import com.fenravo.swstudent.feature.dialog.class_type.ClassTypePresenterImpl;
import com.fenravo.swstudent.feature.dialog.class_type.ClassTypeView;

import e.a.b_2;
import e.a.d_2;

/**
 * Binds ClassTypePresenterImpl to ClassTypePresenter, both typed on ClassTypeView.
 */
public final class ClassTypeFactory implements b_2<ClassTypePresenter<ClassTypeView>> {
  public static ClassTypePresenter<ClassTypeView> proxyProvideClassTypePresenter(
      AppModule instance, ClassTypePresenterImpl<ClassTypeView> provider) {
    // The module returns its argument unchanged, so its result is not used.
    instance.provideClassTypePresenter(provider);
    d_2.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
