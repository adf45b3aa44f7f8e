/*
 * View contract for the course type dialog; it declares nothing beyond MvpView.
 */
package com.fenravo.swstudent.feature.dialog.class_type;

import com.fenravo.swstudent.feature.base.MvpView;

public interface ClassTypeView extends MvpView {

}
