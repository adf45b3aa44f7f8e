package com.fenravo.swstudent.common.data.models.api_get.my_schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The slots of one month, one item per date.
 */
public class MyScheduleCalendarResponseModel {
    @Expose
    @SerializedName("data")
    private List<MyScheduleDataItem> data;

    public List<MyScheduleDataItem> getData() {
        return data;
    }
}
