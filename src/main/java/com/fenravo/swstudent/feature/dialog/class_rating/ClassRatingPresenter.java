/*
 * Presenter contract for the rating dialog; its one added method takes the comment text, class id
 * and star rating to send.
 */
package com.fenravo.swstudent.feature.dialog.class_rating;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface ClassRatingPresenter<V extends ClassRatingView> extends MvpPresenter<V> {

    void submitRating(String reviews, String classId, int rating);

}
