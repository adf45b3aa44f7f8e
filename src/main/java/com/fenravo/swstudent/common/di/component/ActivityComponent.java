/*
 * Supplies each screen with its presenter. Every public inject overload forwards to a private
 * injectMembers overload, which obtains a presenter and hands it to that screen's injector helper.
 * Thirteen activities read a DoubleCheck-wrapped provider that initialize builds once, so repeated
 * injections through one component receive the same cached presenter. The other seventeen screens
 * call a private method that constructs a new presenter implementation from the repository, a
 * scheduler provider and a composite disposable, usually passing it through an AppModule provide
 * method. The nested builder must be given both an AppModule and an AppComponent before build()
 * will create the component.
 */
package com.fenravo.swstudent.common.di.component;

import com.fenravo.swstudent.common.di.providers.CompositeDisposableFactory;
import com.fenravo.swstudent.common.di.providers.AppModule;
import com.fenravo.swstudent.common.di.providers.ClassLevelFactory;
import com.fenravo.swstudent.common.di.providers.ClassNotesFactory;
import com.fenravo.swstudent.common.di.providers.ClassPrivateFactory;
import com.fenravo.swstudent.common.di.providers.ClassRatingDialogFactory;
import com.fenravo.swstudent.common.di.providers.ClassTypeFactory;
import com.fenravo.swstudent.common.di.providers.CompletedClassesFactory;
import com.fenravo.swstudent.common.di.providers.CompletedCoursesFactory;
import com.fenravo.swstudent.common.di.providers.DiscountFactory;
import com.fenravo.swstudent.common.di.providers.FeedbackSurveyDialogFactory;
import com.fenravo.swstudent.common.di.providers.ForgotPasswordDialogFactory;
import com.fenravo.swstudent.common.di.providers.H5pActivityFactory;
import com.fenravo.swstudent.common.di.providers.HomeFactory;
import com.fenravo.swstudent.common.di.providers.LoginFactory;
import com.fenravo.swstudent.common.di.providers.MyClassesFactory;
import com.fenravo.swstudent.common.di.providers.MyCoursesFactory;
import com.fenravo.swstudent.common.di.providers.MyScheduleFactory;
import com.fenravo.swstudent.common.di.providers.NewUpcomingFactory;
import com.fenravo.swstudent.common.di.providers.NotificationFactory;
import com.fenravo.swstudent.common.di.providers.OngoingCoursesFactory;
import com.fenravo.swstudent.common.di.providers.PaymentFactory;
import com.fenravo.swstudent.common.di.providers.ProfileCountryProvider;
import com.fenravo.swstudent.common.di.providers.ProfileNationalityProvider;
import com.fenravo.swstudent.common.di.providers.ProfileProvider;
import com.fenravo.swstudent.common.di.providers.ProfileTimezoneProvider;
import com.fenravo.swstudent.common.di.providers.RescheduleConfirmFactory;
import com.fenravo.swstudent.common.di.providers.RescheduleFactory;
import com.fenravo.swstudent.common.di.providers.ResetPassFactory;
import com.fenravo.swstudent.common.di.providers.SchedulerProviderFactory;
import com.fenravo.swstudent.common.di.providers.UpcomingClassesFactory;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.feature.class_notes.ClassNotesActivity;
import com.fenravo.swstudent.feature.class_notes.ClassNotesMvpPresenter;
import com.fenravo.swstudent.feature.class_notes.ClassNotesMvpView;
import com.fenravo.swstudent.feature.class_notes.ClassNotesPresenterInjector;
import com.fenravo.swstudent.feature.class_notes.ClassNotesPresenter_Factory;
import com.fenravo.swstudent.feature.dialog.class_level.ClassLevelDialog;
import com.fenravo.swstudent.feature.dialog.class_level.ClassLevelDialogInjector;
import com.fenravo.swstudent.feature.dialog.class_level.ClassLevelPresenter;
import com.fenravo.swstudent.feature.dialog.class_level.ClassLevelPresenterImpl;
import com.fenravo.swstudent.feature.dialog.class_level.ClassLevelView;
import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivateDialog;
import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivateDialogInjector;
import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivatePresenter;
import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivatePresenterImpl;
import com.fenravo.swstudent.feature.dialog.class_private.ClassPrivateView;
import com.fenravo.swstudent.feature.dialog.class_rating.ClassRatingDialog;
import com.fenravo.swstudent.feature.dialog.class_rating.ClassRatingDialogInjector;
import com.fenravo.swstudent.feature.dialog.class_rating.ClassRatingPresenter;
import com.fenravo.swstudent.feature.dialog.class_rating.ClassRatingPresenterImpl;
import com.fenravo.swstudent.feature.dialog.class_rating.ClassRatingView;
import com.fenravo.swstudent.feature.dialog.class_type.ClassTypeDialog;
import com.fenravo.swstudent.feature.dialog.class_type.ClassTypeDialogInjector;
import com.fenravo.swstudent.feature.dialog.class_type.ClassTypePresenter;
import com.fenravo.swstudent.feature.dialog.class_type.ClassTypePresenterImpl;
import com.fenravo.swstudent.feature.dialog.class_type.ClassTypeView;
import com.fenravo.swstudent.feature.dialog.feedback_survey.FeedbackSurveyDialog;
import com.fenravo.swstudent.feature.dialog.feedback_survey.FeedbackSurveyInjector;
import com.fenravo.swstudent.feature.dialog.feedback_survey.FeedbackSurveyMvpPresenter;
import com.fenravo.swstudent.feature.dialog.feedback_survey.FeedbackSurveyMvpView;
import com.fenravo.swstudent.feature.dialog.feedback_survey.FeedbackSurveyPresenter;
import com.fenravo.swstudent.feature.dialog.forgot_pass.ForgotPassDialog;
import com.fenravo.swstudent.feature.dialog.forgot_pass.ForgotPassDialogInjector;
import com.fenravo.swstudent.feature.dialog.forgot_pass.ForgotPassMvpPresenter;
import com.fenravo.swstudent.feature.dialog.forgot_pass.ForgotPassPresenter;
import com.fenravo.swstudent.feature.dialog.forgot_pass.ForgotPassView;
import com.fenravo.swstudent.feature.dialog.profile_country.ProfileCountryDialog;
import com.fenravo.swstudent.feature.dialog.profile_country.ProfileCountryDialogInjector;
import com.fenravo.swstudent.feature.dialog.profile_country.ProfileCountryMvpPresenter;
import com.fenravo.swstudent.feature.dialog.profile_country.ProfileCountryPresenter;
import com.fenravo.swstudent.feature.dialog.profile_country.ProfileCountryView;
import com.fenravo.swstudent.feature.dialog.profile_nationality.NationalityPresenter;
import com.fenravo.swstudent.feature.dialog.profile_nationality.NationalityPresenterImpl;
import com.fenravo.swstudent.feature.dialog.profile_nationality.NationalityView;
import com.fenravo.swstudent.feature.dialog.profile_nationality.ProfileNationalityDialog;
import com.fenravo.swstudent.feature.dialog.profile_nationality.ProfileNationalityDialogInjector;
import com.fenravo.swstudent.feature.dialog.profile_timezone.ProfileTimeZoneDialog;
import com.fenravo.swstudent.feature.dialog.profile_timezone.ProfileTimeZoneDialogInjector;
import com.fenravo.swstudent.feature.dialog.profile_timezone.ProfileTimeZonePresenter;
import com.fenravo.swstudent.feature.dialog.profile_timezone.ProfileTimeZonePresenterImpl;
import com.fenravo.swstudent.feature.dialog.profile_timezone.ProfileTimeZoneView;
import com.fenravo.swstudent.feature.dialog.reschedule.confirm.RescheduleConfirmDialog;
import com.fenravo.swstudent.feature.dialog.reschedule.confirm.RescheduleConfirmDialogInjector;
import com.fenravo.swstudent.feature.dialog.reschedule.confirm.RescheduleConfirmPresenter;
import com.fenravo.swstudent.feature.dialog.reschedule.confirm.RescheduleConfirmPresenterImpl;
import com.fenravo.swstudent.feature.dialog.reschedule.confirm.RescheduleConfirmView;
import com.fenravo.swstudent.feature.dialog.reset_pass.ResetPassDialog;
import com.fenravo.swstudent.feature.dialog.reset_pass.ResetPassDialogInjector;
import com.fenravo.swstudent.feature.dialog.reset_pass.ResetPassMvpPresenter;
import com.fenravo.swstudent.feature.dialog.reset_pass.ResetPassMvpView;
import com.fenravo.swstudent.feature.dialog.reset_pass.ResetPassPresenter;
import com.fenravo.swstudent.feature.dialog.verify_otp.VerifyOtpDialog;
import com.fenravo.swstudent.feature.dialog.verify_otp.VerifyOtpDialogInjector;
import com.fenravo.swstudent.feature.dialog.verify_otp.VerifyOtpMvpView;
import com.fenravo.swstudent.feature.dialog.verify_otp.VerifyOtpPresenter;
import com.fenravo.swstudent.feature.discount.DiscountActivity;
import com.fenravo.swstudent.feature.discount.DiscountActivityInjector;
import com.fenravo.swstudent.feature.discount.DiscountMvpPresenter;
import com.fenravo.swstudent.feature.discount.DiscountMvpView;
import com.fenravo.swstudent.feature.discount.DiscountPresenter_Factory;
import com.fenravo.swstudent.feature.h5p_activity.H5PActivity;
import com.fenravo.swstudent.feature.h5p_activity.H5PActivityInjector;
import com.fenravo.swstudent.feature.h5p_activity.H5PPresenter;
import com.fenravo.swstudent.feature.h5p_activity.H5PPresenterFactory;
import com.fenravo.swstudent.feature.h5p_activity.H5PView;
import com.fenravo.swstudent.feature.home.HomeActivity;
import com.fenravo.swstudent.feature.home.HomeActivityPresenterInjector;
import com.fenravo.swstudent.feature.home.HomeMvpPresenter;
import com.fenravo.swstudent.feature.home.HomeMvpView;
import com.fenravo.swstudent.feature.home.HomePresenter_Factory;
import com.fenravo.swstudent.feature.launch.SchoolSelectListener;
import com.fenravo.swstudent.feature.launch.SplashActivity;
import com.fenravo.swstudent.feature.launch.SplashPresenterImpl;
import com.fenravo.swstudent.feature.launch.SplashPresenterInjector;
import com.fenravo.swstudent.feature.login.LoginActivity;
import com.fenravo.swstudent.feature.login.LoginMvpPresenter;
import com.fenravo.swstudent.feature.login.LoginPresenterInjector;
import com.fenravo.swstudent.feature.login.LoginPresenter_Factory;
import com.fenravo.swstudent.feature.login.LoginView;
import com.fenravo.swstudent.feature.my_classes.MyClassActivity;
import com.fenravo.swstudent.feature.my_classes.MyClassActivityInjector;
import com.fenravo.swstudent.feature.my_classes.MyClassPresenter;
import com.fenravo.swstudent.feature.my_classes.MyClassPresenter_Factory;
import com.fenravo.swstudent.feature.my_classes.MyClassView;
import com.fenravo.swstudent.feature.my_classes.completed.CompletedClassesFragment;
import com.fenravo.swstudent.feature.my_classes.completed.CompletedClassesInjector;
import com.fenravo.swstudent.feature.my_classes.completed.CompletedClassesPresenter;
import com.fenravo.swstudent.feature.my_classes.completed.CompletedClassesPresenterImpl;
import com.fenravo.swstudent.feature.my_classes.completed.CompletedClassesView;
import com.fenravo.swstudent.feature.my_classes.upcoming.UpcomingClassesFragment;
import com.fenravo.swstudent.feature.my_classes.upcoming.UpcomingClassesInjector;
import com.fenravo.swstudent.feature.my_classes.upcoming.UpcomingClassesPresenter;
import com.fenravo.swstudent.feature.my_classes.upcoming.UpcomingClassesPresenterImpl;
import com.fenravo.swstudent.feature.my_classes.upcoming.UpcomingClassesView;
import com.fenravo.swstudent.feature.my_courses.MyCoursesActivity;
import com.fenravo.swstudent.feature.my_courses.MyCoursesActivityMembersInjector;
import com.fenravo.swstudent.feature.my_courses.MyCoursesPresenter;
import com.fenravo.swstudent.feature.my_courses.MyCoursesPresenterFactory;
import com.fenravo.swstudent.feature.my_courses.MyCoursesView;
import com.fenravo.swstudent.feature.my_courses.completed.CompletedCoursesFragment;
import com.fenravo.swstudent.feature.my_courses.completed.CompletedCoursesFragment_MembersInjector;
import com.fenravo.swstudent.feature.my_courses.completed.CompletedCoursesPresenter;
import com.fenravo.swstudent.feature.my_courses.completed.CompletedCoursesPresenterImpl;
import com.fenravo.swstudent.feature.my_courses.completed.CompletedCoursesView;
import com.fenravo.swstudent.feature.my_courses.ongoing.OnGoingCoursesFragment;
import com.fenravo.swstudent.feature.my_courses.ongoing.OnGoingCoursesFragmentInjector;
import com.fenravo.swstudent.feature.my_courses.ongoing.OnGoingCoursesPresenter;
import com.fenravo.swstudent.feature.my_courses.ongoing.OnGoingCoursesPresenterImpl;
import com.fenravo.swstudent.feature.my_courses.ongoing.OnGoingCoursesView;
import com.fenravo.swstudent.feature.my_schedule.MyScheduleActivity;
import com.fenravo.swstudent.feature.my_schedule.MyScheduleActivity_MembersInjector;
import com.fenravo.swstudent.feature.my_schedule.MyScheduleCalendarPresenter;
import com.fenravo.swstudent.feature.my_schedule.MyScheduleCalendarPresenter_Factory;
import com.fenravo.swstudent.feature.my_schedule.MyScheduleView;
import com.fenravo.swstudent.feature.new_upcoming.NewUpcomingActivityInjector;
import com.fenravo.swstudent.feature.new_upcoming.NewUpcomingClassActivity;
import com.fenravo.swstudent.feature.new_upcoming.NewUpcomingPresenter;
import com.fenravo.swstudent.feature.new_upcoming.NewUpcomingPresenterFactory;
import com.fenravo.swstudent.feature.new_upcoming.NewUpcomingView;
import com.fenravo.swstudent.feature.notification.NotificationPresenter;
import com.fenravo.swstudent.feature.notification.NotificationPresenterFactory;
import com.fenravo.swstudent.feature.notification.NotificationView;
import com.fenravo.swstudent.feature.notification.NotificationsActivity;
import com.fenravo.swstudent.feature.notification.NotificationsActivityInjector;
import com.fenravo.swstudent.feature.payment.PaymentActivity;
import com.fenravo.swstudent.feature.payment.PaymentMvpPresenter;
import com.fenravo.swstudent.feature.payment.PaymentPresenterFactory;
import com.fenravo.swstudent.feature.payment.PaymentPresenterInjector;
import com.fenravo.swstudent.feature.payment.PaymentView;
import com.fenravo.swstudent.feature.profile.ProfileActivity;
import com.fenravo.swstudent.feature.profile.ProfileInjector;
import com.fenravo.swstudent.feature.profile.ProfileMvpPresenter;
import com.fenravo.swstudent.feature.profile.ProfilePresenter_Factory;
import com.fenravo.swstudent.feature.profile.ProfileView;
import com.fenravo.swstudent.feature.reschedule.RescheduleActivity;
import com.fenravo.swstudent.feature.reschedule.RescheduleActivity_MembersInjector;
import com.fenravo.swstudent.feature.reschedule.RescheduleClassPresenter_Factory;
import com.fenravo.swstudent.feature.reschedule.RescheduleMvpPresenter;
import com.fenravo.swstudent.feature.reschedule.RescheduleMvpView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component that injects presenters into the app's activities, dialogs and fragments.
 */
