/*
 * Runs the card payment screen for one course. It reads a Stripe client secret and an amount from
 * the launching intent, collects card details in the Stripe card widget, and confirms the payment
 * intent with Stripe. Stripe returns its outcome through onActivityResult, which feeds
 * PaymentResultCallback; on success the confirmed intent goes to the injected presenter, which
 * reports it to the backend. The payable amount is shared through the static
 * AppConstants.PAYBLE_AMOUNT, which this screen fills and the presenter clears once the backend
 * accepts the payment. The static helpers and the callback share a static loading dialog and a
 * static context.
 */
package com.fenravo.swstudent.feature.payment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.constants.AppConstants;
import com.fenravo.swstudent.feature.base.BaseActivity;
import com.fenravo.swstudent.feature.my_courses.MyCoursesActivity;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.CardInputWidget;

import java.lang.ref.WeakReference;
import java.util.Objects;

import javax.inject.Inject;

public class PaymentActivity extends BaseActivity implements PaymentView {

    @Inject
    PaymentMvpPresenter<PaymentView> presenter;

    @BindView(R.id.toolbar_header)
    TextView heading;

    @BindView(R.id.error_include)
    View errorLayout;

    @BindView(R.id.cardInputWidget)
    CardInputWidget cardInputWidget;

    @BindView(R.id.error_layout_text)
    TextView errorText;

    @BindView(R.id.payButton)
    Button payButton;

    @BindView(R.id.success_dialog)
    RelativeLayout success_dialog;

    @BindView(R.id.tv_info)
    TextView tv_info;

    /**
     * Set in setupView to the current activity. The static dialog helpers and the result callback
     * build their dialogs from it, so they depend on setupView having run.
     */
    static Context appContext;
    /**
     * Static so that the click handler, the validation failures and the Stripe callback can all
     * close the same dialog; at most one dialog is tracked at a time.
     */
    private static ProgressDialog loadingDialog;

    private String courseId = "";

    private String amount = "";

    /**
     * Stripe payment intent secret taken from the CLIENT_SECRET extra. It stays empty when that
     * extra is missing, and the error layout is shown instead.
     */
    private String clientSecret = "";

    /**
     * Stays null until a card passes validation in processPayment; onActivityResult then uses it
     * to decode Stripe's result.
     */
    private Stripe stripe;

    /**
     * Cancels the tracked dialog only when it exists and is showing; otherwise it does nothing.
     */
    static void dismissLoadingDialog() {
        if(loadingDialog !=null && loadingDialog.isShowing()){
            loadingDialog.cancel();
        }
    }

