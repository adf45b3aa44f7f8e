/*
 * Single repository object behind the app. Each network method hands its arguments, in the same
 * order, to ApiService and returns that service's Single unchanged. Each settings getter and
 * setter forwards to UserSettings. No call adds threading, caching, retries or error mapping, so
 * callers decide scheduling and handle failures themselves. Both delegates are fixed in the
 * constructor and never replaced, and saveUserSession is the one method that combines several
 * settings writes.
 */
package com.fenravo.swstudent.common.repository;

import android.content.Context;

import com.fenravo.swstudent.common.data.models.ApiCommon;
import com.fenravo.swstudent.common.data.models.api_get.class_level.ClassLevelResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.class_notes.ClassNotesResponse;
import com.fenravo.swstudent.common.data.models.api_get.classes.ClassesResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.coupon.CouponAppliedResponse;
import com.fenravo.swstudent.common.data.models.api_get.courses.CoursesResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.enroll_student.EnrollStudentResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.feedback_survey.FeedbackSurveyResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.forgot_pass.ForgotPassResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.h5p_activity.H5PResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.login.LoginResponse;
import com.fenravo.swstudent.common.data.models.api_get.login.WordpressLoginResponse;
import com.fenravo.swstudent.common.data.models.api_get.meta_schools.SchoolsResponse;
import com.fenravo.swstudent.common.data.models.api_get.my_schedule.MyScheduleCalendarResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.new_upcoming_class.NewUpcomingClassResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.notification.NotificationResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.payment.checkout.PaymentCheckoutResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.payment.token.PaymentClientTokenResponse;
import com.fenravo.swstudent.common.data.models.api_get.profile.ProfileImageResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.profile.ProfileUpdateResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.profile.country.ProfileCountryResponse;
import com.fenravo.swstudent.common.data.models.api_get.profile.get.ProfileGetResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.profile.nationality.ProfileNationalityResponse;
import com.fenravo.swstudent.common.data.models.api_get.profile.timezone.ProfileTimezoneResponse;
import com.fenravo.swstudent.common.data.models.api_get.reschedule.RescheduleClassResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.resend_otp.ResendOtpResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.sign_up.RegisterResponseModel;
import com.fenravo.swstudent.common.data.models.api_get.terms_conditions.TermsConditionsResponse;
import com.fenravo.swstudent.common.data.models.api_get.verify_otp.VerifyOtpResponseModel;
import com.fenravo.swstudent.common.data.models.api_post.class_rating.ClassRatingPostModel;
import com.fenravo.swstudent.common.data.models.api_post.class_request.ClassRequestPostRequest;
import com.fenravo.swstudent.common.data.models.api_post.enroll_student_course.EnrollStudentCoursePostModel;
import com.fenravo.swstudent.common.data.models.api_post.forgot_pass.ForgotPassPostModel;
import com.fenravo.swstudent.common.data.models.api_post.forgot_pass.ForgotResendOtpPostModel;
import com.fenravo.swstudent.common.data.models.api_post.login.LoginPostModel;
import com.fenravo.swstudent.common.data.models.api_post.profile.ProfilePostModel;
import com.fenravo.swstudent.common.data.models.api_post.reschedule.RescheduleClassPostModel;
import com.fenravo.swstudent.common.data.models.api_post.resend_otp.ResendOtpPostModel;
import com.fenravo.swstudent.common.data.models.api_post.reset_pass.ResetPassPostModel;
import com.fenravo.swstudent.common.data.models.api_post.reset_pass.ResetPassResponseModel;
import com.fenravo.swstudent.common.data.models.api_post.sign_up.RegisterPostModel;
import com.fenravo.swstudent.common.data.models.api_post.stripe_payment.PaymentPost;
import com.fenravo.swstudent.common.data.models.api_post.survey.PostSurveyDataModel;
import com.fenravo.swstudent.common.data.models.api_post.verify_otp.VerifyOtpPostModel;
import com.fenravo.swstudent.common.network.api.ApiService;
import com.fenravo.swstudent.common.preferences.UserSettings;

