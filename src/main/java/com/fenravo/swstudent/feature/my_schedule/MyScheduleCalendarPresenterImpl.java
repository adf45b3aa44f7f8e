/*
 * Fetches one month of calendar slots and shapes them for the schedule view. loadEvents checks
 * connectivity, shows loading and subscribes to the repository call. The observer merges each
 * day's slots into a date-keyed map and builds a parallel list of per-date has-slots flags. It
 * then hands both to the view, or reports an empty schedule. The observer joins the presenter's
 * shared composite disposable.
 */
package com.fenravo.swstudent.feature.my_schedule;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.my_schedule.CourseSlotsItem;
import com.fenravo.swstudent.common.data.models.api_get.my_schedule.MyScheduleCalendarResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.my_schedule.MyScheduleDataItem;
import com.fenravo.swstudent.common.data.models.functional.CalenderEventModel;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MyScheduleCalendarPresenterImpl<V extends MyScheduleView> extends BasePresenter<V>
        implements MyScheduleCalendarPresenter<V> {

    public MyScheduleCalendarPresenterImpl(ApiRepository dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadEvents(int month, int year) {
        // When offline, no request is made and no loading indicator is shown, so there is nothing
        // to hide later.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().showToastResId(R.string.error_internet_connection);
            return;
        }

        getMvpView().showLoading();
        CompositeDisposable disposable = getCompositeDisposable();

        // Work runs on the io scheduler and results arrive on the ui scheduler, where the observer
        // touches the view. The language argument is fixed, while the token and school id come
        // from the repository.
        Single<MyScheduleCalendarResponseModel>
                responseSingle = getDataManager()
                .getCalendarSlots("english", getDataManager().getAccessToken(),
                        month, year, getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());
        DisposableSingleObserver<MyScheduleCalendarResponseModel>
                observer =
                new DisposableSingleObserver<MyScheduleCalendarResponseModel>() {

            @Override
            public void onSuccess(MyScheduleCalendarResponseModel response) {
                getMvpView().hideLoading();
                if (response.getData() != null && response.getData().size() > 0) {
                    List<CalenderEventModel> eventModel = new ArrayList<>();
                    LinkedHashMap<String, List<CourseSlotsItem>> courses = new LinkedHashMap<>();
                    for (MyScheduleDataItem item : response.getData()) {
                        // An item counts if either list is non-null, even when both are empty; an
                        // item with both lists null adds nothing to the map or the flag list.
                        if (item.getCourseSlots() != null
                                || item.getEventSlots() != null) {

                            List<CourseSlotsItem> courseSlots = new ArrayList<>();

                            // Event slots come first: an item with 2 event slots and 1 course slot
                            // gives a 3-entry list with the events at indexes 0 and 1.
                            if (item.getEventSlots() != null && item.getEventSlots().size() > 0) {
                                courseSlots.addAll(item.getEventSlots());
                            }
                            if (item.getCourseSlots() != null && item.getCourseSlots().size() > 0) {
                                courseSlots.addAll(item.getCourseSlots());
                            }

                            // A date whose lists exist but are empty still gets an entry, flagged
                            // false.
                            if (courseSlots.size() > 0) {
                                eventModel.add(new CalenderEventModel(item.getDate(), true));
                            } else {
                                eventModel.add(new CalenderEventModel(item.getDate(), false));
                            }

                            // A repeated date replaces its earlier slots but keeps its first
                            // position in the map, while the flag list gains a second entry for
                            // it.
                            courses.put(item.getDate(), courseSlots);
                        }
                    }
                    // The map is empty only when every item had both lists null, and that case
                    // counts as no events rather than an empty schedule.
                    if (courses.size() > 0) {
                        getMvpView().showCalendar(courses, eventModel);
                    } else {
                        getMvpView().showNoEvents();
                    }
                } else {
                    // Null or empty data shows both the empty-schedule and the no-events states.
                    getMvpView().showEmptySchedule();
                    getMvpView().showNoEvents();
                }
            }

            @Override
            public void onError(Throwable e) {
                getMvpView().hideLoading();
                handleError(e, true);
            }
        };

        responseSingle.subscribeWith(observer);
        // Holding the observer in the shared container lets it be disposed together with the
        // presenter's other subscriptions.
        disposable.add(observer);
    }
}