public final class ActivityComponent implements AppInjector {
    /**
     * Memoized provider for ClassNotesActivity. The first get() runs the ClassNotesFactory
     * provider and caches the result, and every later get() on this component returns that same
     * presenter.
     */
    private Provider<ClassNotesMvpPresenter<ClassNotesMvpView>> classNotesPresenterProvider;

    /**
     * Held as a field but read only inside initialize, where it becomes the delegate of the
     * memoized provider above.
     */
    private ClassNotesPresenter_Factory classNotesPresenterFactory;

    /**
     * Read only during initialize, where it becomes the delegate of the memoized payment provider.
     */
    private PaymentPresenterFactory paymentPresenterFactory;

    /**
     * Cached payment presenter: PaymentActivity injections on this component all share one
     * instance.
     */
    private Provider<PaymentMvpPresenter<PaymentView>> paymentPresenterProvider;

    /**
     * Discount factory; its only use is as the input to the DoubleCheck wrapper below.
     */
    private DiscountPresenter_Factory discountPresenterFactory;

    /**
     * Cached discount presenter; DiscountActivity is its only consumer.
     */
    private Provider<DiscountMvpPresenter<DiscountMvpView>> discountPresenterProvider;

    /**
     * Source of the ApiRepository for every per-call presenter method. Those methods ask it again
     * on each call rather than reading a stored repository.
     */
    private AppComponent appComponent;

