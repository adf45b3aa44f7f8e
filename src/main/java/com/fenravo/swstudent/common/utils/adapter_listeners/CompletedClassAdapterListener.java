package com.fenravo.swstudent.common.utils.adapter_listeners;

public interface CompletedClassAdapterListener {
    void onClassNotesClick(String classId);

    void onRatingBarClick(String classId);

    void onViewActivityClick(String sessionNumber, String classId);
}