import io.reactivex.Single;

import okhttp3.MultipartBody;

public class ApiRepositoryImpl implements ApiRepository {

    /**
     * Network side; every Single-returning method below ends up here.
     */
    private final ApiService apiService;
    /**
     * Settings side; every getter, setter and clear method below delegates here, so values persist
     * however UserSettings stores them.
     */
    private final UserSettings preferences;


    /**
     * Neither delegate is null-checked, so a null one fails only when a method that uses it is
     * first called.
     */
    public ApiRepositoryImpl(Context context, UserSettings preferences, ApiService apiService) {
        this.preferences = preferences;
        this.apiService = apiService;
    }

    /**
     * Flows such as this one, login, register and the OTP calls take no access token, only the
     * client header, body and pid.
     */
    @Override
    public Single<ForgotPassResponseModel> forgotPassword(String client, ForgotPassPostModel body, String pid) {
        return apiService.forgotPassword(client, body, pid);
    }

    @Override
    public Single<ResendOtpResponseModel> forgotResendOtp(String client, ForgotResendOtpPostModel body, String pid) {
        return apiService.forgotResendOtp(client, body, pid);
    }

    /**
     * Returns the service's LoginResponse Single as is; storing the token from the response is
     * left to the caller, for example via saveUserSession.
     */
    @Override
    public Single<LoginResponse> login(String client, LoginPostModel body, String pid) {
        return apiService.login(client, body, pid);
    }

    @Override
    public Single<ResendOtpResponseModel> resendOtp(String client, ResendOtpPostModel body, String pid) {
        return apiService.resendOtp(client, body, pid);
    }

    @Override
    public Single<ResetPassResponseModel> resetPassword(String client, ResetPassPostModel body, String pid) {
        return apiService.resetPassword(client, body, pid);
    }

    /**
     * A successful response here does not log the user in locally, because no settings are
     * written.
     */
    @Override
    public Single<RegisterResponseModel> register(String client, RegisterPostModel body, String pid) {
        return apiService.register(client, body, pid);
    }

    @Override
    public Single<VerifyOtpResponseModel> verifyOtp(String client, VerifyOtpPostModel body, String pid) {
        return apiService.verifyOtp(client, body, pid);
    }

    /**
     * month and year are both ints and are forwarded in that order; swapping them still compiles
     * but sends the wrong values.
     */
    @Override
    public Single<MyScheduleCalendarResponseModel> getCalendarSlots(String client, String accessToken, int month, int year, String pid) {
        return apiService.getCalendarSlots(client, accessToken, month, year, pid);
    }

    /**
     * The ten arguments are forwarded positionally. Swapping the two int pairs
     * (userId/userGroup, osVersion/appVersion) would still compile, so keep the order aligned
     * with ApiService.
     */
    @Override
    public Single<ApiCommon> registerDevice(String client, String accessToken, int userId, int userGroup, String registrationId, String type, String deviceId, int osVersion, int appVersion, String pid) {
        return apiService.registerDevice(client, accessToken, userId, userGroup, registrationId, type, deviceId, osVersion, appVersion, pid);
    }

    /**
     * Authenticated calls from here on take an extra token argument, named accessToken or
     * authorization, between the client header and the body.
     */
    @Override
    public Single<ApiCommon> storeClassRating(String client, String accessToken, ClassRatingPostModel body, String pid) {
        return apiService.storeClassRating(client, accessToken, body, pid);
    }

    @Override
    public Single<ApiCommon> requestClass(String clientHeader, String authorization, ClassRequestPostRequest body, String pid) {
        return apiService.requestClass(clientHeader, authorization, body, pid);
    }

    /**
     * Enrollment returns its own response model rather than ApiCommon, and the stored course id is
     * not updated from it here.
     */
    @Override
    public Single<EnrollStudentResponseModel> enrollStudentCourse(String clientHeader, String authorization, EnrollStudentCoursePostModel body, String pid) {
        return apiService.enrollStudentCourse(clientHeader, authorization, body, pid);
    }

