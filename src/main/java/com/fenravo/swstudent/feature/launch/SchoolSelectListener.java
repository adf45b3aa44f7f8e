/*
 * Callbacks the splash presenter uses to drive its screen: progress display, the school list, the
 * chosen school and the move to the home screen.
 */
package com.fenravo.swstudent.feature.launch;

import com.fenravo.swstudent.common.data.models.api_get.meta_schools.SchoolsDataItem;
import com.fenravo.swstudent.feature.base.MvpView;

import java.util.List;

public interface SchoolSelectListener extends MvpView {
    public void setSelectedSchool(String schoolName,int position);
    public void hideProgress();
    public void showProgress();
    public void openHome();
    public void showSchools(List<SchoolsDataItem> schools);
}
