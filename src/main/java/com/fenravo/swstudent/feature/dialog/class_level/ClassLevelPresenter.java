/*
 * Presenter contract for the class-level dialog; it adds nothing beyond attaching and detaching a
 * ClassLevelView.
 */
package com.fenravo.swstudent.feature.dialog.class_level;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface ClassLevelPresenter<V extends ClassLevelView> extends MvpPresenter<V> {

}
