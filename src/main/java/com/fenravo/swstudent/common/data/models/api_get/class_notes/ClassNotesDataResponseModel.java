/*
 * Gson fills sharedNotes from the JSON key shared_notes, and the getter is the only way to read
 * it.
 */
package com.fenravo.swstudent.common.data.models.api_get.class_notes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassNotesDataResponseModel {
    @Expose
    @SerializedName("shared_notes")
    private String sharedNotes;

    /**
     * Returns null if the response had no shared_notes key.
     */
    public String getSharedNotes() {
        return sharedNotes;
    }
}