    /**
     * The profile body is sent as given; the locally stored name, image and country are not
     * updated from it here.
     */
    @Override
    public Single<ProfileUpdateResponseModel> updateProfile(String client, String authorization, ProfilePostModel body, String pid) {
        return apiService.updateProfile(client, authorization, body, pid);
    }

    @Override
    public Single<ApiCommon> rescheduleClass(String clientHeader, String authorization, RescheduleClassPostModel body, String pid) {
        return apiService.rescheduleClass(clientHeader, authorization, body, pid);
    }

    /**
     * The PaymentPost body is forwarded unmodified, and nothing in it is checked at this layer.
     */
    @Override
    public Single<PaymentCheckoutResponseModel> submitStripePayment(String clientHeader, String authorization, PaymentPost body, String pid) {
        return apiService.submitStripePayment(clientHeader, authorization, body, pid);
    }

    @Override
    public Single<ApiCommon> postSurvey(String clientHeader, String authorization, PostSurveyDataModel body, String pid) {
        return apiService.postSurvey(clientHeader, authorization, body, pid);
    }

    @Override
    public Single<FeedbackSurveyResponseModel> getSurvey(String clientHeader, String authorization, String pid) {
        return apiService.getSurvey(clientHeader, authorization, pid);
    }

    @Override
    public Single<CoursesResponseModel> getMyCourse(String clientHeader, String authorization, String courseStatus, String pid) {
        return apiService.getMyCourse(clientHeader, authorization, courseStatus, pid);
    }

    /**
     * courseId and amount are both Strings, so a swapped call still compiles; the amount is sent
     * in whatever format the caller built.
     */
    @Override
    public Single<PaymentClientTokenResponse> getStripeClientToken(String clientHeader, String authorization, String courseId, String amount, String pid) {
        return apiService.getStripeClientToken(clientHeader, authorization, courseId, amount, pid);
    }

    /**
     * The caller must build the multipart part, including its form field name and media type; this
     * layer adds nothing to it.
     */
    @Override
    public Single<ProfileImageResponseModel> uploadProfileImage(String clientHeader, String authorization, MultipartBody.Part body, String pid) {
        return apiService.uploadProfileImage(clientHeader, authorization, body, pid);
    }

    /**
     * Settings setters return void and act through UserSettings alone; nothing here notifies
     * observers or triggers a network call.
     */
    @Override
    public void setMakeUpClassDate(String makeUpClassDate) {
        preferences.setMakeUpClassDate(makeUpClassDate);
    }

    @Override
    public void setUserLoggedIn(boolean userLoggedIn) {
        preferences.setUserLoggedIn(userLoggedIn);
    }

    /**
     * The only network call in this class with neither an authorization nor a pid argument, so the
     * caller needs no token for it.
     */
    @Override
    public Single<SchoolsResponse> getSchools(String client) {
        return apiService.getSchools(client);
    }

    @Override
    public Single<ClassLevelResponseModel> getClassLevel(String client, String authorization, String pid) {
        return apiService.getClassLevel(client, authorization, pid);
    }

    /**
     * Here and in getUpcomingClasses, a url string comes first, ahead of the client header, and is
     * passed on unchanged.
     */
    @Override
    public Single<ClassNotesResponse> getClassNotes(String url, String clientHeader, String authorization, String pid) {
        return apiService.getClassNotes(url, clientHeader, authorization, pid);
    }

    /**
     * courseId and couponCode are adjacent Strings; keep their order matching ApiService, because
     * the compiler won't catch a swap.
     */
    @Override
    public Single<CouponAppliedResponse> getCouponApplied(String clientHeader, String authorization, String courseId, String couponCode, String pid) {
        return apiService.getCouponApplied(clientHeader, authorization, courseId, couponCode, pid);
    }

