/*
 * Callback the class-level dialog uses to report either the chosen level string or that the user
 * closed it with the cross button.
 */
package com.fenravo.swstudent.feature.dialog.class_level;

public interface ClassLevelSelectionListener {
    void onLevelSelected(String level);

    void onCancel();
}
