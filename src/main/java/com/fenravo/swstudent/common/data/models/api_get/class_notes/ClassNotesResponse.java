/*
 * Gson maps the response's data array onto a list of ClassNotesDataResponseModel items.
 */
package com.fenravo.swstudent.common.data.models.api_get.class_notes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Shared notes of one class session.
 */
public class ClassNotesResponse {
    @Expose
    @SerializedName("data")
    private List<ClassNotesDataResponseModel> data;

    /**
     * Returns null, not an empty list, when the JSON has no data key, so check it before
     * iterating.
     */
    public List<ClassNotesDataResponseModel> getData() {
        return data;
    }
}
