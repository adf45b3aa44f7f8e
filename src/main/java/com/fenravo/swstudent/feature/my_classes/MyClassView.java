/*
 * Callbacks the My classes presenter uses to hand results to its screen: the completed and
 * upcoming lists, an empty event per tab, and a message when no data came back.
 */
package com.fenravo.swstudent.feature.my_classes;

import com.fenravo.swstudent.common.data.models.api_get.classes.ClassUpComingResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.classes.ClassesCompletedResponseModel;
import com.fenravo.swstudent.feature.base.MvpView;

import java.util.List;

public interface MyClassView extends MvpView {

    void showMessage(String message);

    void postEmptyEvent(String message, boolean isComplete);

    void postUpComingClasses(List<ClassUpComingResponseModel> upComingClasses);

    void postCompletedClasses(List<ClassesCompletedResponseModel> completedClasses);
}
