/*
 * Completed-classes presenter that only forwards its repository, scheduler provider and disposable
 * container to BasePresenter and adds no behaviour of its own.
 */
package com.fenravo.swstudent.feature.my_classes.completed;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

public class CompletedClassesPresenterImpl<V extends CompletedClassesView> extends BasePresenter<V> implements CompletedClassesPresenter<V> {
    public CompletedClassesPresenterImpl(ApiRepository dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable disposable) {
        super(dataManager, schedulerProvider, disposable);
    }
}