    /**
     * Course type and course name are separate stored Strings with their own setters, and nothing
     * here keeps them in step.
     */
    @Override
    public String getCourseType() {
        return preferences.getCourseType();
    }

    @Override
    public void setNotifCount(int notifCount) {
        preferences.setNotifCount(notifCount);
    }

    @Override
    public void setWordPressLoggedIn(boolean wordPressLoggedIn) {
        preferences.setWordPressLoggedIn(wordPressLoggedIn);
    }

    /**
     * The only network call here with no client header; it takes the password as a plain String
     * and forwards it directly.
     */
    @Override
    public Single<WordpressLoginResponse> wordpressLogin(String userName, String password, String pid) {
        return apiService.wordpressLogin(userName, password, pid);
    }

    /**
     * Only sends the request and clears no local settings, so a caller that logs out must still
     * call clearSession or clearAll itself.
     */
    @Override
    public Single<ApiCommon> logout(String clientHeader, String token, String registrationId, String pid) {
        return apiService.logout(clientHeader, token, registrationId, pid);
    }

    /**
     * courseId and sessionNo are both Strings, and their order must match ApiService's.
     */
    @Override
    public Single<H5PResponseModel> getActivity(String clientHeader, String authorization, String courseId, String sessionNo, String pid) {
        return apiService.getActivity(clientHeader, authorization, courseId, sessionNo, pid);
    }

    @Override
    public String getCourseName() {
        return preferences.getCourseName();
    }

    /**
     * The user id is an int; the value returned when it was never set is decided by UserSettings.
     */
    @Override
    public void setUserId(int userId) {
        preferences.setUserId(userId);
    }

    @Override
    public String getUserEmail() {
        return preferences.getUserEmail();
    }

    @Override
    public void setCourseName(String courseName) {
        preferences.setCourseName(courseName);
    }

    @Override
    public Single<ProfileGetResponseModel> getProfile(String clientHeader, String authorization, String pid) {
        return apiService.getProfile(clientHeader, authorization, pid);
    }

    @Override
    public Single<NewUpcomingClassResponseModel> getUpcomingClasses(String url, String clientHeader, String authorization, String pid) {
        return apiService.getUpcomingClasses(url, clientHeader, authorization, pid);
    }

    /**
     * Reading and writing the count are separate calls, so a sequence like
     * setNotifCount(getNotifCount() + 1) is not atomic across threads.
     */
    @Override
    public int getNotifCount() {
        return preferences.getNotifCount();
    }

    @Override
    public void setUserEmail(String userEmail) {
        preferences.setUserEmail(userEmail);
    }

    @Override
    public Single<TermsConditionsResponse> getTermsAndConditions(String clientHeader, String authorization, String pid) {
        return apiService.getTermsAndConditions(clientHeader, authorization, pid);
    }

    @Override
    public Single<ProfileTimezoneResponse> getTimezones(String clientHeader, String authorization, String countryCode, String pid) {
        return apiService.getTimezones(clientHeader, authorization, countryCode, pid);
    }

    @Override
    public String getWordPressAccessToken() {
        return preferences.getWordPressAccessToken();
    }

    /**
     * Overwrites only the stored token; saveUserSession calls this together with the other session
     * setters.
     */
    @Override
    public void setAccessToken(String accessToken) {
        preferences.setAccessToken(accessToken);
    }

    @Override
    public Single<ProfileCountryResponse> getCountries(String clientHeader, String authorization, String pid) {
        return apiService.getCountries(clientHeader, authorization, pid);
    }

    @Override
    public Single<ClassesResponseModel> getClassSession(String clientHeader, String authorization, String courseId, String pid) {
        return apiService.getClassSession(clientHeader, authorization, courseId, pid);
    }

    @Override
    public String getUserName() {
        return preferences.getUserName();
    }

    @Override
    public void setUserClassId(String userClassId) {
        preferences.setUserClassId(userClassId);
    }

