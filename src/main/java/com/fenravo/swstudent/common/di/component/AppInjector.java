/*
 * Lists the screens that can ask the app graph to fill in their dependencies, with one inject
 * overload per activity, dialog or fragment type. Java picks the overload from the compile-time
 * type of the argument, so a screen passes itself typed as its own class, and a call whose
 * argument type matches no overload does not compile. Adding a new screen means adding both an
 * overload and its import here.
 */
package com.fenravo.swstudent.common.di.component;

import com.fenravo.swstudent.feature.class_notes.ClassNotesActivity;
import com.fenravo.swstudent.feature.dialog.class_level.ClassLevelDialog;
import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivateDialog;
import com.fenravo.swstudent.feature.dialog.class_rating.ClassRatingDialog;
import com.fenravo.swstudent.feature.dialog.class_type.ClassTypeDialog;
import com.fenravo.swstudent.feature.dialog.feedback_survey.FeedbackSurveyDialog;
import com.fenravo.swstudent.feature.dialog.forgot_pass.ForgotPassDialog;
import com.fenravo.swstudent.feature.dialog.profile_country.ProfileCountryDialog;
import com.fenravo.swstudent.feature.dialog.profile_nationality.ProfileNationalityDialog;
import com.fenravo.swstudent.feature.dialog.profile_timezone.ProfileTimeZoneDialog;
import com.fenravo.swstudent.feature.dialog.reschedule.confirm.RescheduleConfirmDialog;
import com.fenravo.swstudent.feature.dialog.reset_pass.ResetPassDialog;
import com.fenravo.swstudent.feature.dialog.verify_otp.VerifyOtpDialog;
import com.fenravo.swstudent.feature.discount.DiscountActivity;
import com.fenravo.swstudent.feature.h5p_activity.H5PActivity;
import com.fenravo.swstudent.feature.home.HomeActivity;
import com.fenravo.swstudent.feature.launch.SplashActivity;
import com.fenravo.swstudent.feature.login.LoginActivity;
import com.fenravo.swstudent.feature.my_classes.MyClassActivity;
import com.fenravo.swstudent.feature.my_classes.completed.CompletedClassesFragment;
import com.fenravo.swstudent.feature.my_classes.upcoming.UpcomingClassesFragment;
import com.fenravo.swstudent.feature.my_courses.MyCoursesActivity;
import com.fenravo.swstudent.feature.my_courses.completed.CompletedCoursesFragment;
import com.fenravo.swstudent.feature.my_courses.ongoing.OnGoingCoursesFragment;
import com.fenravo.swstudent.feature.my_schedule.MyScheduleActivity;
import com.fenravo.swstudent.feature.new_upcoming.NewUpcomingClassActivity;
import com.fenravo.swstudent.feature.notification.NotificationsActivity;
import com.fenravo.swstudent.feature.payment.PaymentActivity;
import com.fenravo.swstudent.feature.profile.ProfileActivity;
import com.fenravo.swstudent.feature.reschedule.RescheduleActivity;

public interface AppInjector {

    /**
     * Activities, dialogs and fragments share one list; the order of the overloads has no effect
     * on which one a call selects.
     */
    void inject(ClassNotesActivity classNotesActivity);

    void inject(H5PActivity h5PActivity);

    void inject(MyClassActivity myClassActivity);

    void inject(LoginActivity loginActivity);

    void inject(RescheduleActivity rescheduleActivity);

    /**
     * Each dialog overload takes its concrete dialog class, so a reference typed only as a general
     * dialog base will not match any of them.
     */
    void inject(VerifyOtpDialog verifyOtpDialog);

    void inject(ResetPassDialog resetPassDialog);

    void inject(ForgotPassDialog forgotPassDialog);

    void inject(DiscountActivity discountActivity);

    void inject(NewUpcomingClassActivity classActivity);

    /**
     * Fragments are injected the same way as activities; the fragment passes itself, typed as its
     * own fragment class.
     */
    void inject(CompletedCoursesFragment completedCoursesFragment);

    void inject(OnGoingCoursesFragment onGoingCoursesFragment);

    void inject(MyScheduleActivity myScheduleActivity);

    void inject(ClassLevelDialog classLevelDialog);

    void inject(ClassTypeDialog classTypeDialog);

    void inject(UpcomingClassesFragment upcomingClassesFragment);

    void inject(MyCoursesActivity myCoursesActivity);

    void inject(CompletedClassesFragment completedClassesActivity);

    void inject(ClassPrivateDialog classPrivateDialog);

    void inject(ProfileCountryDialog profileCountryDialog);

    void inject(ClassRatingDialog classRatingDialog);

    void inject(RescheduleConfirmDialog rescheduleConfirmDialog);

    /**
     * The home screen has its own overload, separate from the other activities, so its
     * dependencies are requested through this exact parameter type.
     */
    void inject(HomeActivity homeActivity);

    void inject(ProfileTimeZoneDialog profileTimeZoneDialog);

    void inject(ProfileNationalityDialog profileNationalityDialog);

    void inject(PaymentActivity paymentActivity);

    void inject(NotificationsActivity notificationsActivity);

    void inject(FeedbackSurveyDialog feedbackSurveyDialog);

    void inject(ProfileActivity profileActivity);

    /**
     * Like every other overload here this returns nothing, so any effect of injection shows up
     * only through the object passed in or other shared state.
     */
    void inject(SplashActivity splashActivity);
}