    /**
     * Kept after construction because every per-call method passes it to static
     * SchedulerProviderFactory, CompositeDisposableFactory and module provide calls long after the
     * builder is gone.
     */
    private AppModule appModule;

    /**
     * One instance shared by all thirteen presenter factories, so each of them pulls the
     * repository through the same null-checking path.
     */
    private RepositoryProvider repositoryProvider;

    /**
     * Read only in initialize. The per-call presenter methods do not use this field; they call the
     * static proxyProvideSchedulerProvider with appModule directly.
     */
    private SchedulerProviderFactory schedulerProviderFactory;

    /**
     * Like the scheduler factory, used only as an argument to the presenter factories built in
     * initialize.
     */
    private CompositeDisposableFactory compositeDisposableFactory;

    private LoginPresenter_Factory loginPresenterFactory;

    /**
     * Cached login presenter; a recreated LoginActivity that injects again on the same component
     * gets the instance it had before.
     */
    private Provider<LoginMvpPresenter<LoginView>> loginPresenterProvider;

    private ProfilePresenter_Factory profilePresenterFactory;

    /**
     * Cached profile presenter handed to ProfileActivity by ProfileInjector.
     */
    private Provider<ProfileMvpPresenter<ProfileView>> profileMvpPresenterProvider;

    private HomePresenter_Factory homePresenterFactory;

    /**
     * Cached home presenter; HomeActivity is the only screen that reads it.
     */
    private Provider<HomeMvpPresenter<HomeMvpView>> homePresenterProvider;

    private NewUpcomingPresenterFactory newUpcomingPresenterFactory;

    /**
     * Cached presenter for NewUpcomingClassActivity.
     */
    private Provider<NewUpcomingPresenter<NewUpcomingView>> newUpcomingPresenterProvider;

    private MyClassPresenter_Factory myClassPresenterFactory;

    /**
     * Cached presenter for MyClassActivity. Its fragments do not share it; they receive their own
     * per-call presenters.
     */
    private Provider<MyClassPresenter<MyClassView>> myClassPresenterProvider;

    private RescheduleClassPresenter_Factory rescheduleClassPresenterFactory;

    /**
     * Cached presenter for RescheduleActivity. The reschedule confirmation dialog gets a separate
     * per-call presenter instead.
     */
    private Provider<RescheduleMvpPresenter<RescheduleMvpView>> reschedulePresenterProvider;

    private MyCoursesPresenterFactory myCoursesPresenterFactory;

    /**
     * Cached presenter for MyCoursesActivity. The completed and ongoing course fragments receive
     * their own per-call presenters.
     */
    private Provider<MyCoursesPresenter<MyCoursesView>> myCoursesPresenterProvider;

