/*
 * Declares an empty interface; the dialog's showSurvey takes one as a parameter.
 */
package com.fenravo.swstudent.feature.dialog.feedback_survey;

public interface SurveyDialogMarker {
}
