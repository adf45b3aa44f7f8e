package com.fenravo.swstudent.common.data.models.api_get.coupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A course priced with a coupon; an empty data list means the coupon was not applied.
 */
public class CouponAppliedResponse {
    @Expose
    @SerializedName("data")
    private List<CouponDataItem> data;
    @Expose
    @SerializedName("message")
    private String message;

    public List<CouponDataItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
