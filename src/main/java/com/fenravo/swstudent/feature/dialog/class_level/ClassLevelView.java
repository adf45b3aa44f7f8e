/*
 * View side of the class-level dialog. The presenter calls showLevels with a non-empty list, or
 * showEmptyState when the request fails or returns no levels.
 */
package com.fenravo.swstudent.feature.dialog.class_level;

import com.fenravo.swstudent.common.data.models.api_get.class_level.ClassLevelDataResponseModel;
import com.fenravo.swstudent.feature.base.MvpView;

import java.util.List;

public interface ClassLevelView extends MvpView {

    void showLevels(List<ClassLevelDataResponseModel> list);

    void showEmptyState();
}