    private MyScheduleCalendarPresenter_Factory myScheduleCalendarPresenterFactory;

    /**
     * Cached calendar presenter for MyScheduleActivity.
     */
    private Provider<MyScheduleCalendarPresenter<MyScheduleView>> myScheduleCalendarPresenterProvider;

    private H5PPresenterFactory h5pPresenterFactory;

    /**
     * Cached presenter for H5PActivity, set through H5PActivityInjector.setPresenter rather than
     * an injectPresenter call.
     */
    private Provider<H5PPresenter<H5PView>> h5pPresenterProvider;

    private NotificationPresenterFactory notificationPresenterFactory;

    /**
     * Cached presenter for NotificationsActivity.
     */
    private Provider<NotificationPresenter<NotificationView>> notificationPresenterProvider;

    /**
     * Reached only from ActivityComponentBuilder.build(), which has already rejected a missing
     * module or component. initialize can therefore pass both straight into the providers it
     * creates.
     */
    private ActivityComponent(final ActivityComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * Asks appComponent for the repository on every call. A null repository fails here with a
     * NullPointerException at injection time, not when the component is built.
     */
    private RescheduleConfirmPresenterImpl<RescheduleConfirmView> rescheduleConfirmPresenterImpl() {
        final ApiRepository repository = appComponent.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return new RescheduleConfirmPresenterImpl<>(repository, SchedulerProviderFactory.proxyProvideSchedulerProvider(appModule), CompositeDisposableFactory.provideCompositeDisposableNonNull(appModule));
    }

    /**
     * Wraps a newly built ResetPassPresenter through ResetPassFactory with appModule.
     * ResetPassDialog receives whatever that module method returns, typed as the MVP interface.
     */
    private ResetPassMvpPresenter<ResetPassMvpView> resetPassMvpPresenter() {
        return ResetPassFactory.proxyProvideResetPassPresenter(appModule, resetPassPresenter());
    }

    /**
     * Fresh instance per call, built from the same three dependencies as every other per-call
     * presenter here: repository, scheduler provider and composite disposable from appModule.
     */
    private ResetPassPresenter<ResetPassMvpView> resetPassPresenter() {
        final ApiRepository repository = appComponent.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return new ResetPassPresenter<>(repository, SchedulerProviderFactory.proxyProvideSchedulerProvider(appModule), CompositeDisposableFactory.provideCompositeDisposableNonNull(appModule));
    }

    /**
     * SplashActivity is the one activity that skips both caching and a module provide method. It
     * receives the concrete implementation, parameterised on SchoolSelectListener as its view
     * type.
     */
    private SplashPresenterImpl<SchoolSelectListener> splashPresenterImpl() {
        final ApiRepository repository = appComponent.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return new SplashPresenterImpl<>(repository, SchedulerProviderFactory.proxyProvideSchedulerProvider(appModule), CompositeDisposableFactory.provideCompositeDisposableNonNull(appModule));
    }

    /**
     * Wraps a new implementation through UpcomingClassesFactory; each UpcomingClassesFragment
     * injection repeats the whole construction.
     */
    private UpcomingClassesPresenter<UpcomingClassesView> upcomingClassesPresenter() {
        return UpcomingClassesFactory.proxyProvideUpcomingClassesPresenter(appModule, upcomingClassesPresenterImpl());
    }

    /**
     * Same three-dependency construction as the other per-call implementations, with the
     * repository null check done before the constructor runs.
     */
    private UpcomingClassesPresenterImpl<UpcomingClassesView> upcomingClassesPresenterImpl() {
        final ApiRepository repository = appComponent.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return new UpcomingClassesPresenterImpl<>(repository, SchedulerProviderFactory.proxyProvideSchedulerProvider(appModule), CompositeDisposableFactory.provideCompositeDisposableNonNull(appModule));
    }

    /**
     * VerifyOtpDialog takes this concrete presenter directly; no AppModule provide method sits
     * between construction and injection.
     */
    private VerifyOtpPresenter<VerifyOtpMvpView> verifyOtpPresenter() {
        final ApiRepository repository = appComponent.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return new VerifyOtpPresenter<>(repository, SchedulerProviderFactory.proxyProvideSchedulerProvider(appModule), CompositeDisposableFactory.provideCompositeDisposableNonNull(appModule));
    }

    /**
     * Entry point for building the component. For example,
     * builder().setAppModule(m).setAppComponent(c).build() works with the setters called in either
     * order, but build() fails if either was skipped.
     */
    public static ActivityComponentBuilder builder() {
        return new ActivityComponentBuilder();
    }

    /**
     * Copies the builder's two inputs, then creates the shared dependency providers, and finally
     * creates one factory plus one memoized provider per activity presenter.
     */
    private void initialize(final ActivityComponentBuilder builder) {
        // Stored for the per-call presenter methods; the builder reference itself is not kept.
        this.appComponent = builder.appComponent;
        this.appModule = builder.appModule;
        // Created before any presenter factory because every factory below takes it as its first
        // argument. Moving this line later would hand those factories a null field.
        this.repositoryProvider = new RepositoryProvider(builder.appComponent);
        // Scheduler and disposable factories are both derived from the one AppModule. Every
        // memoized presenter therefore shares that module's providers.
        this.schedulerProviderFactory = SchedulerProviderFactory.create(builder.appModule);
        this.compositeDisposableFactory = CompositeDisposableFactory.create(builder.appModule);
        // Needs the three shared providers above to be assigned already. The factory assignment
        // must also come before the DoubleCheck line that wraps it.
        this.loginPresenterFactory = LoginPresenter_Factory.create(repositoryProvider, schedulerProviderFactory, compositeDisposableFactory);
        // DoubleCheck.provider memoizes the module provider. Example: two LoginActivity injections
        // on one component call get() twice, but LoginFactory's provider runs only for the first
        // call.
        this.loginPresenterProvider = DoubleCheck.provider(LoginFactory.create(builder.appModule, loginPresenterFactory));
        // The same factory-then-wrapper pattern repeats for each activity presenter. Each pair
        // depends only on the three shared providers and on its own factory, so the pairs may be
        // reordered among themselves.
        this.profilePresenterFactory = ProfilePresenter_Factory.create(repositoryProvider, schedulerProviderFactory, compositeDisposableFactory);
        this.profileMvpPresenterProvider = DoubleCheck.provider(ProfileProvider.create(builder.appModule, profilePresenterFactory));
        // The home presenter factory shares the repository, scheduler and disposable providers
        // with every other factory here.
        this.homePresenterFactory = HomePresenter_Factory.create(repositoryProvider, schedulerProviderFactory, compositeDisposableFactory);
        this.homePresenterProvider = DoubleCheck.provider(HomeFactory.create(builder.appModule, homePresenterFactory));
        // Two fields are kept per presenter, but only the wrapped provider is read after
        // initialize returns.
        this.newUpcomingPresenterFactory = NewUpcomingPresenterFactory.create(repositoryProvider, schedulerProviderFactory, compositeDisposableFactory);
        this.newUpcomingPresenterProvider = DoubleCheck.provider(NewUpcomingFactory.create(builder.appModule, newUpcomingPresenterFactory));
        this.myClassPresenterFactory = MyClassPresenter_Factory.create(repositoryProvider, schedulerProviderFactory, compositeDisposableFactory);
        this.myClassPresenterProvider = DoubleCheck.provider(MyClassesFactory.create(builder.appModule, myClassPresenterFactory));
        // The reschedule screen's presenter is cached. The reschedule confirm dialog does not use
        // this pair.
        this.rescheduleClassPresenterFactory = RescheduleClassPresenter_Factory.create(repositoryProvider, schedulerProviderFactory, compositeDisposableFactory);
        this.reschedulePresenterProvider = DoubleCheck.provider(RescheduleFactory.create(builder.appModule, rescheduleClassPresenterFactory));
        this.myCoursesPresenterFactory = MyCoursesPresenterFactory.create(repositoryProvider, schedulerProviderFactory, compositeDisposableFactory);
        this.myCoursesPresenterProvider = DoubleCheck.provider(MyCoursesFactory.create(builder.appModule, myCoursesPresenterFactory));
        this.myScheduleCalendarPresenterFactory = MyScheduleCalendarPresenter_Factory.create(repositoryProvider, schedulerProviderFactory, compositeDisposableFactory);
        this.myScheduleCalendarPresenterProvider = DoubleCheck.provider(MyScheduleFactory.create(builder.appModule, myScheduleCalendarPresenterFactory));
        // The H5P presenter factory is wrapped through H5pActivityFactory with the same module
        // instance as all the others.
        this.h5pPresenterFactory = H5PPresenterFactory.create(repositoryProvider, schedulerProviderFactory, compositeDisposableFactory);
        this.h5pPresenterProvider = DoubleCheck.provider(H5pActivityFactory.create(builder.appModule, h5pPresenterFactory));
        this.notificationPresenterFactory = NotificationPresenterFactory.create(repositoryProvider, schedulerProviderFactory, compositeDisposableFactory);
        this.notificationPresenterProvider = DoubleCheck.provider(NotificationFactory.create(builder.appModule, notificationPresenterFactory));
        // The class-notes pair sits after notification, but any place after the shared providers
        // would do, since it reads no other presenter field.
        this.classNotesPresenterFactory = ClassNotesPresenter_Factory.create(repositoryProvider, schedulerProviderFactory, compositeDisposableFactory);
        this.classNotesPresenterProvider = DoubleCheck.provider(ClassNotesFactory.create(builder.appModule, classNotesPresenterFactory));
        this.paymentPresenterFactory = PaymentPresenterFactory.create(repositoryProvider, schedulerProviderFactory, compositeDisposableFactory);
        this.paymentPresenterProvider = DoubleCheck.provider(PaymentFactory.create(builder.appModule, paymentPresenterFactory));
        // Last pair assigned. After this line every memoized provider field is non-null, which the
        // activity injectMembers overloads rely on.
        this.discountPresenterFactory = DiscountPresenter_Factory.create(repositoryProvider, schedulerProviderFactory, compositeDisposableFactory);
        this.discountPresenterProvider = DoubleCheck.provider(DiscountFactory.create(builder.appModule, discountPresenterFactory));
    }

    /**
     * Calls get() on the memoized provider, so the first ClassNotesActivity injected on this
     * component triggers construction and later ones reuse it. Returns the instance, though the
     * public inject overload ignores the return value.
     */
    private ClassNotesActivity injectMembers(final ClassNotesActivity instance) {
        ClassNotesPresenterInjector.injectPresenter(instance, classNotesPresenterProvider.get());
        return instance;
    }

    /**
     * Each dialog injection builds a new ClassLevelPresenterImpl, in contrast to the cached
     * activity presenters.
     */
    private ClassLevelDialog injectMembers(final ClassLevelDialog instance) {
        ClassLevelDialogInjector.injectPresenter(instance, classLevelPresenter());
        return instance;
    }

    /**
     * The new implementation is passed through ClassLevelFactory with appModule, and the dialog
     * receives the resulting interface-typed presenter.
     */
    private ClassLevelPresenter<ClassLevelView> classLevelPresenter() {
        return ClassLevelFactory.proxyProvideClassLevelPresenter(appModule, classLevelPresenterImpl());
    }

    /**
     * Per-call path: construct the implementation, pass it through ClassPrivateFactory, then
     * inject it.
     */
    private ClassPrivateDialog injectMembers(final ClassPrivateDialog instance) {
        ClassPrivateDialogInjector.injectPresenter(instance, classPrivatePresenter());
        return instance;
    }

    /**
     * Per-call path through ClassRatingDialogFactory.provideClassRatingPresenter.
     */
    private ClassRatingDialog injectMembers(final ClassRatingDialog instance) {
        ClassRatingDialogInjector.injectPresenter(instance, classRatingPresenter());
        return instance;
    }

    /**
     * Per-call path through ClassTypeFactory.
     */
    private ClassTypeDialog injectMembers(final ClassTypeDialog instance) {
        ClassTypeDialogInjector.injectPresenter(instance, classTypePresenter());
        return instance;
    }

    /**
     * Uses FeedbackSurveyInjector.inject rather than an injectPresenter method. The presenter
     * still comes from a new FeedbackSurveyPresenter passed through the module.
     */
    private FeedbackSurveyDialog injectMembers(final FeedbackSurveyDialog instance) {
        FeedbackSurveyInjector.inject(instance, feedbackSurveyMvpPresenter());
        return instance;
    }

    /**
     * Builds a new ForgotPassPresenter and routes it through ForgotPasswordDialogFactory before
     * injection.
     */
    private ForgotPassDialog injectMembers(final ForgotPassDialog instance) {
        ForgotPassDialogInjector.injectPresenter(instance, forgotPassMvpPresenter());
        return instance;
    }

    /**
     * Builds a new ProfileCountryPresenter and routes it through ProfileCountryProvider before
     * injection.
     */
    private ProfileCountryDialog injectMembers(final ProfileCountryDialog instance) {
        ProfileCountryDialogInjector.injectPresenter(instance, profileCountryMvpPresenter());
        return instance;
    }

    /**
     * The nationality dialog gets a new NationalityPresenterImpl passed through
     * ProfileNationalityProvider.
     */
    private ProfileNationalityDialog injectMembers(final ProfileNationalityDialog instance) {
        ProfileNationalityDialogInjector.injectPresenter(instance, nationalityPresenter());
        return instance;
    }

    /**
     * The timezone dialog gets a new implementation passed through ProfileTimezoneProvider.
     */
    private ProfileTimeZoneDialog injectMembers(final ProfileTimeZoneDialog instance) {
        ProfileTimeZoneDialogInjector.injectPresenter(instance, profileTimeZonePresenter());
        return instance;
    }

    /**
     * Goes through rescheduleConfirmPresenter, which in turn calls rescheduleConfirmPresenterImpl
     * near the top of the class.
     */
    private RescheduleConfirmDialog injectMembers(final RescheduleConfirmDialog instance) {
        RescheduleConfirmDialogInjector.injectPresenter(instance, rescheduleConfirmPresenter());
        return instance;
    }

    /**
     * Like FeedbackSurveyDialog, this dialog's injector is called through inject, not
     * injectPresenter.
     */
    private ResetPassDialog injectMembers(final ResetPassDialog instance) {
        ResetPassDialogInjector.inject(instance, resetPassMvpPresenter());
        return instance;
    }

    /**
     * Direct per-call path: verifyOtpPresenter constructs the presenter and it is injected without
     * a module call.
     */
    private VerifyOtpDialog injectMembers(final VerifyOtpDialog instance) {
        VerifyOtpDialogInjector.injectPresenter(instance, verifyOtpPresenter());
        return instance;
    }

    /**
     * Reads the cached discount presenter; a second DiscountActivity on the same component
     * receives the same object.
     */
    private DiscountActivity injectMembers(final DiscountActivity instance) {
        DiscountActivityInjector.injectPresenter(instance, discountPresenterProvider.get());
        return instance;
    }

    /**
     * Reads the cached H5P presenter and hands it to the activity through setPresenter.
     */
    private H5PActivity injectMembers(final H5PActivity instance) {
        H5PActivityInjector.setPresenter(instance, h5pPresenterProvider.get());
        return instance;
    }

    /**
     * Reads the cached home presenter built in initialize.
     */
    private HomeActivity injectMembers(final HomeActivity instance) {
        HomeActivityPresenterInjector.injectPresenter(instance, homePresenterProvider.get());
        return instance;
    }

    /**
     * A new splash presenter is constructed for every SplashActivity injection.
     */
    private SplashActivity injectMembers(final SplashActivity instance) {
        SplashPresenterInjector.injectPresenter(instance, splashPresenterImpl());
        return instance;
    }

    /**
     * Reads the cached login presenter; the repository is first requested through
     * repositoryProvider when this get() first runs.
     */
    private LoginActivity injectMembers(final LoginActivity instance) {
        LoginPresenterInjector.injectPresenter(instance, loginPresenterProvider.get());
        return instance;
    }

    /**
     * Reads the cached MyClass presenter.
     */
    private MyClassActivity injectMembers(final MyClassActivity instance) {
        MyClassActivityInjector.injectPresenter(instance, myClassPresenterProvider.get());
        return instance;
    }

    /**
     * Fragment path: each CompletedClassesFragment gets a newly constructed presenter routed
     * through CompletedClassesFactory.
     */
    private CompletedClassesFragment injectMembers(final CompletedClassesFragment instance) {
        CompletedClassesInjector.inject(instance, completedClassesPresenter());
        return instance;
    }

    /**
     * Each UpcomingClassesFragment gets its own presenter, built by upcomingClassesPresenter near
     * the top of the class.
     */
    private UpcomingClassesFragment injectMembers(final UpcomingClassesFragment instance) {
        UpcomingClassesInjector.inject(instance, upcomingClassesPresenter());
        return instance;
    }

    /**
     * Reads the cached MyCourses presenter, unlike the two course fragments below.
     */
    private MyCoursesActivity injectMembers(final MyCoursesActivity instance) {
        MyCoursesActivityMembersInjector.injectPresenter(instance, myCoursesPresenterProvider.get());
        return instance;
    }

    /**
     * Each CompletedCoursesFragment gets a new presenter routed through CompletedCoursesFactory.
     */
    private CompletedCoursesFragment injectMembers(final CompletedCoursesFragment instance) {
        CompletedCoursesFragment_MembersInjector.injectPresenter(instance, completedCoursesPresenter());
        return instance;
    }

    /**
     * Each OnGoingCoursesFragment gets a new presenter routed through OngoingCoursesFactory.
     */
    private OnGoingCoursesFragment injectMembers(final OnGoingCoursesFragment instance) {
        OnGoingCoursesFragmentInjector.inject(instance, onGoingCoursesPresenter());
        return instance;
    }

    /**
     * Reads the cached calendar presenter for the schedule screen.
     */
    private MyScheduleActivity injectMembers(final MyScheduleActivity instance) {
        MyScheduleActivity_MembersInjector.injectPresenter(instance, myScheduleCalendarPresenterProvider.get());
        return instance;
    }

    /**
     * Reads the cached new-upcoming presenter.
     */
    private NewUpcomingClassActivity injectMembers(final NewUpcomingClassActivity instance) {
        NewUpcomingActivityInjector.injectPresenter(instance, newUpcomingPresenterProvider.get());
        return instance;
    }

    /**
     * Reads the cached notification presenter.
     */
    private NotificationsActivity injectMembers(final NotificationsActivity instance) {
        NotificationsActivityInjector.injectPresenter(instance, notificationPresenterProvider.get());
        return instance;
    }

    /**
     * Reads the cached payment presenter.
     */
    private PaymentActivity injectMembers(final PaymentActivity instance) {
        PaymentPresenterInjector.injectPresenter(instance, paymentPresenterProvider.get());
        return instance;
    }

    /**
     * Reads the cached profile presenter; the profile dialogs each get per-call presenters
     * instead.
     */
    private ProfileActivity injectMembers(final ProfileActivity instance) {
        ProfileInjector.injectPresenter(instance, profileMvpPresenterProvider.get());
        return instance;
    }

    /**
     * Reads the cached reschedule presenter.
     */
    private RescheduleActivity injectMembers(final RescheduleActivity instance) {
        RescheduleActivity_MembersInjector.injectPresenter(instance, reschedulePresenterProvider.get());
        return instance;
    }

    /**
     * Fetches the repository afresh, rejects null, and constructs the implementation with a
     * scheduler provider and a composite disposable obtained from appModule on this call.
     */
    private ClassLevelPresenterImpl<ClassLevelView> classLevelPresenterImpl() {
        final ApiRepository repository = appComponent.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return new ClassLevelPresenterImpl<>(repository, SchedulerProviderFactory.proxyProvideSchedulerProvider(appModule), CompositeDisposableFactory.provideCompositeDisposableNonNull(appModule));
    }

    /**
     * Routes a new implementation through ClassPrivateFactory; only the ClassPrivateDialog
     * injection calls this.
     */
    private ClassPrivatePresenter<ClassPrivateView> classPrivatePresenter() {
        return ClassPrivateFactory.proxyProvideClassPrivatePresenter(appModule, classPrivatePresenterImpl());
    }

    /**
     * Three-argument construction shared by every per-call implementation: repository, scheduler
     * provider, composite disposable.
     */
    private ClassPrivatePresenterImpl<ClassPrivateView> classPrivatePresenterImpl() {
        final ApiRepository repository = appComponent.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return new ClassPrivatePresenterImpl<>(repository, SchedulerProviderFactory.proxyProvideSchedulerProvider(appModule), CompositeDisposableFactory.provideCompositeDisposableNonNull(appModule));
    }

    /**
     * Routes a new implementation through ClassRatingDialogFactory; only the ClassRatingDialog
     * injection calls this.
     */
    private ClassRatingPresenter<ClassRatingView> classRatingPresenter() {
        return ClassRatingDialogFactory.provideClassRatingPresenter(appModule, classRatingPresenterImpl());
    }

    /**
     * Constructs the rating implementation with a freshly fetched, null-checked repository.
     */
    private ClassRatingPresenterImpl<ClassRatingView> classRatingPresenterImpl() {
        final ApiRepository repository = appComponent.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return new ClassRatingPresenterImpl<>(repository, SchedulerProviderFactory.proxyProvideSchedulerProvider(appModule), CompositeDisposableFactory.provideCompositeDisposableNonNull(appModule));
    }

    /**
     * Routes a new implementation through ClassTypeFactory for ClassTypeDialog.
     */
    private ClassTypePresenter<ClassTypeView> classTypePresenter() {
        return ClassTypeFactory.proxyProvideClassTypePresenter(appModule, classTypePresenterImpl());
    }

    /**
     * Constructs the class-type implementation; a null repository stops construction with a
     * NullPointerException.
     */
    private ClassTypePresenterImpl<ClassTypeView> classTypePresenterImpl() {
        final ApiRepository repository = appComponent.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return new ClassTypePresenterImpl<>(repository, SchedulerProviderFactory.proxyProvideSchedulerProvider(appModule), CompositeDisposableFactory.provideCompositeDisposableNonNull(appModule));
    }

    /**
     * Routes a new implementation through CompletedClassesFactory for the completed-classes
     * fragment.
     */
    private CompletedClassesPresenter<CompletedClassesView> completedClassesPresenter() {
        return CompletedClassesFactory.provideCompletedClasses(appModule, completedClassesPresenterImpl());
    }

    /**
     * Constructs the completed-classes implementation from the three per-call dependencies.
     */
    private CompletedClassesPresenterImpl<CompletedClassesView> completedClassesPresenterImpl() {
        final ApiRepository repository = appComponent.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return new CompletedClassesPresenterImpl<>(repository, SchedulerProviderFactory.proxyProvideSchedulerProvider(appModule), CompositeDisposableFactory.provideCompositeDisposableNonNull(appModule));
    }

    /**
     * Routes a new implementation through CompletedCoursesFactory for the completed-courses
     * fragment.
     */
    private CompletedCoursesPresenter<CompletedCoursesView> completedCoursesPresenter() {
        return CompletedCoursesFactory.provideCompletedCourses(appModule, completedCoursesPresenterImpl());
    }

    /**
     * Constructs the completed-courses implementation from the three per-call dependencies.
     */
    private CompletedCoursesPresenterImpl<CompletedCoursesView> completedCoursesPresenterImpl() {
        final ApiRepository repository = appComponent.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return new CompletedCoursesPresenterImpl<>(repository, SchedulerProviderFactory.proxyProvideSchedulerProvider(appModule), CompositeDisposableFactory.provideCompositeDisposableNonNull(appModule));
    }

    /**
     * Builds the concrete feedback presenter; feedbackSurveyMvpPresenter below is its only caller.
     */
    private FeedbackSurveyPresenter<FeedbackSurveyMvpView> feedbackSurveyPresenter() {
        final ApiRepository repository = appComponent.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return new FeedbackSurveyPresenter<>(repository, SchedulerProviderFactory.proxyProvideSchedulerProvider(appModule), CompositeDisposableFactory.provideCompositeDisposableNonNull(appModule));
    }

    /**
     * Wraps the concrete feedback presenter through FeedbackSurveyDialogFactory, producing the MVP
     * interface type the dialog's injector takes.
     */
    private FeedbackSurveyMvpPresenter<FeedbackSurveyMvpView> feedbackSurveyMvpPresenter() {
        return FeedbackSurveyDialogFactory.provideFeedbackSurveyPresenter(appModule, feedbackSurveyPresenter());
    }

    /**
     * Wraps a new ForgotPassPresenter through ForgotPasswordDialogFactory.
     */
    private ForgotPassMvpPresenter<ForgotPassView> forgotPassMvpPresenter() {
        return ForgotPasswordDialogFactory.provideForgotPassPresenter(appModule, forgotPassPresenter());
    }

    /**
     * Constructs the forgot-password presenter after the repository null check.
     */
    private ForgotPassPresenter<ForgotPassView> forgotPassPresenter() {
        final ApiRepository repository = appComponent.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return new ForgotPassPresenter<>(repository, SchedulerProviderFactory.proxyProvideSchedulerProvider(appModule), CompositeDisposableFactory.provideCompositeDisposableNonNull(appModule));
    }

    /**
     * Routes a new implementation through OngoingCoursesFactory for the ongoing-courses fragment.
     */
    private OnGoingCoursesPresenter<OnGoingCoursesView> onGoingCoursesPresenter() {
        return OngoingCoursesFactory.provideOngoingCourses(appModule, onGoingCoursesPresenterImpl());
    }

    /**
     * Constructs the ongoing-courses implementation from the three per-call dependencies.
     */
    private OnGoingCoursesPresenterImpl<OnGoingCoursesView> onGoingCoursesPresenterImpl() {
        final ApiRepository repository = appComponent.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return new OnGoingCoursesPresenterImpl<>(repository, SchedulerProviderFactory.proxyProvideSchedulerProvider(appModule), CompositeDisposableFactory.provideCompositeDisposableNonNull(appModule));
    }

    /**
     * Wraps a new ProfileCountryPresenter through ProfileCountryProvider.
     */
    private ProfileCountryMvpPresenter<ProfileCountryView> profileCountryMvpPresenter() {
        return ProfileCountryProvider.provideProfileCountry(appModule, profileCountryPresenter());
    }

    /**
     * Constructs the country presenter after the repository null check.
     */
    private ProfileCountryPresenter<ProfileCountryView> profileCountryPresenter() {
        final ApiRepository repository = appComponent.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return new ProfileCountryPresenter<>(repository, SchedulerProviderFactory.proxyProvideSchedulerProvider(appModule), CompositeDisposableFactory.provideCompositeDisposableNonNull(appModule));
    }

    /**
     * Wraps a new nationality implementation through ProfileNationalityProvider.
     */
    private NationalityPresenter<NationalityView> nationalityPresenter() {
        return ProfileNationalityProvider.provideProfileNationality(appModule, nationalityPresenterImpl());
    }

    /**
     * Constructs the nationality implementation from the three per-call dependencies.
     */
    private NationalityPresenterImpl<NationalityView> nationalityPresenterImpl() {
        final ApiRepository repository = appComponent.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return new NationalityPresenterImpl<>(repository, SchedulerProviderFactory.proxyProvideSchedulerProvider(appModule), CompositeDisposableFactory.provideCompositeDisposableNonNull(appModule));
    }

    /**
     * Wraps a new timezone implementation through ProfileTimezoneProvider.
     */
    private ProfileTimeZonePresenter<ProfileTimeZoneView> profileTimeZonePresenter() {
        return ProfileTimezoneProvider.provideProfileTimezone(appModule, profileTimeZonePresenterImpl());
    }

    /**
     * Constructs the timezone implementation from the three per-call dependencies.
     */
    private ProfileTimeZonePresenterImpl<ProfileTimeZoneView> profileTimeZonePresenterImpl() {
        final ApiRepository repository = appComponent.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        return new ProfileTimeZonePresenterImpl<>(repository, SchedulerProviderFactory.proxyProvideSchedulerProvider(appModule), CompositeDisposableFactory.provideCompositeDisposableNonNull(appModule));
    }

    /**
     * Wraps the implementation from rescheduleConfirmPresenterImpl through
     * RescheduleConfirmFactory for the confirm dialog.
     */
    private RescheduleConfirmPresenter<RescheduleConfirmView> rescheduleConfirmPresenter() {
        return RescheduleConfirmFactory.proxyProvideRescheduleConfirmPresenter(appModule, rescheduleConfirmPresenterImpl());
    }

    /**
     * Java picks among these overloads by the argument's static type, so a caller must pass the
     * concrete screen type for its presenter to be injected.
     */
    @Override
    public void inject(final ClassNotesActivity activity) {
        injectMembers(activity);
    }

    /**
     * Dialog overloads all take the per-call path, so injecting one dialog twice builds two
     * presenters.
     */
    @Override
    public void inject(final ClassLevelDialog dialog) {
        injectMembers(dialog);
    }

    @Override
    public void inject(final ClassPrivateDialog dialog) {
        injectMembers(dialog);
    }

    @Override
    public void inject(final ClassRatingDialog dialog) {
        injectMembers(dialog);
    }

    @Override
    public void inject(final ClassTypeDialog dialog) {
        injectMembers(dialog);
    }

    /**
     * Delegates to the overload that uses FeedbackSurveyInjector.inject.
     */
    @Override
    public void inject(final FeedbackSurveyDialog dialog) {
        injectMembers(dialog);
    }

    @Override
    public void inject(final ForgotPassDialog dialog) {
        injectMembers(dialog);
    }

    @Override
    public void inject(final ProfileCountryDialog dialog) {
        injectMembers(dialog);
    }

    @Override
    public void inject(final ProfileNationalityDialog dialog) {
        injectMembers(dialog);
    }

    @Override
    public void inject(final ProfileTimeZoneDialog dialog) {
        injectMembers(dialog);
    }

    @Override
    public void inject(final RescheduleConfirmDialog dialog) {
        injectMembers(dialog);
    }

    @Override
    public void inject(final ResetPassDialog dialog) {
        injectMembers(dialog);
    }

    @Override
    public void inject(final VerifyOtpDialog dialog) {
        injectMembers(dialog);
    }

    /**
     * Activity overloads other than SplashActivity take the cached path.
     */
    @Override
    public void inject(final DiscountActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(final H5PActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(final HomeActivity activity) {
        injectMembers(activity);
    }

    /**
     * The exception among activities: a new splash presenter for every call.
     */
    @Override
    public void inject(final SplashActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(final LoginActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(final MyClassActivity activity) {
        injectMembers(activity);
    }

    /**
     * Fragment overloads build a new presenter on every call, even when their host activity's
     * presenter is cached.
     */
    @Override
    public void inject(final CompletedClassesFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void inject(final UpcomingClassesFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void inject(final MyCoursesActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(final CompletedCoursesFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * Last of the fragment overloads, and on the same per-call path as the other three.
     */
    @Override
    public void inject(final OnGoingCoursesFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void inject(final MyScheduleActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(final NewUpcomingClassActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(final NotificationsActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(final PaymentActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(final ProfileActivity activity) {
        injectMembers(activity);
    }

    /**
     * Final overload; like the other activity overloads except SplashActivity, it reads a memoized
     * provider.
     */
    @Override
    public void inject(final RescheduleActivity activity) {
        injectMembers(activity);
    }

    /**
     * Adapts the AppComponent into a Provider so the presenter factories can request the
     * repository lazily, at the moment a presenter is first built rather than during initialize.
     */
    private static class RepositoryProvider implements Provider<ApiRepository> {
        private final AppComponent appComponent;

        RepositoryProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiRepository get() {
            // Asked on every get() with no caching here; any caching of the repository is left to
            // the AppComponent.
            final ApiRepository repository = appComponent.getRepository();
            // Turns a null repository into a NullPointerException carrying this message, so a
            // broken AppComponent surfaces where the presenter is first built.
            Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }

    /**
     * Collects the two required inputs. A builder is not reset by build(), so calling build()
     * twice yields two components with separate cached presenters.
     */
    public static final class ActivityComponentBuilder {
        private AppModule appModule;

        private AppComponent appComponent;

        private ActivityComponentBuilder() {
        }

        /**
         * Returns the AppInjector interface, so callers reach the component only through its
         * inject overloads.
         */
        public AppInjector build() {
            // A missing module is reported by its canonical class name, for example an
            // IllegalStateException whose message ends with " must be set".
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // Checked after the module, so when both are missing only the AppModule message
            // appears.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Each call constructs a new component with its own DoubleCheck providers; presenters
            // cached by one component are not seen by another.
            return new ActivityComponent(this);
        }

        /**
         * Rejects null immediately with a NullPointerException, so build() can only find this
         * field unset, never set to null.
         */
        public ActivityComponentBuilder setAppComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Same immediate null rejection as setAppComponent; returns this so the calls can be
         * chained.
         */
        public ActivityComponentBuilder setAppModule(final AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
