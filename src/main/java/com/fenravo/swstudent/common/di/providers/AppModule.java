/*
 * Binds each screen's or dialog's presenter interface, parameterised by its view type, to the
 * concrete presenter handed in, and supplies two RxJava helpers. Every presenter method returns
 * its argument unchanged, so whatever builds that argument decides how it is created and how long
 * it lives. The module keeps no state. Factories in this package call these methods, pass in the
 * presenter they obtained, check it for null and return it. The two RxJava methods instead build a
 * new object on every call.
 */
package com.fenravo.swstudent.common.di.providers;

import com.fenravo.swstudent.common.utils.rx.AppSchedulerProvider;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.class_notes.ClassNotesMvpPresenter;
import com.fenravo.swstudent.feature.class_notes.ClassNotesMvpView;
import com.fenravo.swstudent.feature.class_notes.ClassNotesPresenter;
import com.fenravo.swstudent.feature.dialog.class_level.ClassLevelPresenter;
import com.fenravo.swstudent.feature.dialog.class_level.ClassLevelPresenterImpl;
import com.fenravo.swstudent.feature.dialog.class_level.ClassLevelView;
import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivatePresenter;
import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivatePresenterImpl;
import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivateView;
import com.fenravo.swstudent.feature.dialog.class_rating.ClassRatingPresenter;
import com.fenravo.swstudent.feature.dialog.class_rating.ClassRatingPresenterImpl;
import com.fenravo.swstudent.feature.dialog.class_rating.ClassRatingView;
import com.fenravo.swstudent.feature.dialog.class_type.ClassTypePresenter;
import com.fenravo.swstudent.feature.dialog.class_type.ClassTypePresenterImpl;
import com.fenravo.swstudent.feature.dialog.class_type.ClassTypeView;
import com.fenravo.swstudent.feature.dialog.feedback_survey.FeedbackSurveyMvpPresenter;
import com.fenravo.swstudent.feature.dialog.feedback_survey.FeedbackSurveyMvpView;
import com.fenravo.swstudent.feature.dialog.feedback_survey.FeedbackSurveyPresenter;
import com.fenravo.swstudent.feature.dialog.forgot_pass.ForgotPassMvpPresenter;
import com.fenravo.swstudent.feature.dialog.forgot_pass.ForgotPassPresenter;
import com.fenravo.swstudent.feature.dialog.forgot_pass.ForgotPassView;
import com.fenravo.swstudent.feature.dialog.profile_country.ProfileCountryMvpPresenter;
import com.fenravo.swstudent.feature.dialog.profile_country.ProfileCountryPresenter;
import com.fenravo.swstudent.feature.dialog.profile_country.ProfileCountryView;
import com.fenravo.swstudent.feature.dialog.profile_nationality.NationalityPresenter;
import com.fenravo.swstudent.feature.dialog.profile_nationality.NationalityPresenterImpl;
import com.fenravo.swstudent.feature.dialog.profile_nationality.NationalityView;
import com.fenravo.swstudent.feature.dialog.profile_timezone.ProfileTimeZonePresenter;
import com.fenravo.swstudent.feature.dialog.profile_timezone.ProfileTimeZonePresenterImpl;
import com.fenravo.swstudent.feature.dialog.profile_timezone.ProfileTimeZoneView;
import com.fenravo.swstudent.feature.dialog.reschedule.confirm.RescheduleConfirmPresenter;
import com.fenravo.swstudent.feature.dialog.reschedule.confirm.RescheduleConfirmPresenterImpl;
import com.fenravo.swstudent.feature.dialog.reschedule.confirm.RescheduleConfirmView;
import com.fenravo.swstudent.feature.dialog.reset_pass.ResetPassMvpPresenter;
import com.fenravo.swstudent.feature.dialog.reset_pass.ResetPassMvpView;
import com.fenravo.swstudent.feature.dialog.reset_pass.ResetPassPresenter;
import com.fenravo.swstudent.feature.discount.DiscountMvpPresenter;
import com.fenravo.swstudent.feature.discount.DiscountMvpView;
import com.fenravo.swstudent.feature.discount.DiscountPresenter;
import com.fenravo.swstudent.feature.h5p_activity.H5PPresenter;
import com.fenravo.swstudent.feature.h5p_activity.H5PPresenterImpl;
import com.fenravo.swstudent.feature.h5p_activity.H5PView;
import com.fenravo.swstudent.feature.home.HomeMvpPresenter;
import com.fenravo.swstudent.feature.home.HomeMvpView;
import com.fenravo.swstudent.feature.home.HomePresenter;
import com.fenravo.swstudent.feature.login.LoginMvpPresenter;
import com.fenravo.swstudent.feature.login.LoginPresenter;
import com.fenravo.swstudent.feature.login.LoginView;
import com.fenravo.swstudent.feature.my_classes.MyClassPresenter;
import com.fenravo.swstudent.feature.my_classes.MyClassPresenterImpl;
import com.fenravo.swstudent.feature.my_classes.MyClassView;
import com.fenravo.swstudent.feature.my_classes.completed.CompletedClassesPresenter;
import com.fenravo.swstudent.feature.my_classes.completed.CompletedClassesPresenterImpl;
import com.fenravo.swstudent.feature.my_classes.completed.CompletedClassesView;
import com.fenravo.swstudent.feature.my_classes.upcoming.UpcomingClassesPresenter;
import com.fenravo.swstudent.feature.my_classes.upcoming.UpcomingClassesPresenterImpl;
import com.fenravo.swstudent.feature.my_classes.upcoming.UpcomingClassesView;
import com.fenravo.swstudent.feature.my_courses.MyCoursesPresenter;
import com.fenravo.swstudent.feature.my_courses.MyCoursesPresenterImpl;
import com.fenravo.swstudent.feature.my_courses.MyCoursesView;
import com.fenravo.swstudent.feature.my_courses.completed.CompletedCoursesPresenter;
import com.fenravo.swstudent.feature.my_courses.completed.CompletedCoursesPresenterImpl;
import com.fenravo.swstudent.feature.my_courses.completed.CompletedCoursesView;
import com.fenravo.swstudent.feature.my_courses.ongoing.OnGoingCoursesPresenter;
import com.fenravo.swstudent.feature.my_courses.ongoing.OnGoingCoursesPresenterImpl;
import com.fenravo.swstudent.feature.my_courses.ongoing.OnGoingCoursesView;
import com.fenravo.swstudent.feature.my_schedule.MyScheduleCalendarPresenter;
import com.fenravo.swstudent.feature.my_schedule.MyScheduleCalendarPresenterImpl;
import com.fenravo.swstudent.feature.my_schedule.MyScheduleView;
import com.fenravo.swstudent.feature.new_upcoming.NewUpcomingPresenter;
import com.fenravo.swstudent.feature.new_upcoming.NewUpcomingPresenterImpl;
import com.fenravo.swstudent.feature.new_upcoming.NewUpcomingView;
import com.fenravo.swstudent.feature.notification.NotificationPresenter;
import com.fenravo.swstudent.feature.notification.NotificationPresenterImpl;
import com.fenravo.swstudent.feature.notification.NotificationView;
import com.fenravo.swstudent.feature.payment.PaymentMvpPresenter;
import com.fenravo.swstudent.feature.payment.PaymentPresenter;
import com.fenravo.swstudent.feature.payment.PaymentView;
import com.fenravo.swstudent.feature.profile.ProfileMvpPresenter;
import com.fenravo.swstudent.feature.profile.ProfilePresenter;
import com.fenravo.swstudent.feature.profile.ProfileView;
import com.fenravo.swstudent.feature.reschedule.RescheduleClassPresenter;
import com.fenravo.swstudent.feature.reschedule.RescheduleMvpPresenter;
import com.fenravo.swstudent.feature.reschedule.RescheduleMvpView;

