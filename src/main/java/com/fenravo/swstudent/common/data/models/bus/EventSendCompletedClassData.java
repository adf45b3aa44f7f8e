/*
 * Bus event that carries completed classes to subscribers; the list is stored without copying, so
 * getModel returns the same list the poster passed in.
 */
package com.fenravo.swstudent.common.data.models.bus;

import com.fenravo.swstudent.common.data.models.api_get.classes.ClassesCompletedResponseModel;

import java.util.List;

public class EventSendCompletedClassData {

    public List<ClassesCompletedResponseModel> getModel() {
        return model;
    }

    private List<ClassesCompletedResponseModel> model;

    public EventSendCompletedClassData(List<ClassesCompletedResponseModel> model) {
        this.model = model;
    }

}
