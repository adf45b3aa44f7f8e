/*
 * Callbacks from the course type dialog: the chosen type string on confirm, or a dismissal from
 * the cross.
 */
package com.fenravo.swstudent.feature.dialog.class_type;

public interface ClassTypeListener {

    void onTypeSelected(String type);

    void onDismissed();

}