public class AppModule {

    public AppModule(androidx.appcompat.app.AppCompatActivity activity){
    }

    /**
     * ClassNotesFactory calls this with the presenter its Provider yields; the view type argument
     * must be ClassNotesMvpView on both sides, because Java generics are invariant and a mismatch
     * would not compile.
     */
    ClassNotesMvpPresenter<ClassNotesMvpView> provideClassNotesPresenter(ClassNotesPresenter<ClassNotesMvpView> presenter){
        return presenter;
    }

//    Dialog Presenter

    ClassLevelPresenter<ClassLevelView> provideClassLevelPresenter(ClassLevelPresenterImpl<ClassLevelView> presenter){
        // ClassLevelFactory calls this and then returns its own argument, so the
        // ClassLevelPresenterImpl passed in is exactly what its callers receive.
        return presenter;
    }

    ClassPrivatePresenter<ClassPrivateView> provideClassPrivatePresenter(ClassPrivatePresenterImpl<ClassPrivateView> presenter){
        // ClassPrivateFactory likewise returns the argument it passed here, so the same
        // ClassPrivatePresenterImpl object reaches its callers.
        return presenter;
    }

    ClassRatingPresenter<ClassRatingView> provideClassRatingPresenter(ClassRatingPresenterImpl<ClassRatingView> presenter){
        // Returns the ClassRatingPresenterImpl viewed through ClassRatingPresenter, so callers can
        // only use the interface's methods.
        return presenter;
    }

