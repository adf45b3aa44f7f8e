/*
 * Presenter contract for the H5P screen: fetch a session's activities and remember which course to
 * fetch.
 */
package com.fenravo.swstudent.feature.h5p_activity;

import com.fenravo.swstudent.feature.base.MvpPresenter;

public interface H5PPresenter<V extends H5PView> extends MvpPresenter<V> {
    void loadActivities(String sessionId, String embeded_url);

    /** The course whose activities loadActivities fetches. */
    void saveCourseId(String courseId);
}
