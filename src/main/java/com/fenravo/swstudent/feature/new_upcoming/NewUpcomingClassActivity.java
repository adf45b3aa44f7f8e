/*
 * Lists upcoming classes for the class level given in the launching intent, and leads a student
 * from picking a class, through an optional discount screen and a terms-and-conditions page, to
 * payment or enrolment. On every resume it re-reads the intent and asks the presenter to load
 * classes; the presenter answers through the view callbacks here. Booking records the course id
 * and amount both in this activity and in static fields of AppConstants. showPaymentScreen later
 * reads and clears those statics, so they carry state from one screen to the next.
 */
package com.fenravo.swstudent.feature.new_upcoming;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.new_upcoming_class.NewUpcomingClassDataResponseModel;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.adapter_listeners.NewUpComingClassAdapterListener;
import com.fenravo.swstudent.common.utils.constants.AppConstants;
import com.fenravo.swstudent.feature.adapter.NewUpcomingClassesAdapter;
import com.fenravo.swstudent.feature.base.BaseActivity;
import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivateDialog;
import com.fenravo.swstudent.feature.discount.DiscountActivity;
import com.fenravo.swstudent.feature.my_courses.MyCoursesActivity;
import com.fenravo.swstudent.feature.payment.PaymentActivity;

import java.util.List;

import javax.inject.Inject;

public class NewUpcomingClassActivity extends BaseActivity implements NewUpcomingView {

