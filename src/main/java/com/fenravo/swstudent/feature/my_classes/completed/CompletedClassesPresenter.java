/*
 * Presenter contract for the completed-classes screen; it declares nothing beyond MvpPresenter.
 */
package com.fenravo.swstudent.feature.my_classes.completed;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface CompletedClassesPresenter<V extends CompletedClassesView> extends MvpPresenter<V> {
}
