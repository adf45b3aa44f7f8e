/*
 * Tests the card payment screen with the Stripe SDK. pay presses the pay button and lets one
 * second of main-looper time pass. It then finds the confirmation activity started with
 * Stripe.PAYMENT_REQUEST_CODE and hands a RESULT_OK back to the screen. The first test enables
 * successful payments with Stripe.setPaymentsSucceed and expects the server to approve the course;
 * the second test does not call it and expects a failure dialog. The last test checks the card
 * rules: each rejected card raises a toast and starts no confirmation.
 */
package com.fenravo.swstudent.feature.payment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.fenravo.swstudent.AppTestBase;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.feature.my_courses.MyCoursesActivity;
import com.fenravo.swstudent.feature.my_courses.MyCoursesActivityTest;
import com.fenravo.swstudent.feature.new_upcoming.NewUpcomingClassActivityTest;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.Year;

public class PaymentActivityTest extends AppTestBase {

    /**
     * Computed from the current year, so the test expiry date is always in the future.
     */
    private static final int NEXT_YEAR = Year.now().getValue() + 1;

    private static void typeCard(PaymentActivity payment, String number, int month, int year, String cvc) {
        CardInputWidget card = payment.findViewById(R.id.cardInputWidget);
        card.setCardNumber(number);
        card.setExpiryDate(month, year);
        card.setCvcCode(cvc);
    }

    /** Pay, the screen's wait, and the billing stand-in's answer handed back to the screen. */
    private static void pay(PaymentActivity payment) {
        click(payment.findViewById(R.id.payButton));
        // idleFor moves the looper clock forward, so work the screen posts with a delay of up to
        // one second runs before the confirmation is looked up.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity.IntentForResult started = confirmation(payment);
        if (started != null) {
            // The confirmation's own intent is passed back as the result data.
            shadowOf(payment).receiveResult(started.intent, Activity.RESULT_OK, started.intent);
        }
    }

    /** The billing stand-in's confirmation the screen started, if any (past the screen's own start). */
    private static ShadowActivity.IntentForResult confirmation(PaymentActivity payment) {
        ShadowActivity.IntentForResult started;
        // Each call consumes one recorded start; starts with other request codes are skipped, and
        // null is returned once none are left.
        do {
            started = shadowOf(payment).getNextStartedActivityForResult();
        } while (started != null && started.requestCode != Stripe.PAYMENT_REQUEST_CODE);
        return started;
    }

    @Test
    public void aBookedCourseIsPaidAndApprovedOnTheServer() {
        signIn(STUDENT);
        // Group level A2, course row 1, is the $49 course; the button label keeps three spaces
        // after Pay.
        PaymentActivity payment = NewUpcomingClassActivityTest.payForCourse(NewUpcomingClassActivityTest.book(0, 1), 1);
        assertEquals("Pay   $49", text(payment.getWindow().getDecorView(), R.id.payButton));

        // The expiry is December of next year.
        typeCard(payment, "4242424242424242", 12, NEXT_YEAR, "123");
        Stripe.setPaymentsSucceed(true);
        pay(payment);
        waitFor(() -> payment.findViewById(R.id.success_dialog).getVisibility() == View.VISIBLE);
        assertEquals("Your payment was successful. Thank you!", text(payment.findViewById(R.id.success_dialog), R.id.tv_info));
        // Course 16 is the one this booking paid for.
        assertEquals("APPROVED", server.paymentStatus(STUDENT, "16"));
        click(payment.findViewById(R.id.tv_ok));
        assertEquals(MyCoursesActivity.class.getName(), nextStarted(payment).getComponent().getClassName());
    }

    @Test
    public void anUnpaidPaymentShowsThePaymentError() {
        PaymentActivity payment = MyCoursesActivityTest.payForUnpaidCourse();
        typeCard(payment, "4242424242424242", 12, NEXT_YEAR, "123");
        pay(payment);
        SweetAlertDialog alert = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Payment failed", alert.getTitleText());
        assertEquals("No payment can be taken here: card billing is not available in this build.",
                alert.getContentText());
        // The failed attempt leaves course 13 pending on the server.
        assertEquals("PENDING", server.paymentStatus(STUDENT, "13"));
    }

    @Test
    public void aCardIsCheckedByItsRulesBeforeAnythingIsSent() {
        PaymentActivity payment = MyCoursesActivityTest.payForUnpaidCourse();
        // With no card typed, the generic card-details toast appears.
        pay(payment);
        assertEquals("Please enter valid card details", ShadowToast.getTextOfLatestToast());
        // This number differs from the accepted one only in its last digit and is refused as a
        // card number.
        typeCard(payment, "4242424242424241", 12, NEXT_YEAR, "123");
        pay(payment);
        assertEquals("Please enter valid card number", ShadowToast.getTextOfLatestToast());
        // An expiry in the past is refused separately.
        typeCard(payment, "4242424242424242", 1, 2020, "123");
        pay(payment);
        assertEquals("Please enter valid expiry date", ShadowToast.getTextOfLatestToast());
        // A fifteen-digit number with a three-digit code is refused as card details.
        typeCard(payment, "378282246310005", 12, NEXT_YEAR, "123");
        pay(payment);
        assertEquals("Please enter valid card details", ShadowToast.getTextOfLatestToast());
        // No confirmation was started by any of the four attempts.
        assertNull(confirmation(payment));
    }
}
