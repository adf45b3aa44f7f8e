/*
 * View contract for the completed-classes screen; it adds nothing to MvpView.
 */
package com.fenravo.swstudent.feature.my_classes.completed;

import com.fenravo.swstudent.feature.base.MvpView;

public interface CompletedClassesView extends MvpView {
}
