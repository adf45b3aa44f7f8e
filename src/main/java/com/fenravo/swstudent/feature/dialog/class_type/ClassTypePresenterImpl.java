/*
 * Presenter for the course type dialog that only passes the repository, scheduler provider and
 * disposable container to BasePresenter; the selection logic stays in the dialog, so it has no
 * methods of its own.
 */
package com.fenravo.swstudent.feature.dialog.class_type;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

public class ClassTypePresenterImpl<V extends ClassTypeView> extends BasePresenter<V>
        implements ClassTypePresenter<V> {

    public ClassTypePresenterImpl(ApiRepository dataManager,
                                  SchedulerProvider schedulerProvider,
                                  io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
