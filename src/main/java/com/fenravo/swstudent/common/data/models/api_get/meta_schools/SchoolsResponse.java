/*
 * Gson maps the response's data array onto a list of SchoolsDataItem entries.
 */
package com.fenravo.swstudent.common.data.models.api_get.meta_schools;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolsResponse {
    @Expose
    @SerializedName("data")
    private List<SchoolsDataItem> data;

    /**
     * Returns null if the JSON omits data, and an empty list when the array is empty.
     */
    public List<SchoolsDataItem> getData() {
        return data;
    }
}
