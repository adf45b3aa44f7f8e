/*
 * Taps the button on TestActivity, checks that it asks for a drop-in payment result, then feeds a
 * successful result back.
 */
package com.fenravo.swstudent.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.fenravo.swstudent.AppTestBase;
import com.fenravo.swstudent.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class TestActivityTest extends AppTestBase {

    @Test
    public void theButtonStartsTheDropInAndTakesItsResult() {
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        click(screen.findViewById(R.id.signup_button));
        // Robolectric records the started-for-result intent instead of launching it; request code
        // 0 and an amount extra of 1.00 are expected.
        ShadowActivity.IntentForResult dropIn = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(0, dropIn.requestCode);
        assertEquals("1.00", dropIn.intent.getStringExtra("com.braintreepayments.api.dropin.EXTRA_AMOUNT"));

        // receiveResult hands the activity RESULT_OK with a drop-in result holding a nonce; the
        // screen must stay open afterwards.
        shadowOf(screen).receiveResult(dropIn.intent, Activity.RESULT_OK, new Intent().putExtra(
                DropInResult.EXTRA_DROP_IN_RESULT, new DropInResult(new PaymentMethodNonce("nonce-1"), "device")));
        assertFalse(screen.isFinishing());
    }
}
