/*
 * Mirrors a payment reply as a plain bean: Gson fills or writes the fields by reflection under
 * camelCase keys, and the getters and setters give the rest of the app read and write access.
 * Nothing here validates or links the fields, so status, amount and clientSecret can each be set
 * on their own.
 */
package com.fenravo.swstudent.common.data.models.api_post.stripe_payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class Response {

    /**
     * The numeric fields are primitives, so a missing or null key leaves amount, canceledAt and
     * created at 0 rather than null, and callers cannot tell an absent value from zero.
     */
    @SerializedName("amount")
    private long amount;

    @SerializedName("canceledAt")
    private long canceledAt;

    @SerializedName("created")
    private long created;

    /**
     * Kept as the list Gson built or the caller passed; the getter and setter hand out that same
     * reference.
     */
    @SerializedName("paymentMethodTypes")
    private List<String> paymentMethodTypes;

    @SerializedName("captureMethod")
    private String captureMethod;

    @SerializedName("clientSecret")
    private String clientSecret;

    @SerializedName("currency")
    private String currency;

    @SerializedName("id")
    private String id;

    @SerializedName("confirmationMethod")
    private String confirmationMethod;

    /**
     * Keys here are camelCase, unlike the snake_case keys of PaymentPost, so a payload using
     * snake_case names such as is_live_mode would leave these fields at their defaults.
     */
    @SerializedName("isLiveMode")
    private boolean isLiveMode;

    @SerializedName("objectType")
    private String objectType;

    @SerializedName("status")
    private String status;

    public long getAmount() {
        return amount;
    }

    public long getCanceledAt() {
        return canceledAt;
    }

    public String getCaptureMethod() {
        return captureMethod;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getConfirmationMethod() {
        return confirmationMethod;
    }

    public long getCreated() {
        return created;
    }

    public String getCurrency() {
        return currency;
    }

    public String getId() {
        return id;
    }

    public String getObjectType() {
        return objectType;
    }

    public List<String> getPaymentMethodTypes() {
        return paymentMethodTypes;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The getter name doubles the prefix because the field itself starts with is; Gson ignores the
     * getter and reads the field.
     */
    public boolean isIsLiveMode() {
        return isLiveMode;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setCanceledAt(long canceledAt) {
        this.canceledAt = canceledAt;
    }

    public void setCaptureMethod(String captureMethod) {
        this.captureMethod = captureMethod;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setConfirmationMethod(String confirmationMethod) {
        this.confirmationMethod = confirmationMethod;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLiveMode(boolean isLiveMode) {
        this.isLiveMode = isLiveMode;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setPaymentMethodTypes(List<String> paymentMethodTypes) {
        this.paymentMethodTypes = paymentMethodTypes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Concatenates every field, clientSecret included, into one readable string, and the list
        // prints through its own toString.
        return
                "CouponAppliedResponse{" +
                        "amount = '" + amount + '\'' +
                        ",canceledAt = '" + canceledAt + '\'' +
                        ",created = '" + created + '\'' +
                        ",paymentMethodTypes = '" + paymentMethodTypes + '\'' +
                        ",captureMethod = '" + captureMethod + '\'' +
                        ",clientSecret = '" + clientSecret + '\'' +
                        ",currency = '" + currency + '\'' +
                        ",id = '" + id + '\'' +
                        ",confirmationMethod = '" + confirmationMethod + '\'' +
                        ",isLiveMode = '" + isLiveMode + '\'' +
                        ",objectType = '" + objectType + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
