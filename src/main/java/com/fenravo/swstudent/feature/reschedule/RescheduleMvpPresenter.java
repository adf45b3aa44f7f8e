/*
 * Adds no methods to MvpPresenter; it only narrows the view type to RescheduleMvpView.
 */
package com.fenravo.swstudent.feature.reschedule;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface RescheduleMvpPresenter<V extends RescheduleMvpView> extends MvpPresenter<V> {
}
