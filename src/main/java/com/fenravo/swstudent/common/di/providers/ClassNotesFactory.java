/*
 * Supplies ClassNotesMvpPresenter instances. get calls provideInstance, which pulls a
 * ClassNotesPresenter from the stored Provider and runs it through
 * AppModule.provideClassNotesPresenter and a null check. No result is kept, so each get returns
 * whatever the Provider gives at that moment.
 */
package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.class_notes.ClassNotesMvpPresenter;
import com.fenravo.swstudent.feature.class_notes.ClassNotesMvpView;
import com.fenravo.swstudent.feature.class_notes.ClassNotesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClassNotesFactory implements Factory<ClassNotesMvpPresenter<ClassNotesMvpView>> {
  private final AppModule module;

  /**
   * Source of the concrete presenter, queried once per get.
   */
  private final Provider<ClassNotesPresenter<ClassNotesMvpView>> providerProvider;

  public ClassNotesFactory(AppModule module,
      Provider<ClassNotesPresenter<ClassNotesMvpView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ClassNotesMvpPresenter<ClassNotesMvpView> get() {
    return provideInstance(module, providerProvider);
  }

  public static ClassNotesFactory create(AppModule module,
      Provider<ClassNotesPresenter<ClassNotesMvpView>> providerProvider) {
    return new ClassNotesFactory(module, providerProvider);
  }

  public static ClassNotesMvpPresenter<ClassNotesMvpView> provideInstance(AppModule module,
      Provider<ClassNotesPresenter<ClassNotesMvpView>> providerProvider) {
    // providerProvider.get() runs before the module call, so that Provider alone decides whether
    // repeated calls share one presenter.
    return proxyProvideClassNotesPresenter(module, providerProvider.get());
  }

  public static ClassNotesMvpPresenter<ClassNotesMvpView> proxyProvideClassNotesPresenter(
      AppModule instance, ClassNotesPresenter<ClassNotesMvpView> provider) {
    instance.provideClassNotesPresenter(provider);
    // Throws a NullPointerException with this message if the Provider returned null.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
