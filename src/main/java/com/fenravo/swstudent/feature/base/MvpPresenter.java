/*
 * Presenter lifecycle contract: attachView binds a view and detachView releases it.
 */
package com.fenravo.swstudent.feature.base;

public interface MvpPresenter<V extends MvpView> {

    void attachView(V mvpView);

    void detachView();

}
