/*
 * Home presenter contract: read the stored notification count and load the profile, on top of the
 * base attach and detach.
 */
package com.fenravo.swstudent.feature.home;

import com.fenravo.swstudent.feature.base.MvpPresenter;
import com.fenravo.swstudent.feature.base.MvpView;

public interface HomeMvpPresenter<V extends MvpView> extends MvpPresenter<V> {

    int getNotifCount();

    void loadProfile();
}