    ClassTypePresenter<ClassTypeView> provideClassTypePresenter(ClassTypePresenterImpl<ClassTypeView> presenter){
        // ClassTypeFactory passes its presenter here, then null-checks and returns that same
        // object.
        return presenter;
    }

    FeedbackSurveyMvpPresenter<FeedbackSurveyMvpView> provideFeedbackSurveyPresenter(FeedbackSurveyPresenter<FeedbackSurveyMvpView> presenter){
        // The widening to FeedbackSurveyMvpPresenter happens only at compile time; the object
        // returned is the same FeedbackSurveyPresenter, not a copy or wrapper.
        return presenter;
    }

    ForgotPassMvpPresenter<ForgotPassView> provideForgotPassPresenter(ForgotPassPresenter<ForgotPassView> presenter){
        // Both sides use ForgotPassView, so changing the view type on one side alone stops this
        // assignment from compiling.
        return presenter;
    }

    ProfileCountryMvpPresenter<ProfileCountryView> provideProfileCountryPresenter(ProfileCountryPresenter<ProfileCountryView> presenter){
        // No null check happens here, so a null argument passes straight through to whoever called
        // this method.
        return presenter;
    }

    NationalityPresenter<NationalityView> provideNationalityPresenter(NationalityPresenterImpl<NationalityView> presenter){
        // Exposes NationalityPresenterImpl as NationalityPresenter, with NationalityView on both
        // sides.
        return presenter;
    }

    ProfileTimeZonePresenter<ProfileTimeZoneView> provideProfileTimeZonePresenter(ProfileTimeZonePresenterImpl<ProfileTimeZoneView> presenter){
        // Exposes ProfileTimeZonePresenterImpl as ProfileTimeZonePresenter with the same instance
        // and view type.
        return presenter;
    }

    RescheduleConfirmPresenter<RescheduleConfirmView> provideRescheduleConfirmPresenter(RescheduleConfirmPresenterImpl<RescheduleConfirmView> presenter){
        // RescheduleConfirmFactory calls this and returns its own argument, so this result is not
        // what reaches its callers.
        return presenter;
    }

    ResetPassMvpPresenter<ResetPassMvpView> provideResetPassPresenter(ResetPassPresenter<ResetPassMvpView> presenter){
        // ResetPassFactory passes its ResetPassPresenter here, then null-checks it and returns it.
        return presenter;
    }

    DiscountMvpPresenter<DiscountMvpView> provideDiscountPresenter(DiscountPresenter<DiscountMvpView> presenter){
        // DiscountFactory.get fetches a fresh DiscountPresenter from its Provider and passes it
        // through here on every call.
        return presenter;
    }

    H5PPresenter<H5PView> provideH5PPresenter(H5PPresenterImpl<H5PView> presenter){
        // Returns the H5PPresenterImpl argument as H5PPresenter, with no wrapping.
        return presenter;
    }

    HomeMvpPresenter<HomeMvpView> provideHomePresenter(HomePresenter<HomeMvpView> presenter){
        // Exposes HomePresenter as HomeMvpPresenter, with HomeMvpView as the view type.
        return presenter;
    }

