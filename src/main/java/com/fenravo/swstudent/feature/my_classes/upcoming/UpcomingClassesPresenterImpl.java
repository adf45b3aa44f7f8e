/*
 * Upcoming-classes presenter with no state of its own. Each method forwards one value to or from
 * the data manager that BasePresenter holds. The stored values therefore last beyond this
 * presenter.
 */
package com.fenravo.swstudent.feature.my_classes.upcoming;

import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

public class UpcomingClassesPresenterImpl<V extends UpcomingClassesView> extends BasePresenter<V> implements UpcomingClassesPresenter<V> {

    public UpcomingClassesPresenterImpl(ApiRepository dataManager, SchedulerProvider schedulerProvider,
                                        io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void setClassDate(String date) {
        // The date is stored through setMakeUpClassDate, even though the fragment calls this only
        // for classes that are not make-ups.
        getDataManager().setMakeUpClassDate(date);
    }

    @Override
    public String getCourseType() {
        return getDataManager().getCourseType();
    }

    @Override
    public void setClassName(String name) {
        // The class name is stored through the data manager's course-name setter.
        getDataManager().setCourseName(name);
    }

    @Override
    public void saveClassId(String id) {
        getDataManager().setUserClassId(id);
    }

}
