/*
 * Presenter contract for the My classes screen: load the class lists.
 */
package com.fenravo.swstudent.feature.my_classes;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface MyClassPresenter<V extends MyClassView> extends MvpPresenter<V> {
    void loadClasses();
}
