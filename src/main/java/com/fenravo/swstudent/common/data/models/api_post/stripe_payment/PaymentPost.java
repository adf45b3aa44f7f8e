/*
 * Mutable body for a payment call: callers set the course, the payable and total amounts and a
 * discount code through setters, and may attach a Response read back from the payment step. The
 * amounts stay strings, so any formatting is left to the caller, and Gson emits each field under
 * its snake_case key.
 */
package com.fenravo.swstudent.common.data.models.api_post.stripe_payment;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PaymentPost {
    @SerializedName("course_id")
    private String courseId;

    @SerializedName("payable_amount")
    private String payable_amount;

    @SerializedName("total_amount")
    private String total_amount;

    /**
     * Nests the Response type from this package, which Gson writes as a JSON object under the key
     * response.
     */
    @SerializedName("response")
    private Response response;

    @SerializedName("discount_code")
    private String discount_code;

    public String getCourseId() {
        return courseId;
    }

    public Response getResponse() {
        return response;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setDiscount_code(String discount_code) {
        this.discount_code = discount_code;
    }

    public void setPayable_amount(String payable_amount) {
        this.payable_amount = payable_amount;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    @Override
    public String toString() {
        // Builds a debug string by plain concatenation of all five fields, with the nested
        // Response printed through its own toString.
        return
                "PaymentPost{" +
                        "course_id = '" + courseId + '\'' +
                        "payable_amount = '" + payable_amount + '\'' +
                        "total_amount = '" + total_amount + '\'' +
                        "discount_code = '" + discount_code + '\'' +
                        ",response = '" + response + '\'' +
                        "}";
    }
}
