/*
 * One survey answer as sent to the server: the question id, question type and answer id, all as
 * strings.
 */
package com.fenravo.swstudent.common.data.models.api_post.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostSurveyAnsModel implements Serializable {

    @SerializedName("question_id")
    @Expose
    private String questionId;


    @SerializedName("question_type")
    @Expose
    private String questionType;

    @SerializedName("answer_id")
    @Expose
    private String answerId ;

    /**
     * Parameter order is id, type, answer, while SurveyDataPost takes the same three values as id,
     * answer, type, so switching between the two classes means reordering the arguments.
     */
    public PostSurveyAnsModel(String questionId, String questionType, String answerId) {
        this.questionId = questionId;
        this.questionType = questionType;
        this.answerId = answerId;
    }
}
