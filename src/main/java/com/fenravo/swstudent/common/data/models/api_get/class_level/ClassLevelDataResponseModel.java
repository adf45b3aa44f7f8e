/*
 * One class-level entry as Gson reads it: id, level name, status, and who created or updated it
 * and when. Every value stays a String with no parsing, and there are only getters.
 */
package com.fenravo.swstudent.common.data.models.api_get.class_level;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassLevelDataResponseModel implements Serializable {
    /**
     * created_on and updated_on are kept as raw text, so sorting or comparing entries by time
     * needs parsing first.
     */
    @Expose
    @SerializedName("created_by")
    private String createdBy;
    @Expose
    @SerializedName("created_on")
    private String createdOn;
    /**
     * The id is a String, so compare it with equals rather than as a number.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("level_name")
    private String levelName;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("updated_by")
    private String updatedBy;
    @Expose
    @SerializedName("updated_on")
    private String updatedOn;

    public String getCreatedBy() {
        return this.createdBy;
    }

    public String getCreatedOn() {
        return this.createdOn;
    }

    public String getId() {
        return this.id;
    }

    public String getLevelName() {
        return this.levelName;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUpdatedBy() {
        return this.updatedBy;
    }

    public String getUpdatedOn() {
        return this.updatedOn;
    }
}
