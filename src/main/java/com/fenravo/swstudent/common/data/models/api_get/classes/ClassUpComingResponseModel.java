/*
 * One upcoming class from the classes reply, filled by Gson and exposed read-only. It carries date
 * text, id, name and two make-up flags.
 */
package com.fenravo.swstudent.common.data.models.api_get.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassUpComingResponseModel implements Serializable {
    /**
     * The field is named date but holds the "date_time_text" string as sent, unparsed.
     */
    @Expose
    @SerializedName("date_time_text")
    private String date;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Eligibility for a make-up class and being a make-up class come from separate keys. Both are
     * primitives that read as false when their key is absent.
     */
    @Expose
    @SerializedName("make_up_class_eligibility")
    private boolean makeEligibility;
    @Expose
    @SerializedName("make_up_class")
    private boolean makeUpClass;
    @Expose
    @SerializedName("name")
    private String name;

    public String getDate() {
        return this.date;
    }

    public String getId() {
        return this.id;
    }

    public boolean getMakeUpClass() {
        return this.makeUpClass;
    }

    public String getName() {
        return this.name;
    }

    public boolean isMakeEligibility() {
        return this.makeEligibility;
    }
}