    @BindView(R.id.toolbar_header)
    TextView heading;
    @Inject
    NewUpcomingPresenter<NewUpcomingView> presenter;
    @BindView(R.id.new_upcoming_class_recycler)
    RecyclerView classRecycler;
    @BindView(R.id.toolbar_edit)
    TextView privateClass;
    @BindView(R.id.error_include)
    View errorLayout;
    @BindView(R.id.error_layout_text)
    TextView errorText;
    @BindView(R.id.terms_and_conditions_layout)
    RelativeLayout termsLayout;
    @BindView(R.id.wb_terms_and_conditions)
    WebView webView;
    /**
     * Reset to false on every resume and passed to the presenter with each load; no code here sets
     * it to true.
     */
    boolean termsAccepted = false;
    /**
     * classLevel and selectedLevel both hold the intent's level. While classLevel is empty, the
     * private-class dialog shows an error toast instead.
     */
    private String classLevel = "";
    /**
     * Price of the class being booked; showPaymentScreen stops with an error toast while this is
     * empty.
     */
    private String amount = "";
    private String selectedLevel = "";
    private int courseId;
    Context context = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_upcoming_classes);

        setUnbinder(ButterKnife.bind(this));
        // Injection has to come before attachView, because the presenter field is empty until
        // then.
        getActivityComponent().inject(this);
        hideKeyboard();
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setupViews runs on every resume, so coming back from another screen reloads the class
        // list with the terms not yet accepted.
        termsAccepted = false;
        setupViews();
    }

    protected void setupViews() {
        context = this;
        heading.setText("New upcoming classes");
        errorText.setText("No classes found");
        classRecycler.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();

        // Without a level extra, no load is requested and the empty state shows at once.
        if (intent != null && intent.getStringExtra("SELECTED_CLASS_LEVEL") != null) {

            classLevel = intent.getStringExtra("SELECTED_CLASS_LEVEL");
            selectedLevel = intent.getStringExtra("SELECTED_CLASS_LEVEL");
            presenter.loadUpcomingClasses(selectedLevel, true, termsAccepted);

            // The edit button is shown only for the two private levels, compared ignoring case. It
            // opens the private-class dialog, and it also decides whether showEmptyState pops that
            // dialog up.
            if (classLevel.equalsIgnoreCase("SEMI-PRIVATE") || classLevel.equalsIgnoreCase("PRIVATE")) {
                privateClass.setVisibility(View.VISIBLE);
            } else {
                privateClass.setVisibility(View.INVISIBLE);
            }
        } else {
            showEmptyState();
        }
        // These WebView settings are applied on every resume; zoom controls and the page client
        // are set only when a terms URL arrives.
        webView.getSettings().setJavaScriptEnabled(true); // enable javascript

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setUseWideViewPort(true);
    }

    @Override
    public void showPaymentScreen(String courseId, String clientSecret) {
        // Both guards run before any intent is built: with no connection, or with an empty amount
        // field, the method ends here with a toast.
        if (!isNetworkConnected()) {
            showToastResId(R.string.error_internet_connection);
            return;
        }
        if (CommonUtils.isEmptyString(amount)) {
            showToastResId(R.string.some_error);
            return;
        }
        Intent i = new Intent(this, PaymentActivity.class);
        i.putExtra("CLIENT_SECRET", clientSecret);
        // A pending discount takes priority: its payable amount is sent and the flag is cleared,
        // so it applies to one payment only. Otherwise the AMOUNT static recorded at booking is
        // sent. Finishing afterwards removes this screen from the back stack.
        if (AppConstants.DISCOUNT_APPLIED) {
            amount = AppConstants.PAYBLE_AMOUNT;
            AppConstants.DISCOUNT_APPLIED = false;
        } else {
            amount = AppConstants.AMOUNT;
        }
        i.putExtra(AppConstants.AMOUNT, amount);
        startActivity(i);
        finish();
    }

    @Override
    public void showEmptyState() {
        errorLayout.setVisibility(View.VISIBLE);
        classRecycler.setVisibility(View.GONE);
        // isShown is true only when the edit button and all its ancestors are visible, so the
        // dialog pops up only for private levels.
        if (privateClass.isShown()) {
            showPrivateClassDialog();
        }
    }

    @Override
    public void showNoClassesFound() {
        // Leaves for the courses screen and finishes this one, so going back from there skips this
        // list; showFreeEnrollment takes the same route.
        startActivity(new Intent(this, MyCoursesActivity.class));
        finish();
    }

    @Override
    public void showTermsConditions(String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        // The document URL is percent-encoded and passed as a query parameter to an online viewer,
        // which renders it inside the WebView.
        webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url));
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // The client shows the loading indicator while each page loads. The terms panel becomes
        // visible at once, before the page finishes.
        webView.setWebViewClient(new NewUpcomingClassActivity.TermsWebViewClient());
        termsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUpcomingClasses(List<NewUpcomingClassDataResponseModel> model) {
        errorLayout.setVisibility(View.GONE);
        classRecycler.setVisibility(View.VISIBLE);
        // A new adapter replaces the old one each time classes arrive; its listener receives the
        // course id and amount of the tapped class.
        NewUpcomingClassesAdapter upcomingClassesAdapter = new NewUpcomingClassesAdapter(this, model, new NewUpComingClassAdapterListener() {
            @Override
            public void onClassBookClicked(int courseId, String amount) {
                if (!isNetworkConnected()) {
                    showToastResId(R.string.error_internet_connection);
                    return;
                }
                // The course id goes into the shared COURSE_ID static and into this activity's
                // field, where acceptTerms later reads it.
                AppConstants.COURSE_ID = String.valueOf(courseId);
                NewUpcomingClassActivity.this.courseId = courseId;
                // If the stored discount code belongs to this same course and a discount is
                // applied, this screen keeps the payable amount while the AMOUNT static gets the
                // listed amount. In every other case both get the listed amount.
                if (AppConstants.DISCOUNT_CODE_COURSE_ID.equalsIgnoreCase(String.valueOf(NewUpcomingClassActivity.this.courseId))) {
                    if (AppConstants.DISCOUNT_APPLIED) {
                        NewUpcomingClassActivity.this.amount = AppConstants.PAYBLE_AMOUNT;
                        AppConstants.AMOUNT = amount;
                    } else {
                        NewUpcomingClassActivity.this.amount = amount;
                        AppConstants.AMOUNT = NewUpcomingClassActivity.this.amount;
                    }

                    // In this branch the terms panel is not shown directly; it appears when
                    // showTermsConditions is called back.
                    presenter.loadTermsConditions();
                } else {
                    NewUpcomingClassActivity.this.amount = amount;
                    AppConstants.AMOUNT = NewUpcomingClassActivity.this.amount;
                    // A discount entered for another course is dropped, so none reaches payment.
                    AppConstants.DISCOUNT_APPLIED = false;
                    AppConstants.PAYBLE_AMOUNT = "";
                    AppConstants.DISCOUNT_CODE = "";
                    presenter.loadTermsConditions();
                    // Here the panel is shown right away, before the terms page has loaded.
                    termsLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onClassDiscountClicked(int courseId, String amount) {
                // Any earlier discount flag is cleared, and the course id and amount are recorded,
                // before the discount screen opens.
                AppConstants.DISCOUNT_APPLIED = false;
                AppConstants.COURSE_ID = String.valueOf(courseId);
                NewUpcomingClassActivity.this.courseId = courseId;
                NewUpcomingClassActivity.this.amount = amount;
                Intent intent = new Intent(context, DiscountActivity.class);
                AppConstants.COURSE_ID = String.valueOf(NewUpcomingClassActivity.this.courseId);
                startActivity(intent);
            }
        });
        classRecycler.setAdapter(upcomingClassesAdapter);
    }

    @Override
    public void showFreeEnrollment() {
        showNoClassesFound();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public class TermsWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideLoading();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showLoading();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url); //Allow WebView to load url
        }
    }

    /**
     * Enrols using the course id and amount last recorded by a book or discount tap.
     */
    private void acceptTerms() {
        showToast("You accepted the Terms and Conditions");
        termsLayout.setVisibility(View.GONE);
        presenter.enrollInCourse(courseId, amount);
    }

    @OnClick({R.id.toolbar_edit, R.id.toolbar_back, R.id.declineButton, R.id.acceptButton})
    public void onClick(View view) {
        // Decline only hides the terms panel; nothing is enrolled, and the recorded course stays
        // set until the next tap.
        switch (view.getId()) {

            case R.id.declineButton:
                showToast("You decline the Terms and Conditions");
                termsLayout.setVisibility(View.GONE);
                break;

            case R.id.acceptButton:
                acceptTerms();
                break;

            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_edit:
                showPrivateClassDialog();
                break;

            default:
                break;
        }
    }

    private void showPrivateClassDialog() {

        // classLevel stays empty when the screen opened without a level, so the dialog is never
        // shown in that case.
        if (!CommonUtils.isEmptyString(classLevel)) {
            ClassPrivateDialog.newInstance(classLevel).showDialog(getSupportFragmentManager());
        } else {
            showToastResId(R.string.some_error);
        }
    }
}
