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

import d.c.b.g_2;

import f.c.l_2;

import java.util.concurrent.TimeUnit;

import l.w;
import l.x;

import o.p.c_2;
import o.p.e_2;
import o.p.f_2;
import o.p.i_2;
import o.p.k_2;
import o.p.n_2;
import o.p.p;
import o.p.r;
import o.p.s;

/**
 * Almost every call takes the caller's language and an LS-SCHOOL-ID value as plain strings. The
 * exceptions are getSchools, which takes only the language, and wordpressLogin, which takes only
 * the school id. The school id is usually the last parameter, so check names when adding one.
 */
public interface ApiService {

    @n_2("auth/forgot_password")
    l_2<ForgotPassResponseModel> forgotPassword(
            @i_2("Accept-Language") String language,
            @o.p.a ForgotPassPostModel forgotPassPostModel, @i_2("LS-SCHOOL-ID") String id
    );

    /**
     * forgotResendOtp and resendOtp share this path and differ only in their body model. A change
     * to the path must be made in both.
     */
    @n_2("auth/resend_otp")
    l_2<ResendOtpResponseModel> forgotResendOtp(
            @i_2("Accept-Language") String language,
            @o.p.a ForgotResendOtpPostModel forgotResendOtpPostModel, @i_2("LS-SCHOOL-ID") String id
    );

    @n_2("auth/login")
    l_2<LoginResponse> login(
            @i_2("Accept-Language") String language,
            @o.p.a LoginPostModel loginPostModel, @i_2("LS-SCHOOL-ID") String id
    );

    @n_2("auth/resend_otp")
    l_2<ResendOtpResponseModel> resendOtp(
            @i_2("Accept-Language") String language,
            @o.p.a ResendOtpPostModel resendOtpPostModel, @i_2("LS-SCHOOL-ID") String id
    );

    @n_2("auth/reset_password")
    l_2<ResetPassResponseModel> resetPassword(
            @i_2("Accept-Language") String language,
            @o.p.a ResetPassPostModel resetPassPostModel, @i_2("LS-SCHOOL-ID") String id
    );

    @n_2("auth/register")
    l_2<RegisterResponseModel> register(
            @i_2("Accept-Language") String language,
            @o.p.a RegisterPostModel registerPostModel, @i_2("LS-SCHOOL-ID") String id
    );

    @n_2("auth/verify_otp")
    l_2<VerifyOtpResponseModel> verifyOtp(
            @i_2("Accept-Language") String language,
            @o.p.a VerifyOtpPostModel verifyOtpPostModel, @i_2("LS-SCHOOL-ID") String id
    );

    @k_2
    @n_2("student/profile/upload_profile_image")
    l_2<ProfileImageResponseModel> uploadProfileImage(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String authorization,
            @p w.b_2 image,
            @i_2("LS-SCHOOL-ID") String id
    );

    /**
     * This is the only call that takes neither a token nor a school id.
     */
    @f_2("metadata/schools")
    l_2<SchoolsResponse> getSchools(
            @i_2("Accept-Language") String language
    );

    @f_2("student/metadata/course_level")
    l_2<ClassLevelResponseModel> getClassLevel(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String token, @i_2("LS-SCHOOL-ID") String id
    );

    /**
     * No path is fixed here; the address comes from the url argument. getUpcomingClasses works the
     * same way.
     */
    @f_2
    l_2<ClassNotesResponse> getClassNotes(
            @o.p.w String url,
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String token,
            @i_2("LS-SCHOOL-ID") String id
    );

    @f_2("student/course/dicountPrice")
    l_2<CouponAppliedResponse> getCouponApplied(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String token,
            @s("course_id") String courseId,
            @s("discount_code") String discountCode, @i_2("LS-SCHOOL-ID") String id
    );

    /**
     * This path is a full address on another host, not a path relative to the base address set in
     * the factory. It is also the only call here that sends no language value.
     */
    @e_2
    @n_2("https://h5p.school.example/index.php/wp-json/auth/v1/login")
    l_2<WordpressLoginResponse> wordpressLogin(
            @c_2("username") String userName,
            @c_2("password") String password
            , @i_2("LS-SCHOOL-ID") String id
    );

