/*
 * View callbacks that the class-notes presenter drives. One shows a non-empty list of notes, and
 * the other shows the empty state.
 */
package com.fenravo.swstudent.feature.class_notes;

import com.fenravo.swstudent.common.data.models.api_get.class_notes.ClassNotesDataResponseModel;
import com.fenravo.swstudent.feature.base.MvpView;

import java.util.List;

public interface ClassNotesMvpView extends MvpView {

    void showEmptyState();

    void showClassNotes(List<ClassNotesDataResponseModel> data);

}
