/*
 * Fetches a session's shared class notes through ApiRepository and sends the result to the
 * attached view. The request runs on the io scheduler and delivers on the ui scheduler. Its
 * observer is added to the shared CompositeDisposable. Non-empty data goes to showClassNotes, null
 * or empty data goes to showEmptyState, and failures go to handleError.
 */
package com.fenravo.swstudent.feature.class_notes;

import com.fenravo.swstudent.common.data.models.api_get.class_notes.ClassNotesResponse;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import io.reactivex.Single;

public class ClassNotesPresenter<V extends ClassNotesMvpView> extends BasePresenter<V> implements ClassNotesMvpPresenter<V> {

    public ClassNotesPresenter(ApiRepository dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(final V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void loadClassNotes(String sessionId, final boolean isShowLoading) {
        if (isShowLoading) {
            getMvpView().showLoading();
        }
        // For example, session id "42" gives the path "student/course/sharedNotes/42".
        String url = "student/course/sharedNotes/" + sessionId;
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
        // The language is fixed to "english". The access token and school id are read from the
        // repository each time a load is made.
        Single<ClassNotesResponse> request = getDataManager().getClassNotes(url, "english",
                getDataManager().getAccessToken(), getDataManager().getUserSchoolId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());

        io.reactivex.observers.DisposableSingleObserver<ClassNotesResponse> observer = new io.reactivex.observers.DisposableSingleObserver<ClassNotesResponse>() {
            @Override
            public void onSuccess(ClassNotesResponse response) {
                // The loading indicator is hidden only when this call showed it, which keeps show
                // and hide paired.
                if (isShowLoading)
                    getMvpView().hideLoading();

                if (response.getData() != null && response.getData().size() > 0) {
                    getMvpView().showClassNotes(response.getData());
                } else {
                    getMvpView().showEmptyState();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isShowLoading)
                    getMvpView().hideLoading();

                handleError(e, true);
            }
        };

        // subscribeWith returns the same observer, and adding it to the composite lets it be
        // disposed along with the presenter's other requests.
        request.subscribeWith(observer);
        compositeDisposable.add(observer);
    }
}