    /**
     * This sends the same registration_id field that registerDevice sends. The value is a String
     * in both calls.
     */
    @e_2
    @n_2("student/course/logout")
    l_2<ApiCommon> logout(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String token,
            @c_2("registration_id") String registrationId, @i_2("LS-SCHOOL-ID") String id
    );

    @f_2("student/course/view_activity/{course_id}/{session_no}")
    l_2<H5PResponseModel> getActivity(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String token,
            @r("course_id") String courseId,
            @r("session_no") String sessionNo, @i_2("LS-SCHOOL-ID") String id
    );

    @f_2("student/profile/get")
    l_2<ProfileGetResponseModel> getProfile(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String token, @i_2("LS-SCHOOL-ID") String id
    );

    @f_2
    l_2<NewUpcomingClassResponseModel> getUpcomingClasses(
            @o.p.w String url,
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String token,
            @i_2("LS-SCHOOL-ID") String id
    );

    @f_2("student/course/termsAndConditions")
    l_2<TermsConditionsResponse> getTermsAndConditions(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String token, @i_2("LS-SCHOOL-ID") String id
    );

    @f_2("student/metadata/timezone/{country_code}")
    l_2<ProfileTimezoneResponse> getTimezones(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String token,
            @r("country_code") String countryCode, @i_2("LS-SCHOOL-ID") String id
    );

    @f_2("student/metadata/country")
    l_2<ProfileCountryResponse> getCountries(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String token, @i_2("LS-SCHOOL-ID") String id
    );

    /**
     * Here id fills the {id} path segment and the school id is sc_id. In most other methods, id is
     * the school id.
     */
    @f_2("student/course/session/{id}")
    l_2<ClassesResponseModel> getClassSession(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String token,
            @r("id") String id, @i_2("LS-SCHOOL-ID") String sc_id
    );

    /**
     * clearNotifications and getNotifications use the same path and differ only in the annotation
     * on the method. Keep them in step.
     */
    @n_2("student/course/notifications")
    l_2<ApiCommon> clearNotifications(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String token, @i_2("LS-SCHOOL-ID") String id
    );

    /**
     * As in getClassSession, id fills the path segment and the school id arrives as sc.
     */
    @f_2("student/course/reschedule_session/{id}")
    l_2<RescheduleClassResponseModel> getRescheduleSession(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String token,
            @r("id") String id, @i_2("LS-SCHOOL-ID") String sc
    );

    @f_2("student/metadata/nationality")
    l_2<ProfileNationalityResponse> getNationalities(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String token, @i_2("LS-SCHOOL-ID") String id
    );

    @f_2("student/course/notifications")
    l_2<NotificationResponseModel> getNotifications(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String token, @i_2("LS-SCHOOL-ID") String id
    );

    /**
     * No need to instantiate this class.
     */
    class ApiServiceFactory {
        /**
         * Every call builds a fresh client, converter and service, so two results share nothing.
         * Callers that need one shared client should keep the returned instance.
         */
        public static ApiService createService() {
            x.b_2 okHttpBuilder = new x.b_2();
            l.h0.a httpLoggingInterceptor = new l.h0.a();
            // Basic level keeps passwords, tokens and other bodies/headers out of the log
            httpLoggingInterceptor.a(l.h0.a.a_2.BASIC);
            okHttpBuilder.a(httpLoggingInterceptor);

            // All three settings use the same 60 seconds. Changing one alone makes them differ.
            okHttpBuilder.a(60, TimeUnit.SECONDS);
            okHttpBuilder.c(60, TimeUnit.SECONDS);
            okHttpBuilder.b(60, TimeUnit.SECONDS);
            x okHttpClient = okHttpBuilder.a();

            g_2 gsonBuilder = new g_2();
            // The quoted 'T' and 'Z' are literal characters, not a zone field, so no time zone is
            // read from the text. Text must carry exactly three fraction digits before the Z; a
            // value without the millisecond part will not match.
            gsonBuilder.a("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            d.c.b.f_2 gson = gsonBuilder.a();

            // The paths in this interface start without a slash. By standard URL resolution,
            // "auth/login" against this base ends in "api/v1/auth/login". Without the trailing
            // slash, the "v1" segment would be replaced.
            o.l_2.b_2 builder = new o.l_2.b_2()
                    .a("https://api.school.example/api/v1/")
                    .a(o.o.a.a.a(gson))
                    .a(d.d.a.a.a.g_2.a())
                    .a(okHttpClient);

            return builder.a().a(ApiService.class);
        }
    }

