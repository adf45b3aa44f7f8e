/*
 * Bus event that carries upcoming classes; like the completed-class event, it keeps and returns
 * the poster's own list reference.
 */
package com.fenravo.swstudent.common.data.models.bus;

import com.fenravo.swstudent.common.data.models.api_get.classes.ClassUpComingResponseModel;

import java.util.List;

public class EventSendUpComingClassData {

    public List<ClassUpComingResponseModel> getModel() {
        return model;
    }

    private List<ClassUpComingResponseModel> model ;

    public EventSendUpComingClassData(List<ClassUpComingResponseModel> model) {
        this.model = model;
    }


}
