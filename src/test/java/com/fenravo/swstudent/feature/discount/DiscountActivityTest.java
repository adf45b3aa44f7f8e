/*
 * Books a course, opens the discount screen from its row and tries an empty, an invalid and a
 * valid coupon. It then checks that the payment screen shows the discounted amount, that the
 * server records the payment as pending, and that a course booked afterwards pays its full price.
 */
package com.fenravo.swstudent.feature.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenravo.swstudent.AppTestBase;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.feature.new_upcoming.NewUpcomingClassActivity;
import com.fenravo.swstudent.feature.new_upcoming.NewUpcomingClassActivityTest;
import com.fenravo.swstudent.feature.payment.PaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class DiscountActivityTest extends AppTestBase {

    @Test
    public void aGoodCouponIsAppliedAndTheBookingPaysTheDiscountedAmount() {
        signIn(STUDENT);
        NewUpcomingClassActivity upcoming = NewUpcomingClassActivityTest.book(0, 1);
        RecyclerView courses = upcoming.findViewById(R.id.new_upcoming_class_recycler);
        waitFor(() -> courses.getChildCount() == 2);
        // The coupon button of the second course row opens the discount screen, which is built
        // here from the intent that tap recorded.
        click(courses.getChildAt(1).findViewById(R.id.btn_add_discount));
        Intent started = nextStarted(upcoming);
        assertEquals(DiscountActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<DiscountActivity> controller = Robolectric.buildActivity(DiscountActivity.class, started).setup();
        DiscountActivity discount = controller.get();

        // An empty code is refused with a toast without waiting on the server.
        click(discount.findViewById(R.id.btn_apply_coupon));
        assertEquals("Enter coupon code", ShadowToast.getTextOfLatestToast());
        ((EditText) discount.findViewById(R.id.et_coupon_code)).setText("NOPE");
        click(discount.findViewById(R.id.btn_apply_coupon));
        // The invalid code's toast comes back asynchronously from the server check, hence waiting
        // for the second toast.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("The coupon code NOPE is not valid for English A2 - Intensive Group",
                ShadowToast.getTextOfLatestToast());

        ((EditText) discount.findViewById(R.id.et_coupon_code)).setText("WELCOME10");
        click(discount.findViewById(R.id.btn_apply_coupon));
        // A valid code shows the success dialog; its OK button finishes the screen.
        waitFor(() -> discount.findViewById(R.id.success_dialog).getVisibility() == View.VISIBLE);
        assertEquals("WELCOME10 Coupon code applied successfully!", text(discount.findViewById(R.id.success_dialog), R.id.tv_info));
        click(discount.findViewById(R.id.tv_ok));
        assertTrue(discount.isFinishing());
        // Taking the finished screen through pause, stop and destroy ends its lifecycle before
        // payment goes on from the upcoming classes screen.
        controller.pause().stop().destroy();

        // Back on the upcoming classes, the course is booked at the discounted amount
        PaymentActivity pay = NewUpcomingClassActivityTest.payForCourse(upcoming, 1);
        assertEquals("Pay   $44.10", text(pay.getWindow().getDecorView(), R.id.payButton));
        // The server holds the student's payment for course 16 as PENDING.
        assertEquals("PENDING", server.paymentStatus(STUDENT, "16"));

        // Another course booked next pays its own price
        PaymentActivity other = NewUpcomingClassActivityTest.payForCourse(NewUpcomingClassActivityTest.book(0, 2), 0);
        assertEquals("Pay   $59", text(other.getWindow().getDecorView(), R.id.payButton));
    }
}
