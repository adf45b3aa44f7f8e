/*
 * One callback, which the rating dialog fires after the presenter reports the rating was stored.
 */
package com.fenravo.swstudent.feature.dialog.class_rating;

public interface ClassRatingListener {

    void onDismissed();

}
