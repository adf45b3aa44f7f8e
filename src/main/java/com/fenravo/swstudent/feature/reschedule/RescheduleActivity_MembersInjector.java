/*
 * Fills RescheduleActivity's presenter field by direct assignment, which is why that field is
 * package-private.
 */
package com.fenravo.swstudent.feature.reschedule;

public final class RescheduleActivity_MembersInjector {
  public static void injectPresenter(RescheduleActivity instance,
      RescheduleMvpPresenter<RescheduleMvpView> presenter) {
    instance.presenter = presenter;
  }
}