    /**
     * Clears notifications through the API only; the locally stored count is left as is, so
     * callers reset it with setNotifCount if needed.
     */
    @Override
    public Single<ApiCommon> clearNotifications(String clientHeader, String authorization, String pid) {
        return apiService.clearNotifications(clientHeader, authorization, pid);
    }

    @Override
    public Single<RescheduleClassResponseModel> getRescheduleSession(String clientHeader, String authorization, String classId, String pid) {
        return apiService.getRescheduleSession(clientHeader, authorization, classId, pid);
    }

    @Override
    public String getUserImage() {
        return preferences.getUserImage();
    }

    /**
     * Course and class ids are stored as Strings here, even though the user id is an int.
     */
    @Override
    public void setUserCourseId(String userCourseId) {
        preferences.setUserCourseId(userCourseId);
    }

    @Override
    public Single<ProfileNationalityResponse> getNationalities(String clientHeader, String authorization, String pid) {
        return apiService.getNationalities(clientHeader, authorization, pid);
    }

    @Override
    public String getUserSchoolId() {
        return preferences.getUserSchoolId();
    }

    /**
     * Stores the image string only; uploadProfileImage does not call this, so callers update both
     * themselves.
     */
    @Override
    public void setUserImage(String userImage) {
        preferences.setUserImage(userImage);
    }

    @Override
    public Single<NotificationResponseModel> getNotifications(String clientHeader, String authorization, String pid) {
        return apiService.getNotifications(clientHeader, authorization, pid);
    }

    /**
     * Both clear methods forward unchanged; which keys each one removes is defined by
     * UserSettings, not here.
     */
    @Override
    public void clearAll() {
        preferences.clearAll();
    }

    @Override
    public void clearSession() {
        preferences.clearSession();
    }

    @Override
    public void setUserSchoolId(String userSchoolId) {
        preferences.setUserSchoolId(userSchoolId);
    }

    @Override
    public String getUserClassId() {
        return preferences.getUserClassId();
    }

    @Override
    public void setCourseType(String courseType) {
        preferences.setCourseType(courseType);
    }

    @Override
    public String getUserCountry() {
        return preferences.getUserCountry();
    }

    @Override
    public void setUserName(String userName) {
        preferences.setUserName(userName);
    }

    /**
     * The make-up date is stored as a plain String, so parsing and formatting stay with the
     * caller.
     */
    @Override
    public String getMakeUpClassDate() {
        return preferences.getMakeUpClassDate();
    }

    /**
     * Kept apart from the main access token; wordpressLogin's result does not flow into it
     * automatically.
     */
    @Override
    public void setWordPressAccessToken(String wordPressAccessToken) {
        preferences.setWordPressAccessToken(wordPressAccessToken);
    }

    @Override
    public int getUserId() {
        return preferences.getUserId();
    }

    /**
     * The country is stored as given; getCountries and getTimezones do not read it, because their
     * country input comes from their arguments.
     */
    @Override
    public void setUserCountry(String userCountry) {
        preferences.setUserCountry(userCountry);
    }

    /**
     * Reads only the stored flag and does not check whether an access token is present.
     */
    @Override
    public boolean isUserLoggedIn() {
        return preferences.isUserLoggedIn();
    }

    @Override
    public String getAccessToken() {
        // Returns the stored token; the network methods do not read it themselves, so callers must
        // pass it in as accessToken or authorization.
        return preferences.getAccessToken();
    }

    @Override
    public String getUserCourseId() {
        return preferences.getUserCourseId();
    }

    /**
     * Writes six values one by one through this class's own setters, in the order token, id, name,
     * email, image, country, which differs from the parameter order for email and image. There is
     * no rollback: if a setter throws, the values before it stay written. It leaves the logged-in
     * flag untouched, so callers set it separately with setUserLoggedIn.
     */
    @Override
    public void saveUserSession(String accessToken, int userId, String userName, String userImage, String userEmail, String userCountry) {
        setAccessToken(accessToken);
        setUserId(userId);
        setUserName(userName);
        setUserEmail(userEmail);
        setUserImage(userImage);
        setUserCountry(userCountry);
    }
}
