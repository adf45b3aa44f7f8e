/*
 * The two outcomes of a slot fetch that the view must handle: a non-empty list of classes, or an
 * empty state.
 */
package com.fenravo.swstudent.feature.reschedule;

import com.fenravo.swstudent.common.data.models.api_get.reschedule.RescheduleClassDataResponseModel;
import com.fenravo.swstudent.feature.base.MvpView;

import java.util.List;

public interface RescheduleMvpView extends MvpView {

    public void showEmptyState();
    public void showClasses(List<RescheduleClassDataResponseModel> classes);
}
