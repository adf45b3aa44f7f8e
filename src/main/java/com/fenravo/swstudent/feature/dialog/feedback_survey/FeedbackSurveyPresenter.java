/*
 * Keeps the answers for one survey and posts them once every question has one. loadQuestion picks
 * a question by index and tells the view whether it was answered before. saveAnswer stores an
 * answer and at once asks the view to step forward. submitSurvey builds the request from the
 * stored answers and reports the result through the view. attachView creates a new answer map, so
 * answers from an earlier attach are dropped.
 */
package com.fenravo.swstudent.feature.dialog.feedback_survey;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.ApiCommon;
import com.fenravo.swstudent.common.data.models.api_get.feedback_survey.FeedbackSurveyDataApiModel;
import com.fenravo.swstudent.common.data.models.api_post.survey.PostSurveyAnsModel;
import com.fenravo.swstudent.common.data.models.api_post.survey.PostSurveyDataModel;
import com.fenravo.swstudent.common.data.models.api_post.survey.SurveyDataPost;
import com.fenravo.swstudent.common.repository.ApiRepository;
import com.fenravo.swstudent.common.utils.rx.SchedulerProvider;
import com.fenravo.swstudent.feature.base.BasePresenter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FeedbackSurveyPresenter <V extends FeedbackSurveyMvpView> extends BasePresenter<V> implements FeedbackSurveyMvpPresenter<V> {

    /**
     * Keyed by the parsed question id, so answering a question again replaces its entry instead of
     * adding one. The LinkedHashMap made in attachView keeps first-answer order, which becomes the
     * order of the posted list.
     */
    private HashMap<Integer, SurveyDataPost> answers;
    /**
     * Saved by loadQuestion and read by submitSurvey, so a question must be loaded before
     * submitting.
     */
    private List<FeedbackSurveyDataApiModel> surveyData;

    public FeedbackSurveyPresenter(ApiRepository apiRepository, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(apiRepository, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);

        // initiate answered questions hashmap
        answers = new LinkedHashMap<>();
    }

    @Override
    public void loadQuestion(List<FeedbackSurveyDataApiModel> surveyData, int questionIndex) {
        this.surveyData = surveyData;

        // On a null or empty list, or no questions, shows an error and never calls showQuestion.
        if (surveyData == null || surveyData.size() <= 0 || surveyData.get(0).getQuestions() == null) {
            getMvpView().showToastResId(R.string.some_error);
            return;
        }

        // Question ids must parse as integers, or parseInt throws NumberFormatException.
        if (answers.get(Integer.parseInt(surveyData.get(0).getQuestions().get(questionIndex).getId())) != null) {
            getMvpView().showQuestion(surveyData.get(0).getQuestions().get(questionIndex), true);
        } else {
            getMvpView().showQuestion(surveyData.get(0).getQuestions().get(questionIndex), false);
        }
    }

    @Override
    public void saveAnswer(String questionId, String answerId, String questionType) {
        // Control returns here only after the view has moved forward and requested the next
        // question.
        answers.put(Integer.parseInt(questionId), new SurveyDataPost(questionId, answerId, questionType));

        getMvpView().navigate(true);
    }

    @Override
    public String getAnswer(String questionId) {
        if (answers.get(Integer.parseInt(questionId)) != null) {
            return answers.get(Integer.parseInt(questionId)).getAnswerId();
        }

        // An empty string for unanswered matches the dialog's empty check, which blocks Next.
        return "";
    }

    @Override
    public void submitSurvey() {
        // Returns silently until every question has a stored answer. For example, 2 answers out of
        // 3 questions posts nothing.
        if (answers.size() != surveyData.get(0).getQuestions().size()) {
            return;
        }

        List<PostSurveyAnsModel> surveyAnsList = new ArrayList<>();
        PostSurveyAnsModel surveyResponse;
        for (Map.Entry<Integer, SurveyDataPost> entry : answers.entrySet()) {
            surveyResponse = new PostSurveyAnsModel(entry.getValue().getQuestionId(), entry.getValue().getQuestionType(), entry.getValue().getAnswerId());

            surveyAnsList.add(surveyResponse);
        }
        PostSurveyDataModel requestModel = new PostSurveyDataModel(Integer.parseInt(surveyData.get(0).getSurveyId()), surveyAnsList);

        // Both outcomes below hide the loader and close the dialog.
        getMvpView().showLoading();

        io.reactivex.disposables.CompositeDisposable apiCompositeDisposable = getCompositeDisposable();

        // The request runs on the io scheduler and its result arrives on the ui scheduler, where
        // the callbacks update views.
        Single<ApiCommon> surveySubmitObservable = getDataManager().postSurvey("english", getDataManager().getAccessToken(), requestModel, getDataManager().getUserSchoolId()).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui());

        io.reactivex.observers.DisposableSingleObserver<ApiCommon> surveySubmitSubscriber = new io.reactivex.observers.DisposableSingleObserver<ApiCommon>() {
            @Override
            public void onSuccess(ApiCommon response) {
                getMvpView().hideLoading();

                getMvpView().showToast("Survey submitted!");
                getMvpView().close();
            }

            // The dialog closes before handleError reports the failure, and the answers are not
            // sent again.
            @Override
            public void onError(Throwable e) {
                getMvpView().hideLoading();

                getMvpView().close();
                handleError(e, true);
            }
        };

        surveySubmitObservable.subscribeWith(surveySubmitSubscriber);
        // Added to the composite from the base presenter so it can be disposed along with the
        // others there.
        apiCompositeDisposable.add(surveySubmitSubscriber);
    }
}
