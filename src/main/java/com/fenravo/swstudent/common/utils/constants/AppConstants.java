package com.fenravo.swstudent.common.utils.constants;

/**
 * Values handed from one screen to the next while a course is booked, discounted and paid for.
 * They are plain mutable statics: each screen sets what the next one reads.
 */
public class AppConstants {
    // The course being booked, discounted or paid for
    public static String COURSE_ID = "";
    // The course's full price; also the key of the amount extra on the payment intent
    public static String AMOUNT = "";
    // The price after a coupon; empty when no coupon price applies
    public static String PAYBLE_AMOUNT = "";
    // The applied coupon code and the course it was applied to
    public static String DISCOUNT_CODE = "";
    public static String DISCOUNT_CODE_COURSE_ID = "";
    public static boolean DISCOUNT_APPLIED;
    // Whether the course opened from My courses is paid (APPROVED)
    public static boolean PAYMENT_STATUS;
}
