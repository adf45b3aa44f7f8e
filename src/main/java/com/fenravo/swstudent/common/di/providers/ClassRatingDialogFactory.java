/*
 * Exposes the class-rating presenter binding as one static call: the caller supplies an already
 * built ClassRatingPresenterImpl, AppModule returns the ClassRatingPresenter for it, and a null
 * result is rejected.
 */
package com.fenravo.swstudent.common.di.providers;

import dagger.internal.Preconditions;
import com.fenravo.swstudent.feature.dialog.class_rating.ClassRatingPresenter;
import com.fenravo.swstudent.feature.dialog.class_rating.ClassRatingPresenterImpl;
import com.fenravo.swstudent.feature.dialog.class_rating.ClassRatingView;

public final class ClassRatingDialogFactory {


    public static ClassRatingPresenter<ClassRatingView> provideClassRatingPresenter(AppModule instance, ClassRatingPresenterImpl<ClassRatingView> presenter) {
        return Preconditions.checkNotNull(instance.provideClassRatingPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
