/*
 * Callbacks the upcoming-classes presenter drives: a class list, two variants for when there are
 * no classes, terms text, a free-enrollment confirmation and a payment screen that takes a course
 * id and client secret.
 */
package com.fenravo.swstudent.feature.new_upcoming;

import com.fenravo.swstudent.common.data.models.api_get.new_upcoming_class.NewUpcomingClassDataResponseModel;
import com.fenravo.swstudent.feature.base.MvpView;

import java.util.List;

public interface NewUpcomingView extends MvpView {

    void showUpcomingClasses(List<NewUpcomingClassDataResponseModel> data);

    void showNoClassesFound();

    void showEmptyState();

    void showTermsConditions(String data);

    void showFreeEnrollment();

    void showPaymentScreen(String courseId, String clientSecret);

}
