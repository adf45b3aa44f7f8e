/*
 * Declares the Retrofit contract for the student app's backend. Each abstract method maps to one
 * HTTP call: its annotations give the verb, path, headers and body, and it returns an RxJava
 * Single that emits the decoded response model once or fails. Most calls send the caller's
 * language in Accept-Language and the school in LS-SCHOOL-ID, and the student/ routes also take an
 * Authorization string. The nested factory wires OkHttp, Gson and Retrofit together and hands back
 * a generated implementation. Each Single is cold, so a request goes out on every subscribe and
 * not before.
 */
package com.fenravo.swstudent.common.network.api;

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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime from these annotations, so a method signature
 * change alters the wire request directly. Header and form-field arguments passed as null are left
 * out of the request rather than sent empty.
 */
public interface ApiService {

    /**
     * Relative paths like this one resolve against the factory's base URL, so the request goes to
     * .../api/v1/auth/forgot_password.
     */
    @POST("auth/forgot_password")
    Single<ForgotPassResponseModel> forgotPassword(
            @Header("Accept-Language") String language,
            @Body ForgotPassPostModel forgotPassPostModel, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Uses the same endpoint as resendOtp but with a different body model, so the two flows differ
     * only in the JSON the models serialize to.
     */
    @POST("auth/resend_otp")
    Single<ResendOtpResponseModel> forgotResendOtp(
            @Header("Accept-Language") String language,
            @Body ForgotResendOtpPostModel forgotResendOtpPostModel, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * A non-2xx status reaches subscribers as an error from the Single, not as a LoginResponse.
     */
    @POST("auth/login")
    Single<LoginResponse> login(
            @Header("Accept-Language") String language,
            @Body LoginPostModel loginPostModel, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Uses the same auth/resend_otp path as forgotResendOtp, with a ResendOtpPostModel body.
     */
    @POST("auth/resend_otp")
    Single<ResendOtpResponseModel> resendOtp(
            @Header("Accept-Language") String language,
            @Body ResendOtpPostModel resendOtpPostModel, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * The body model is serialized to JSON by the Gson converter set up in the factory.
     */
    @POST("auth/reset_password")
    Single<ResetPassResponseModel> resetPassword(
            @Header("Accept-Language") String language,
            @Body ResetPassPostModel resetPassPostModel, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Posts a JSON body from RegisterPostModel and expects a RegisterResponseModel back.
     */
    @POST("auth/register")
    Single<RegisterResponseModel> register(
            @Header("Accept-Language") String language,
            @Body RegisterPostModel registerPostModel, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Posts a JSON body from VerifyOtpPostModel and expects a VerifyOtpResponseModel back.
     */
    @POST("auth/verify_otp")
    Single<VerifyOtpResponseModel> verifyOtp(
            @Header("Accept-Language") String language,
            @Body VerifyOtpPostModel verifyOtpPostModel, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * The image part is sent as given, so the caller must build the MultipartBody.Part with its
     * own form name and filename; Retrofit adds none here.
     */
    @Multipart
    @POST("student/profile/upload_profile_image")
    Single<ProfileImageResponseModel> uploadProfileImage(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authorization,
            @Part MultipartBody.Part image,
            @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * The only method that sends no LS-SCHOOL-ID header and no Authorization, just the language.
     */
    @GET("metadata/schools")
    Single<SchoolsResponse> getSchools(
            @Header("Accept-Language") String language
    );

    /**
     * The token string is copied into the Authorization header verbatim, so any scheme prefix must
     * already be part of it.
     */
    @GET("student/metadata/course_level")
    Single<ClassLevelResponseModel> getClassLevel(
            @Header("Accept-Language") String language,
            @Header("Authorization") String token, @Header("LS-SCHOOL-ID") String schoolId
    );

    @GET
    Single<ClassNotesResponse> getClassNotes(
            @Url String url,
            @Header("Accept-Language") String language,
            @Header("Authorization") String token,
            @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Both query values are appended, e.g. ?course_id=7&discount_code=ABC. A null value drops that
     * parameter from the URL.
     */
    @GET("student/course/dicountPrice")
    Single<CouponAppliedResponse> getCouponApplied(
            @Header("Accept-Language") String language,
            @Header("Authorization") String token,
            @Query("course_id") String courseId,
            @Query("discount_code") String discountCode, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * The absolute URL here overrides the base URL. No Accept-Language header is sent, and the
     * credentials travel as form-encoded username and password fields.
     */
    @FormUrlEncoded
    @POST("https://h5p.school.example/index.php/wp-json/auth/v1/login")
    Single<WordpressLoginResponse> wordpressLogin(
            @Field("username") String userName,
            @Field("password") String password
            , @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Sends registration_id as a form field in the POST body, together with the token header.
     */
    @FormUrlEncoded
    @POST("student/course/logout")
    Single<ApiCommon> logout(
            @Header("Accept-Language") String language,
            @Header("Authorization") String token,
            @Field("registration_id") String registrationId, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Both path values are URL-encoded into the template, so courseId "12" and sessionNo "3" give
     * student/course/view_activity/12/3.
     */
    @GET("student/course/view_activity/{course_id}/{session_no}")
    Single<H5PResponseModel> getActivity(
            @Header("Accept-Language") String language,
            @Header("Authorization") String token,
            @Path("course_id") String courseId,
            @Path("session_no") String sessionNo, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Returns a ProfileGetResponseModel from a GET with only the language, token and school
     * headers.
     */
    @GET("student/profile/get")
    Single<ProfileGetResponseModel> getProfile(
            @Header("Accept-Language") String language,
            @Header("Authorization") String token, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Like getClassNotes, the whole target comes from the caller's url argument.
     */
    @GET
    Single<NewUpcomingClassResponseModel> getUpcomingClasses(
            @Url String url,
            @Header("Accept-Language") String language,
            @Header("Authorization") String token,
            @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Returns a TermsConditionsResponse from a GET with only the language, token and school
     * headers.
     */
    @GET("student/course/termsAndConditions")
    Single<TermsConditionsResponse> getTermsAndConditions(
            @Header("Accept-Language") String language,
            @Header("Authorization") String token, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * The country code fills the last path segment, e.g. "AE" gives student/metadata/timezone/AE.
     */
    @GET("student/metadata/timezone/{country_code}")
    Single<ProfileTimezoneResponse> getTimezones(
            @Header("Accept-Language") String language,
            @Header("Authorization") String token,
            @Path("country_code") String countryCode, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Returns a ProfileCountryResponse from a GET with only the language, token and school
     * headers.
     */
    @GET("student/metadata/country")
    Single<ProfileCountryResponse> getCountries(
            @Header("Accept-Language") String language,
            @Header("Authorization") String token, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * The courseId argument fills the {id} segment of student/course/session/{id}.
     */
    @GET("student/course/session/{id}")
    Single<ClassesResponseModel> getClassSession(
            @Header("Accept-Language") String language,
            @Header("Authorization") String token,
            @Path("id") String courseId, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Has the same path as getNotifications but uses POST. With no body parameter, Retrofit sends
     * an empty request body.
     */
    @POST("student/course/notifications")
    Single<ApiCommon> clearNotifications(
            @Header("Accept-Language") String language,
            @Header("Authorization") String token, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * GET on reschedule_session/{id} reads options for one class, while rescheduleClass POSTs to
     * the same base path without an id.
     */
    @GET("student/course/reschedule_session/{id}")
    Single<RescheduleClassResponseModel> getRescheduleSession(
            @Header("Accept-Language") String language,
            @Header("Authorization") String token,
            @Path("id") String classId, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Returns a ProfileNationalityResponse from a GET with only the language, token and school
     * headers.
     */
    @GET("student/metadata/nationality")
    Single<ProfileNationalityResponse> getNationalities(
            @Header("Accept-Language") String language,
            @Header("Authorization") String token, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Reads the list that clearNotifications clears through a POST to the same path.
     */
    @GET("student/course/notifications")
    Single<NotificationResponseModel> getNotifications(
            @Header("Accept-Language") String language,
            @Header("Authorization") String token, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * No need to instantiate this class.
     */
    class ApiServiceFactory {
        /**
         * Every call builds a new OkHttpClient and Retrofit instance, so callers that want one
         * shared connection pool must keep the returned service.
         */
        public static ApiService createService() {
            // All client settings below must be applied before build() at the end of this block;
            // later changes to the builder do not reach the client.
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
            // BASIC logs one line per request and response, with method, URL, status and timing.
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            // Basic level keeps passwords, tokens and other bodies/headers out of the log
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            // Added first, so it sees each request before the host rewrite below; the logged
            // request line shows the base-URL host.
            okHttpBuilder.addInterceptor(httpLoggingInterceptor);

            // With the api.host setting (e.g. http://127.0.0.1:8089), every call goes to that host
            // with its own path, the REST calls and the WordPress login alike.
            String apiHost = System.getProperty("api.host");
            // Without the property, requests keep the hosts written in the annotations.
            if (apiHost != null) {
                // HttpUrl.get throws IllegalArgumentException on a malformed value. If the value
                // gives no port, the scheme's default port is used, e.g. 80 for http.
                HttpUrl host = HttpUrl.get(apiHost);
                okHttpBuilder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder()
                                .scheme(host.scheme()).host(host.host()).port(host.port()).build())
                        .build()));
            }

            // Connect, write and read timeouts are each 60 seconds. A call that exceeds one fails
            // through the Single's error path.
            okHttpBuilder.connectTimeout(60, TimeUnit.SECONDS);
            okHttpBuilder.writeTimeout(60, TimeUnit.SECONDS);
            okHttpBuilder.readTimeout(60, TimeUnit.SECONDS);
            // The built client is fixed; it is passed to Retrofit below as the transport for every
            // method.
            OkHttpClient okHttpClient = okHttpBuilder.build();

            GsonBuilder gsonBuilder = new GsonBuilder();
            // Applies only to java.util.Date fields in the models. The trailing Z is matched as a
            // literal letter, and exactly three millisecond digits are expected.
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            Gson gson = gsonBuilder.create();

            // The base URL must end with a slash for Retrofit to accept it. Relative annotation
            // paths are appended after api/v1/.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl("https://api.school.example/api/v1/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient);

            // Returns a proxy whose methods turn each call into an OkHttp request and adapt it to
            // a Single.
            return builder.build().create(ApiService.class);
        }
    }

    /**
     * The int fields are written as decimal text in the form body. The token goes in the
     * Authorization header even though this sits under auth/.
     */
    @FormUrlEncoded
    @POST("auth/device_registration")
    Single<ApiCommon> registerDevice(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authorization,
            @Field("user_id") int user_id,
            @Field("user_group") int user_group,
            @Field("registration_id") String registration_id,
            @Field("type") String type,
            @Field("device_id") String device_id,
            @Field("os_version") int os_version,
            @Field("app_version") int app_version, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Serializes the rating model to JSON and returns the shared ApiCommon response.
     */
    @POST("student/course/store_class_rating")
    Single<ApiCommon> storeClassRating(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authorization,
            @Body ClassRatingPostModel classRatingPostModel, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Sends the request model as JSON and returns the shared ApiCommon response type.
     */
    @POST("student/course/request_lesson")
    Single<ApiCommon> requestClass(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authorization,
            @Body ClassRequestPostRequest classRequestPostRequest, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Posts the enrollment model as JSON and decodes an EnrollStudentResponseModel.
     */
    @POST("student/course/enroll")
    Single<EnrollStudentResponseModel> enrollStudentCourse(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authorization,
            @Body EnrollStudentCoursePostModel enrollStudentCoursePostModel, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Sends the whole profile model as JSON; its field names decide what the server receives.
     */
    @POST("student/profile/update")
    Single<ProfileUpdateResponseModel> updateProfile(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authorization,
            @Body ProfilePostModel profilePostModel,
            @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Submits the chosen new slot. The option list comes from getRescheduleSession.
     */
    @POST("student/course/reschedule_session")
    Single<ApiCommon> rescheduleClass(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authorization,
            @Body RescheduleClassPostModel rescheduleClassPostModel, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Posts the payment result model after the client secret from getStripeClientToken has been
     * used.
     */
    @POST("student/course/stripe_response")
    Single<PaymentCheckoutResponseModel> submitStripePayment(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authorization,
            @Body PaymentPost paymentPost,
            @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Has the same path as getSurvey; POST submits answers, while GET reads the questions.
     */
    @POST("student/course/survey")
    Single<ApiCommon> postSurvey(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authorization,
            @Body PostSurveyDataModel postSurveyDataModel,
            @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * Reads the survey that postSurvey answers through the same path.
     */
    @GET("student/course/survey")
    Single<FeedbackSurveyResponseModel> getSurvey(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authorization,
            @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * The courseStatus string is used as the last path segment, so its exact text selects which
     * courses the server returns.
     */
    @GET("student/course/my_course/{course}")
    Single<CoursesResponseModel> getMyCourse(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authorization,
            @Path("course") String courseStatus, @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * The amount is passed as a query string, so its formatting is whatever the caller supplies.
     */
    @GET("student/course/stripe_client_secret")
    Single<PaymentClientTokenResponse> getStripeClientToken(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authorization,
            @Query("course_id") String courseId,
            @Query("amount") String amount,
            @Header("LS-SCHOOL-ID") String schoolId
    );

    /**
     * The month and year ints are sent as query values, e.g. month=5 becomes ?month=5&year=... .
     */
    @GET("student/course/calender_slots")
    Single<MyScheduleCalendarResponseModel> getCalendarSlots(
            @Header("Accept-Language") String language,
            @Header("Authorization") String authorization,
            @Query("month") int month,
            @Query("year") int year,
            @Header("LS-SCHOOL-ID") String schoolId
    );

}
