/*
 * Presenter contract for the course type dialog; it adds nothing to MvpPresenter.
 */
package com.fenravo.swstudent.feature.dialog.class_type;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface ClassTypePresenter<V extends ClassTypeView> extends MvpPresenter<V> {

}
