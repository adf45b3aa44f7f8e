/*
 * Shows the activity_login layout, and when its signup button is pressed, launches the Braintree
 * drop-in payment screen for a fixed amount of 1.00 with PayPal disabled. The result comes back
 * through onActivityResult. With request code 0 it reads a DropInResult. With any other code on
 * success it reads a raw nonce and device data. A result that is neither OK nor cancelled shows
 * the error message in a toast. Both success paths end in handlePaymentResult. ButterKnife binding
 * in onCreate must run before the click listener is attached, because submitButton is filled in by
 * that binding.
 */
package com.fenravo.swstudent.feature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.utils.BrainTreeSettings;
import com.fenravo.swstudent.feature.base.BaseActivity;

/**
 * Extends BaseActivity, so the toast fallback and dependency component set up there in onCreate
 * are available before this class's own onCreate body runs.
 */
public class TestActivity extends BaseActivity{
    /**
     * Filled in by ButterKnife.bind in onCreate from the signup_button view of activity_login, and
     * null until then.
     */
    @BindView(R.id.signup_button)
    Button submitButton;

    /**
     * Empty hook called from onCreate after view binding and before the click listener is set.
     */
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView so that the signup_button view exists, because the
        // binding throws if the view is absent.
        ButterKnife.bind(this);

