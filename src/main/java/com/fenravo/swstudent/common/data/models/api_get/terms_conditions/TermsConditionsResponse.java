package com.fenravo.swstudent.common.data.models.api_get.terms_conditions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * data is the address of the terms document.
 */
public class TermsConditionsResponse {
    @Expose
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
