/*
 * Ties the splash presenter contract to views that implement SchoolSelectListener.
 */
package com.fenravo.swstudent.feature.launch;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface SplashPresenter<V extends SchoolSelectListener> extends MvpPresenter<V> {

}
