package com.fenravo.swstudent.common.utils.adapter_listeners;

import com.fenravo.swstudent.common.data.models.api_get.classes.ClassUpComingResponseModel;

public interface ClassAdapterListener {
    // isReschedule is true for the "Reschedule" label, false for a make-up class
    void onClassClick(ClassUpComingResponseModel model, boolean isReschedule);
}
