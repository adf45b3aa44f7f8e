package com.fenravo.swstudent.feature.my_classes.upcoming;

import com.fenravo.swstudent.feature.base.MvpView;

/**
 * Declares nothing beyond MvpView and serves as a type marker.
 */
public interface UpcomingClassesView extends MvpView{
}
