package com.fenravo.swstudent.common.data.models.api_get.payment.checkout;

/**
 * The server's answer to a reported payment; the app reads nothing from it.
 */
public class PaymentCheckoutResponseModel {
}
