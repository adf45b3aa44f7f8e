/*
 * Shows a course's H5P activities one at a time in a WebView, with a progress button and back and
 * next arrows. On start it reads a session or course id from the launching intent and asks the
 * presenter for the activity list. The presenter then calls showCourseName, showProgress,
 * setUserToken and showActivities in that order, and showActivities loads one embed link with the
 * user token appended. The arrows move currentIndex and ask the presenter to fetch the list again,
 * passing along the URL to open. Microphone requests from page content go through askForPermission
 * and onRequestPermissionsResult, which share pendingPermissionRequest and reload currentUrl after
 * a grant.
 */
package com.fenravo.swstudent.feature.h5p_activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.h5p_activity.H5PCourseResponseModel;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.UIUtils;
import com.fenravo.swstudent.common.utils.courses_progress.AnimDownloadProgressButton;
import com.fenravo.swstudent.feature.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class H5PActivity extends BaseActivity implements H5PView {

    /**
     * Filled by getActivityComponent().inject in onCreate; it is package-private, so
     * H5PActivityInjector can also assign it directly.
     */
    @Inject
    H5PPresenter<H5PView> presenter;
    @BindView(R.id.h5p_course_name)
    TextView courseName;
    @BindView(R.id.h5p_percentage_text)
    TextView percentageText;
    @BindView(R.id.toolbar_header)
    TextView toolbarHeader;
    @BindView(R.id.h5p_percentage)
    AnimDownloadProgressButton h5pProgress;
    @BindView(R.id.h5p_webview)
    WebView h5pWebView;
    @BindView(R.id.next_back_layout)
    RelativeLayout next_back_layout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    /**
     * Position in activities of the activity on screen. The arrow handlers keep it between 0 and
     * the list size minus one, and 0 is the first item of the reversed list.
     */
    int currentIndex = 0;
    /**
     * Holds the list last passed to showActivities, already reversed. It starts empty, so next
     * only toasts until the first load arrives: the index goes to 1, 0 > 1 fails, and it returns
     * to 0.
     */
    List<H5PCourseResponseModel> activities = new ArrayList<>();
    /**
     * Appended as user_token to every embed link. The presenter sets it before calling
     * showActivities, so the first URL already carries it.
     */
    private String userToken;
    private String sessionId;
    /**
     * The page's most recent permission request. Each new request overwrites it, and it is
     * answered once the runtime permission outcome is known.
     */
    private PermissionRequest pendingPermissionRequest;
    /**
     * The embed URL last loaded, kept so the page can be reloaded after the microphone permission
     * is granted.
     */
    private String currentUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5p);
        // Injection must come before attachView below, because presenter is null until then.
        getActivityComponent().inject(this);
        // Binds the @BindView fields, which setupViews uses, so this must run before it.
        setUnbinder(ButterKnife.bind(this));

        presenter.attachView(this);
        hideKeyboard();
        setupViews();
    }

    protected void setupViews() {
        CommonUtils.sendAnalyticLogs("H5P", "Mobile", "Success");
        int res = UIUtils.getResolution(H5PActivity.this);
        // Larger screens get a bigger label and corner radius: a result of 1080 picks 50 and 30,
        // while 720 picks 30 and 18.
        if (res > 800) {
            h5pProgress.setTextSize(50);
            h5pProgress.setButtonRadius(30);
        } else {
            h5pProgress.setTextSize(30);
            h5pProgress.setButtonRadius(18);
        }
        h5pProgress.setTypeface();
        h5pProgress.setLetterSpacing(.09f);

        h5pWebView.getSettings().setLoadsImagesAutomatically(true);
        h5pWebView.getSettings().setJavaScriptEnabled(true);
        h5pWebView.setBackgroundColor(Color.TRANSPARENT);
        h5pWebView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        h5pWebView.setVerticalScrollBarEnabled(true);
        h5pWebView.getSettings().setDomStorageEnabled(true);
        h5pWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        h5pWebView.getSettings().setSaveFormData(true);
        h5pWebView.getSettings().setSupportZoom(false);
        // Pages are never served from the WebView cache, so each reload goes back to the network.
        h5pWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        h5pWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        h5pWebView.setWebViewClient(new WebViewClient());

        h5pWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Stored first because the answer may only come later, in
                // onRequestPermissionsResult.
                pendingPermissionRequest = request;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Only audio capture is handled; a request that asks only for other resources
                    // is neither granted nor denied here.
                    for (String permission : request.getResources()) {
                        switch (permission) {
                            case PermissionRequest.RESOURCE_AUDIO_CAPTURE:
                                // Request code 101 ties the runtime prompt to the matching case in
                                // onRequestPermissionsResult.
                                askForPermission(request.getOrigin().toString(), Manifest.permission.RECORD_AUDIO, 101);
                                break;
                        }
                    }
                }
            }


        });

        Intent intent = getIntent();
        if (intent != null) {
            sessionId = intent.getStringExtra("SELECTED_SESSION_ID");
            String courseId = intent.getStringExtra("INTENT_KEY_COURSE_ID");
            // From a course list: all the course's activities, which the API gives for session 0
            if (courseId != null) {
                presenter.saveCourseId(courseId);
                sessionId = "0";
            }
            // Runs even when the intent has neither extra, in which case sessionId is null here.
            presenter.loadActivities(sessionId, "");
        }

        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Incremented before the bounds check and undone when it passes the end: with 3
                // activities at index 2, it becomes 3, 3 > 3 fails, and it goes back to 2.
                currentIndex++;

                if (activities.size() > currentIndex) {
                    String next_url = activities.get(currentIndex).getEmbed_link_new() + "&user_token=" + userToken;
                    // The whole list is fetched again, and showActivities opens this URL once the
                    // response arrives.
                    presenter.loadActivities(sessionId, next_url);
                } else {
                    showToast("No more activities");
                    currentIndex--;
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // At index 0 nothing is fetched and a toast says this is the first activity.
                if (currentIndex > 0) {
                    currentIndex--;

                    String next_url = activities.get(currentIndex).getEmbed_link_new() + "&user_token=" + userToken;
                    presenter.loadActivities(sessionId, next_url);
                } else {
                    showToast("This is the first activity");
                }
            }
        });
    }

    @Override
    public void showProgress(int completedActivitiesPercentage, int remainingActivities) {
        // With 4 remaining, the text is "4 " followed by the h5p_videos_remaining string.
        percentageText.setText(remainingActivities + " " + getResources().getString(R.string.h5p_videos_remaining));
        h5pProgress.setState(AnimDownloadProgressButton.DOWNLOADING);
        h5pProgress.setProgressText("", completedActivitiesPercentage);
        // Colours are chosen by band: 0 gives blue text with white cover text, above 60 gives
        // app_text with white, 45 to 60 uses app_text for both, and anything else (for example 20)
        // uses blue for both.
        if (completedActivitiesPercentage == 0) {
            h5pProgress.setTextColor(getResources().getColor(R.color.app_blue));
            h5pProgress.setTextCoverColor(getResources().getColor(R.color.white));
        } else if (completedActivitiesPercentage > 60) {
            h5pProgress.setTextCoverColor(getResources().getColor(R.color.white));
            h5pProgress.setTextColor(getResources().getColor(R.color.app_text));
        } else if (completedActivitiesPercentage <= 60 && completedActivitiesPercentage >= 45) {
            h5pProgress.setTextColor(getResources().getColor(R.color.app_text));
            h5pProgress.setTextCoverColor(getResources().getColor(R.color.app_text));
        } else {
            h5pProgress.setTextColor(getResources().getColor(R.color.app_blue));
            h5pProgress.setTextCoverColor(getResources().getColor(R.color.app_blue));
        }
    }

    /**
     * Handles only request code 101, which comes from askForPermission; any other code is ignored.
     */
    @Override
    public void onRequestPermissionsResult(
        int requestCode,String permissions[],int[] grantResults) {
        switch (requestCode) {
            case 101: {
                Log.d("WebView", "PERMISSION FOR AUDIO");
                //granted
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Even with the microphone permission granted, the web request is granted
                        // only when its origin string equals this exact value, trailing slash
                        // included. Any other origin is denied.
                        if (pendingPermissionRequest.getOrigin().toString().equals("https://api.elearning.example/")) {
                            pendingPermissionRequest.grant(pendingPermissionRequest.getResources());
                        } else {
                            pendingPermissionRequest.deny();
                        }
                    }
                    // Reloads the current activity after the grant. This also runs below Lollipop,
                    // where no web request is answered.
                    h5pWebView.loadUrl(currentUrl);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // A refusal, or an empty result array from an interrupted prompt, denies the
                    // web request.
                    pendingPermissionRequest.deny();
                }
                return;
            }
        }
    }


    /**
     * If the Android permission is missing, it asks for it, and the page's request is settled
     * later in onRequestPermissionsResult. If the permission is already held, it settles the
     * pending request at once by the same origin rule. The origin argument is used only for
     * logging.
     */
    public void askForPermission(String origin, String permission, int requestCode) {
        Log.d("WebView", "inside askForPermission for" + origin + "with" + permission);
        if (ContextCompat.checkSelfPermission(getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(H5PActivity.this, permission)) {
                ActivityCompat.requestPermissions(H5PActivity.this, new String[]{permission}, requestCode);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only the trusted content host gets the requested web resources
            if (pendingPermissionRequest.getOrigin().toString().equals("https://api.elearning.example/")) {
                pendingPermissionRequest.grant(pendingPermissionRequest.getResources());
            } else {
                pendingPermissionRequest.deny();
            }
        }
    }

    @Override
    public void showActivities(List<H5PCourseResponseModel> arrCourseActivities, String url) {
        // Reverses the given list in place before keeping it, so the last item in the server's
        // order becomes index 0.
        Collections.reverse(arrCourseActivities);
        activities = arrCourseActivities;
        // The arrows appear only when there are at least two activities.
        if (arrCourseActivities.size() > 1)
            next_back_layout.setVisibility(View.VISIBLE);
        // An empty url means an initial load: take the first activity. The url shown is
        // remembered for a reload after a permission grant.
        if (url.equalsIgnoreCase("")) {
            String initial_url = arrCourseActivities.get(0).getEmbed_link_new() + "&user_token=" + userToken;
            currentUrl = initial_url;
            h5pWebView.loadUrl(initial_url);
        } else {
            currentUrl = url;
            h5pWebView.loadUrl(url);
        }
    }


    @Override
    public void showCourseName(String course_name) {
        courseName.setText(course_name);
    }

    @Override
    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }


    /**
     * Closes the screen directly instead of running the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Bound by H5PActivity_ViewBinding through a debouncing listener; only the toolbar back id
     * reaches this method.
     */
    @OnClick({R.id.toolbar_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
        }
    }
}