        initViews();

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.braintreepayments.api.dropin.DropInRequest dropInRequest= createDropInRequest();
                // Request code 0 routes the result to the DropInResult branch of onActivityResult.
                startActivityForResult(dropInRequest.getIntent(TestActivity.this), 0);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED is ignored without feedback, and any other non-OK code is treated as an
        // error that carries an exception extra.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                // Reads the drop-in result parcel under the library's result key, and its nonce
                // and device data go to handlePaymentResult.
                DropInResult result = data.getParcelableExtra(
                        "com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");
                handlePaymentResult(result.getPaymentMethodNonce(), result.getDeviceData());
            } else {
                // Any request code other than 0 expects the nonce under payment_result and the
                // device data under device_data.
                Parcelable paymentMethodNonce = data.getParcelableExtra("payment_result");
                String deviceData = data.getStringExtra("device_data");
                // Only a PaymentMethodNonce is handled; anything else, including a missing extra, is
                // ignored, but the button is still re-enabled.
                if (paymentMethodNonce instanceof PaymentMethodNonce) {
                    handlePaymentResult((PaymentMethodNonce) paymentMethodNonce, deviceData);
                }
                submitButton.setEnabled(true);
            }
        } else if (resultCode != Activity.RESULT_CANCELED) {
            // The error extra is read as a Serializable and cast to Exception. Its message goes
            // through showToast, which falls back to some_error when the message is null.
            Exception error = (Exception) data.getSerializableExtra(
                    "com.braintreepayments.api.dropin.EXTRA_ERROR");
            showToast(error.getMessage());
        }
    }


    /**
     * Builds a new request on each click with amount 1.00, PayPal disabled and a fixed client
     * token. PayPal address scope is added only when BrainTreeSettings reports it requested for
     * this context.
     */
    private com.braintreepayments.api.dropin.DropInRequest createDropInRequest() {
        com.braintreepayments.api.dropin.DropInRequest dropInRequest = new com.braintreepayments.api.dropin.DropInRequest();
        dropInRequest.amount("1.00");
        dropInRequest.disablePayPal();

        dropInRequest.clientToken("eyJ2ZXJzaW9uIjoyLCJhdXRob3JpemF0aW9uRmluZ2VycHJpbnQiOiJmM2JhOTIyNGJkNTU4NGZjZjRkN2ZhYjJjMTA5ZjY5YWEwNTgxYzgyNzAyZWI5OGEwNzgxZGUzYmUxZGZmOGYwfGNyZWF0ZWRfYXQ9MjAxOC0xMC0xN1QwNjowNzoxNi40NzUwNzk4NjYrMDAwMFx1MDAyNm1lcmNoYW50X2lkPTM0OHBrOWNnZjNiZ3l3MmJcdTAwMjZwdWJsaWNfa2V5PTJuMjQ3ZHY4OWJxOXZtcHIiLCJjb25maWdVcmwiOiJodHRwczovL2FwaS5zYW5kYm94LmJyYWludHJlZWdhdGV3YXkuY29tOjQ0My9tZXJjaGFudHMvMzQ4cGs5Y2dmM2JneXcyYi9jbGllbnRfYXBpL3YxL2NvbmZpZ3VyYXRpb24iLCJncmFwaFFMIjp7InVybCI6Imh0dHBzOi8vcGF5bWVudHMuc2FuZGJveC5icmFpbnRyZWUtYXBpLmNvbS9ncmFwaHFsIiwiZGF0ZSI6IjIwMTgtMDUtMDgifSwiY2hhbGxlbmdlcyI6W10sImVudmlyb25tZW50Ijoic2FuZGJveCIsImNsaWVudEFwaVVybCI6Imh0dHBzOi8vYXBpLnNhbmRib3guYnJhaW50cmVlZ2F0ZXdheS5jb206NDQzL21lcmNoYW50cy8zNDhwazljZ2YzYmd5dzJiL2NsaWVudF9hcGkiLCJhc3NldHNVcmwiOiJodHRwczovL2Fzc2V0cy5icmFpbnRyZWVnYXRld2F5LmNvbSIsImF1dGhVcmwiOiJodHRwczovL2F1dGgudmVubW8uc2FuZGJveC5icmFpbnRyZWVnYXRld2F5LmNvbSIsImFuYWx5dGljcyI6eyJ1cmwiOiJodHRwczovL29yaWdpbi1hbmFseXRpY3Mtc2FuZC5zYW5kYm94LmJyYWludHJlZS1hcGkuY29tLzM0OHBrOWNnZjNiZ3l3MmIifSwidGhyZWVEU2VjdXJlRW5hYmxlZCI6dHJ1ZSwicGF5cGFsRW5hYmxlZCI6dHJ1ZSwicGF5cGFsIjp7ImRpc3BsYXlOYW1lIjoiQWNtZSBXaWRnZXRzLCBMdGQuIChTYW5kYm94KSIsImNsaWVudElkIjpudWxsLCJwcml2YWN5VXJsIjoiaHR0cDovL2V4YW1wbGUuY29tL3BwIiwidXNlckFncmVlbWVudFVybCI6Imh0dHA6Ly9leGFtcGxlLmNvbS90b3MiLCJiYXNlVXJsIjoiaHR0cHM6Ly9hc3NldHMuYnJhaW50cmVlZ2F0ZXdheS5jb20iLCJhc3NldHNVcmwiOiJodHRwczovL2NoZWNrb3V0LnBheXBhbC5jb20iLCJkaXJlY3RCYXNlVXJsIjpudWxsLCJhbGxvd0h0dHAiOnRydWUsImVudmlyb25tZW50Tm9OZXR3b3JrIjp0cnVlLCJlbnZpcm9ubWVudCI6Im9mZmxpbmUiLCJ1bnZldHRlZE1lcmNoYW50IjpmYWxzZSwiYnJhaW50cmVlQ2xpZW50SWQiOiJtYXN0ZXJjbGllbnQzIiwiYmlsbGluZ0FncmVlbWVudHNFbmFibGVkIjp0cnVlLCJtZXJjaGFudEFjY291bnRJZCI6ImFjbWV3aWRnZXRzbHRkc2FuZGJveCIsImN1cnJlbmN5SXNvQ29kZSI6IlVTRCJ9LCJtZXJjaGFudElkIjoiMzQ4cGs5Y2dmM2JneXcyYiIsInZlbm1vIjoib2ZmIn0=");

        if (BrainTreeSettings.isPayPalAddressScopeRequested(this)) {
            dropInRequest.requestPayPalAddressScope(true);
        }
        return dropInRequest;
    }

    /**
     * Common sink for the nonce and device data from both success paths of onActivityResult.
     */
    private void handlePaymentResult(PaymentMethodNonce paymentMethodNonce, String deviceData) {
    }

}
