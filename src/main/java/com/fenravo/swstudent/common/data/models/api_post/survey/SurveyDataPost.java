/*
 * Holds the same three answer fields as PostSurveyAnsModel under the same JSON keys, but adds
 * getters so the app can read an answer back before sending it.
 */
package com.fenravo.swstudent.common.data.models.api_post.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SurveyDataPost implements Serializable {
    @SerializedName("question_id")
    @Expose
    private String questionId;

    @SerializedName("answer_id")
    @Expose
    private String answerId;

    @SerializedName("question_type")
    @Expose
    private String questionType;

    /**
     * Takes answerId before questionType, so calling this with PostSurveyAnsModel's argument order
     * puts an answer id under the question_type key.
     */
    public SurveyDataPost(String questionId, String answerId, String questionType) {
        this.questionId = questionId;
        this.answerId = answerId;
        this.questionType = questionType;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionType() {
        return questionType;
    }
}
