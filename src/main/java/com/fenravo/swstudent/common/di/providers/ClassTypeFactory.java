/*
 * Passes a ClassTypePresenterImpl through AppModule.provideClassTypePresenter, checks it for null
 * and returns that same object as a ClassTypePresenter.
 */
package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.dialog.class_type.ClassTypePresenter;
import com.fenravo.swstudent.feature.dialog.class_type.ClassTypePresenterImpl;
import com.fenravo.swstudent.feature.dialog.class_type.ClassTypeView;

import dagger.internal.Preconditions;

public final class ClassTypeFactory {
  public static ClassTypePresenter<ClassTypeView> proxyProvideClassTypePresenter(
      AppModule instance, ClassTypePresenterImpl<ClassTypeView> presenter) {
    instance.provideClassTypePresenter(presenter);
    // A null argument makes this throw a NullPointerException instead of being returned.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