    LoginMvpPresenter<LoginView> provideLoginPresenter(LoginPresenter<LoginView> presenter){
        // Exposes LoginPresenter as LoginMvpPresenter, paired with LoginView.
        return presenter;
    }

    MyClassPresenter<MyClassView> provideMyClassPresenter(MyClassPresenterImpl<MyClassView> presenter){
        // Exposes MyClassPresenterImpl as MyClassPresenter for MyClassView.
        return presenter;
    }

    CompletedClassesPresenter<CompletedClassesView> provideCompletedClassesPresenter(CompletedClassesPresenterImpl<CompletedClassesView> presenter){
        // Exposes CompletedClassesPresenterImpl as CompletedClassesPresenter, paired with
        // CompletedClassesView.
        return presenter;
    }

    UpcomingClassesPresenter<UpcomingClassesView> provideUpcomingClassesPresenter(UpcomingClassesPresenterImpl<UpcomingClassesView> presenter){
        // UpcomingClassesFactory calls this and returns its own argument, which is the same object
        // as this result.
        return presenter;
    }

    MyCoursesPresenter<MyCoursesView> provideMyCoursesPresenter(MyCoursesPresenterImpl<MyCoursesView> presenter){
        // Exposes MyCoursesPresenterImpl as MyCoursesPresenter for MyCoursesView.
        return presenter;
    }

    CompletedCoursesPresenter<CompletedCoursesView> provideCompletedCoursesPresenter(CompletedCoursesPresenterImpl<CompletedCoursesView> presenter){
        // Exposes CompletedCoursesPresenterImpl as CompletedCoursesPresenter, paired with
        // CompletedCoursesView.
        return presenter;
    }

    OnGoingCoursesPresenter<OnGoingCoursesView> provideOnGoingCoursesPresenter(OnGoingCoursesPresenterImpl<OnGoingCoursesView> presenter){
        // Exposes OnGoingCoursesPresenterImpl as OnGoingCoursesPresenter, paired with
        // OnGoingCoursesView.
        return presenter;
    }

    MyScheduleCalendarPresenter<MyScheduleView> provideMyScheduleCalendarPresenter(MyScheduleCalendarPresenterImpl<MyScheduleView> presenter){
        // The interface here is typed with MyScheduleView, not a view named after the calendar
        // presenter, so both sides must keep that type.
        return presenter;
    }

    NewUpcomingPresenter<NewUpcomingView> provideNewUpcomingPresenter(NewUpcomingPresenterImpl<NewUpcomingView> presenter){
        // Exposes NewUpcomingPresenterImpl as NewUpcomingPresenter for NewUpcomingView.
        return presenter;
    }

    NotificationPresenter<NotificationView> provideNotificationPresenter(NotificationPresenterImpl<NotificationView> presenter){
        // Exposes NotificationPresenterImpl as NotificationPresenter, paired with
        // NotificationView.
        return presenter;
    }

    PaymentMvpPresenter<PaymentView> providePaymentPresenter(PaymentPresenter<PaymentView> presenter){
        // PaymentFactory reaches this on every get, passing in the PaymentPresenter its Provider
        // returned.
        return presenter;
    }

    ProfileMvpPresenter<ProfileView> provideProfilePresenter(ProfilePresenter<ProfileView> presenter){
        // Exposes ProfilePresenter as ProfileMvpPresenter, paired with ProfileView.
        return presenter;
    }

    RescheduleMvpPresenter<RescheduleMvpView> provideReschedulePresenter(RescheduleClassPresenter<RescheduleMvpView> presenter){
        // The implementation class is RescheduleClassPresenter; RescheduleFactory feeds it here
        // and returns it as RescheduleMvpPresenter.
        return presenter;
    }

    //    RX JAVA
    io.reactivex.disposables.CompositeDisposable provideCompositeDisposable(){
        // A new, empty container on each call, so disposing one caller's container leaves any
        // other container untouched.
        return new io.reactivex.disposables.CompositeDisposable();
    }

    SchedulerProvider provideSchedulerProvider(){
        // SchedulerProviderFactory calls this on every get, so each request gets its own
        // AppSchedulerProvider.
        return new AppSchedulerProvider();
    }
}
