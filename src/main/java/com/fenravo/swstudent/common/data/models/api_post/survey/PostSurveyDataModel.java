/*
 * Wraps a survey id and its list of PostSurveyAnsModel answers into one request body.
 */
package com.fenravo.swstudent.common.data.models.api_post.survey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PostSurveyDataModel implements Serializable {

    @SerializedName("survey_id")
    @Expose
    private int surveyId;


    /**
     * The list is stored as passed; if it is null, Gson by default leaves the answers key out of
     * the JSON.
     */
    @SerializedName("answers")
    @Expose
    private List<PostSurveyAnsModel> answers = null;

    public PostSurveyDataModel(int surveyId, List<PostSurveyAnsModel> answers) {
        this.surveyId = surveyId;
        this.answers = answers;
    }
}