    /**
     * Closes any previous dialog first, so a repeated call leaves only the newest dialog tracked
     * and visible.
     */
    static void showLoadingDialog() {
        dismissLoadingDialog();
        loadingDialog = CommonUtils.showLoadingDialog(appContext);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        setUnbinder(ButterKnife.bind(this));
        // The presenter field stays null until injection, so this must run before attachView.
        getActivityComponent().inject(this);
        hideKeyboard();
        presenter.attachView(this);
        setupView();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void setupView() {
        appContext = this;
        heading.setText("Payment");
        errorText.setText("Error occured in Payment Gateway");

        Intent intent = getIntent();

        // The CLIENT_SECRET extra decides the mode. With it, the pay button is labelled with the
        // amount; without it, only the error layout is shown and clientSecret stays empty.
        if (intent != null && intent.getStringExtra("CLIENT_SECRET") != null) {
            clientSecret = intent.getStringExtra("CLIENT_SECRET");
            courseId = AppConstants.COURSE_ID;
            // An empty shared amount means the amount is read from the intent and saved; otherwise
            // the saved amount is used. Example: a first launch with the extra 49.99 stores 49.99,
            // and a later launch reuses 49.99 until the presenter clears it after a successful
            // submit.
            if(AppConstants.PAYBLE_AMOUNT.equalsIgnoreCase("")) {
                amount = intent.getStringExtra(AppConstants.AMOUNT);
                AppConstants.PAYBLE_AMOUNT = amount;
            } else {
                amount = AppConstants.PAYBLE_AMOUNT;
            }

            // Three spaces separate the label from the amount, so 49.99 becomes "Pay   $49.99".
            String actualAmount = "Pay   $"+amount;

            payButton.setText(actualAmount);
        } else {
            showErrorLayout();
        }
    }

    public void showErrorLayout() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToMyCourses() {
        startActivity(new Intent(this, MyCoursesActivity.class));
        finish();
    }

    /**
     * Stripe delivers the outcome of confirmPayment here. A new callback holding a weak reference
     * to this activity is made for each result.
     */
    @Override
    protected void onActivityResult(
            int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handle the result of stripe.confirmPayment
        stripe.onPaymentResult(requestCode, data, new PaymentResultCallback(this));
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly without calling the superclass.
        finish();
    }

    @OnClick({R.id.payButton, R.id.toolbar_back, R.id.tv_ok})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.toolbar_back:
                onBackPressed();
                break;

            case R.id.payButton:
                // The dialog appears at once and processPayment runs 1000 ms later on the main
                // thread. A second tap within that delay replaces the dialog and schedules another
                // run.
                showLoadingDialog();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        processPayment();
                    }
                }, 1000);
                break;

            case R.id.tv_ok:
                // Hides the success panel before leaving for the course list.
                success_dialog.setVisibility(View.GONE);
                navigateToMyCourses();
                break;
        }

    }

    /**
     * Checks the number, expiry date, expiry month and CVC in that order, and stops at the first
     * failure with a toast and a closed dialog; a null card gets the generic message. Only when
     * every check passes and the widget yields parameters does it create a Stripe client and start
     * confirmation with the stored client secret. The dialog then stays up until the callback
     * closes it.
     */
    private void processPayment() {
        PaymentMethodCreateParams params = cardInputWidget.getPaymentMethodCreateParams();
        Card card = cardInputWidget.getCard();

        if(card!=null){
            if(!card.validateNumber()) {
                showToast("Please enter valid card number");
                dismissLoadingDialog();
            } else if(!card.validateExpiryDate()) {
                showToast("Please enter valid expiry date");
                dismissLoadingDialog();
            } else if(!card.validateExpMonth()) {
                showToast("Please enter valid expiry month");
                dismissLoadingDialog();
            } else if(!card.validateCVC()) {
                showToast("Please enter valid card details");
                dismissLoadingDialog();
            } else {
                if (params != null) {
                    final ConfirmPaymentIntentParams confirmParams = ConfirmPaymentIntentParams
                            .createWithPaymentMethodCreateParams(params, clientSecret);
                    // The publishable key comes from PaymentConfiguration, which must already be
                    // initialised for appContext.
                    stripe = new Stripe(appContext, PaymentConfiguration.getInstance(appContext).getPublishableKey());
                    stripe.confirmPayment(this, confirmParams);
                }
            }
        } else {
            showToast("Please enter valid card details");
            dismissLoadingDialog();
        }

    }

    @Override
    public void showSuccessDialog() {
        success_dialog.setVisibility(View.VISIBLE);
    }

    /**
     * Receives Stripe's decoded payment result. As an inner class it reaches the activity's
     * presenter, courseId and appContext, while the weak reference is checked so the work is
     * skipped once the activity is gone.
     */
    private final class PaymentResultCallback
            implements ApiResultCallback<PaymentIntentResult> {
        private final WeakReference<PaymentActivity> activityRef;

        PaymentResultCallback(PaymentActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(PaymentIntentResult result) {
            // The dialog is closed before the activity check, so it closes even when the result
            // arrives after the activity is gone.
            dismissLoadingDialog();
            final PaymentActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            PaymentIntent paymentIntent = result.getIntent();
            StripeIntent.Status status = paymentIntent.getStatus();
            // Only Succeeded and RequiresPaymentMethod are handled; any other status just closes
            // the dialog.
            if (status == StripeIntent.Status.Succeeded) {
                // Payment completed successfully; the intent holds the client secret, so only its id is logged
                Log.e("Payment completed", String.valueOf(paymentIntent.getId()));

                // The presenter posts the confirmed intent to the backend, then shows the success
                // panel, or navigates to My Courses on error.
                presenter.submitPayment(courseId, paymentIntent);
                hideKeyboard();

            } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                // Stripe reports a failed attempt with this status. requireNonNull throws if
                // Stripe supplied no last error.
                hideKeyboard();
                // Payment failed
                Log.e("Payment failed", Objects.requireNonNull(paymentIntent.getLastPaymentError()).getMessage());

                // Shows Stripe's error message in an alert that can only be dismissed, which
                // leaves the user on this screen to try again.
                SweetAlertDialog pDialog = new SweetAlertDialog(appContext, SweetAlertDialog.ERROR_TYPE);
                pDialog.setTitleText("Payment failed");
                pDialog.setContentText(paymentIntent.getLastPaymentError().getMessage());
                pDialog.setConfirmText("OK");
                pDialog.setConfirmClickListener(SweetAlertDialog::dismissWithAnimation);
                pDialog.show();
            }
        }

        @Override
        public void onError(Exception e) {
            dismissLoadingDialog();
            final PaymentActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // Payment request failed
            Log.e("Error", e.toString());
            // Network and API failures land here, and the exception message is shown in the same
            // kind of alert.
            SweetAlertDialog pDialog = new SweetAlertDialog(appContext, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("Error");
            pDialog.setContentText(e.getMessage());
            pDialog.setConfirmText("OK");
            pDialog.setConfirmClickListener(SweetAlertDialog::dismissWithAnimation);
            pDialog.show();

        }
    }
}
