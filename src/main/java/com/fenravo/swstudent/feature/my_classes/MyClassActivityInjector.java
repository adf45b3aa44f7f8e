/*
 * Puts the injected presenter into the activity's package-private presenter field.
 */
package com.fenravo.swstudent.feature.my_classes;

public final class MyClassActivityInjector {
    public static void injectPresenter(MyClassActivity instance, MyClassPresenter<MyClassView> presenter) {
        instance.presenter = presenter;
    }
}