    /**
     * user_id, user_group, os_version and app_version are sent as ints. A value outside int range
     * has to be handled before this call.
     */
    @e_2
    @n_2("auth/device_registration")
    l_2<ApiCommon> registerDevice(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String authorization,
            @c_2("user_id") int user_id,
            @c_2("user_group") int user_group,
            @c_2("registration_id") String registration_id,
            @c_2("type") String type,
            @c_2("device_id") String device_id,
            @c_2("os_version") int os_version,
            @c_2("app_version") int app_version, @i_2("LS-SCHOOL-ID") String id
    );

    @n_2("student/course/store_class_rating")
    l_2<ApiCommon> storeClassRating(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String authorization,
            @o.p.a ClassRatingPostModel classRatingPostModel, @i_2("LS-SCHOOL-ID") String id
    );

    @n_2("student/course/requsetHostnameVerifierest_lesson")
    l_2<ApiCommon> requestClass(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String authorization,
            @o.p.a ClassRequestPostRequest classRequestPostRequest, @i_2("LS-SCHOOL-ID") String id
    );

    @n_2("student/course/enroll")
    l_2<EnrollStudentResponseModel> enrollStudentCourse(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String authorization,
            @o.p.a EnrollStudentCoursePostModel enrollStudentCoursePostModel, @i_2("LS-SCHOOL-ID") String id
    );

    @n_2("student/profile/update")
    l_2<ProfileUpdateResponseModel> updateProfile(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String authorization,
            @o.p.a ProfilePostModel updateProfile,
            @i_2("LS-SCHOOL-ID") String id
    );

    @n_2("student/course/reschedule_session")
    l_2<ApiCommon> rescheduleClass(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String authorization,
            @o.p.a RescheduleClassPostModel rescheduleClassPostModel, @i_2("LS-SCHOOL-ID") String id
    );

    @n_2("student/course/stripe_response")
    l_2<PaymentCheckoutResponseModel> submitStripePayment(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String authorization,
            @o.p.a PaymentPost paymentPost,
            @i_2("LS-SCHOOL-ID") String id
    );

    /**
     * postSurvey and getSurvey share this path the same way, differing only in annotation and
     * body.
     */
    @n_2("student/course/survey")
    l_2<ApiCommon> postSurvey(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String authorization,
            @o.p.a PostSurveyDataModel postSurveyDataModel,
            @i_2("LS-SCHOOL-ID") String id
    );

    @f_2("student/course/survey")
    l_2<FeedbackSurveyResponseModel> getSurvey(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String authorization,
            @i_2("LS-SCHOOL-ID") String id
    );

    /**
     * The path value comes from pastCourse, whatever that name suggests.
     */
    @f_2("student/course/my_course/{course}")
    l_2<CoursesResponseModel> getMyCourse(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String authorization,
            @r("course") String pastCourse, @i_2("LS-SCHOOL-ID") String id
    );

    /**
     * The second value goes out under the name amount, whatever its parameter is called. Callers
     * must pass the value the server expects for amount.
     */
    @f_2("student/course/stripe_client_secret")
    l_2<PaymentClientTokenResponse> getStripeClientToken(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String authorization,
            @s("course_id") String courseId,
            @s("amount") String CurrencyCode,
            @i_2("LS-SCHOOL-ID") String id
    );

    @f_2("student/course/calender_slots")
    l_2<MyScheduleCalendarResponseModel> getCalendarSlots(
            @i_2("Accept-Language") String language,
            @i_2("Authorization") String authorization,
            @s("month") int month,
            @s("year") int year,
            @i_2("LS-SCHOOL-ID") String id
    );

}
