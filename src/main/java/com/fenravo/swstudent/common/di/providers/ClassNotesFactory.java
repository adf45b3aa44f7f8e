package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.feature.class_notes.ClassNotesMvpPresenter;
import com.fenravo.swstudent.feature.class_notes.ClassNotesMvpView;
import com.fenravo.swstudent.feature.class_notes.ClassNotesPresenter;

import e.a.b_2;
import e.a.d_2;
import g.a.a;

/**
 * Serves ClassNotesPresenter under the ClassNotesMvpPresenter interface.
 */
public final class ClassNotesFactory implements b_2<ClassNotesMvpPresenter<ClassNotesMvpView>> {
  private final AppModule module;

  private final a<ClassNotesPresenter<ClassNotesMvpView>> providerProvider;

  public ClassNotesFactory(AppModule module,
      a<ClassNotesPresenter<ClassNotesMvpView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Every call asks providerProvider again, so whether one presenter is shared depends on that
   * provider, not on this factory.
   */
  @Override
  public ClassNotesMvpPresenter<ClassNotesMvpView> get() {
    return provideInstance(module, providerProvider);
  }

  /**
   * Equivalent to the constructor; nothing is stored beyond the two arguments.
   */
  public static ClassNotesFactory create(AppModule module,
      a<ClassNotesPresenter<ClassNotesMvpView>> providerProvider) {
    return new ClassNotesFactory(module, providerProvider);
  }

  public static ClassNotesMvpPresenter<ClassNotesMvpView> provideInstance(AppModule module,
      a<ClassNotesPresenter<ClassNotesMvpView>> providerProvider) {
    return proxyProvideClassNotesPresenter(module, providerProvider.get());
  }

  public static ClassNotesMvpPresenter<ClassNotesMvpView> proxyProvideClassNotesPresenter(
      AppModule instance, ClassNotesPresenter<ClassNotesMvpView> provider) {
    // provideClassNotesPresenter returns its argument unchanged, so its result is dropped and
    // provider is returned.
    instance.provideClassNotesPresenter(provider);
    d_2.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
