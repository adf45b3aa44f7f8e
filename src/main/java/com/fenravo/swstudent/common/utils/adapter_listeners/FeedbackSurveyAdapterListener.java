package com.fenravo.swstudent.common.utils.adapter_listeners;

public interface FeedbackSurveyAdapterListener {
    void onAnswerSubmit(String optionId);
}
