/*
 * Presenter contract for the class-notes screen: it loads one session's notes and can optionally
 * show a loading indicator.
 */
package com.fenravo.swstudent.feature.class_notes;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface ClassNotesMvpPresenter<V extends ClassNotesMvpView> extends MvpPresenter<V> {

    void loadClassNotes(String sessionId, boolean isShowLoading);
}
