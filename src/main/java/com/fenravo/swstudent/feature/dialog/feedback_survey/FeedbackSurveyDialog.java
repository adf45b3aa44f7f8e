/*
 * Shows a survey in a dialog one question at a time and collects either typed text or one chosen
 * option for each question. onCreateView injects the presenter, binds the views and attaches the
 * dialog to the presenter. setUp then reads the survey list from the arguments and asks the
 * presenter for question 0. The presenter answers through showQuestion. Tapping Next stores the
 * answer through saveAnswer, which calls navigate to move forward and reload; on the last question
 * the tap also calls submitSurvey. questionNumber (1-based) and questionIndex (0-based) always
 * change together, so questionNumber equals questionIndex + 1.
 */
package com.fenravo.swstudent.feature.dialog.feedback_survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.feedback_survey.FeedbackSurveyDataApiModel;
import com.fenravo.swstudent.common.data.models.api_get.feedback_survey.FeedbackSurveyOptionsApiModel;
import com.fenravo.swstudent.common.data.models.api_get.feedback_survey.FeedbackSurveyQuestionApiModel;
import com.fenravo.swstudent.common.di.component.AppInjector;
import com.fenravo.swstudent.common.utils.CommonUtils;
import com.fenravo.swstudent.common.utils.UIUtils;
import com.fenravo.swstudent.common.utils.adapter_listeners.FeedbackSurveyAdapterListener;
import com.fenravo.swstudent.feature.adapter.FeedbackSurveyAdapter;
import com.fenravo.swstudent.feature.base.BaseDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedbackSurveyDialog extends BaseDialogFragment implements FeedbackSurveyMvpView {

    /**
     * Package-private so FeedbackSurveyInjector can assign it. It must be set before onCreateView
     * calls attachView and before setUp loads the first question.
     */
    FeedbackSurveyMvpPresenter<FeedbackSurveyMvpView> presenter;

    @BindView(R.id.dialog_feedback_survey) RecyclerView surveyRecycler;
    @BindView(R.id.dialog_question_count) TextView questionCount;
    @BindView(R.id.dialog_question_title)  TextView question;
    @BindView(R.id.answer) EditText answerQuestion;
    @BindView(R.id.dialog_survey_prev) Button answerPrevious;
    @BindView(R.id.dialog_survey_next) Button answerNext;

    /**
     * 1-based position shown in the "n/total" counter and used to choose the button labels.
     */
    private int questionNumber = 1;
    private int questionIndex = 0;
    /**
     * Stays 0 when the first survey has no question list.
     */
    private int questionTotal = 0;

    private String questionId;
    private String questionType;
    /**
     * The current answer: the option id as a string for option questions, or the typed text for
     * open ones. An empty value blocks Next.
     */
    private String answerValue;
    /**
     * The same list instance is handed to the adapter, so showQuestion refills it in place instead
     * of replacing it.
     */
    private List<FeedbackSurveyOptionsApiModel> answerOptions;
    private List<FeedbackSurveyQuestionApiModel> questions;
    private List<FeedbackSurveyDataApiModel> surveyData;
    private FeedbackSurveyAdapter adapter;

    /**
     * Static, so one flag is shared by every instance. While any survey dialog is showing, further
     * showSurvey calls return early. close and onDestroyView clear it.
     */
    private static boolean isShowing;
    private static final String BUNDLE_QUESTION_DATA = "BUNDLE_QUESTION_DATA";
    private static final String FRAGMENT_TAG = "FeedbackSurveyDialog";

    /**
     * The list is cast to Serializable to fit in the Bundle, so the caller must pass a
     * Serializable List implementation such as ArrayList or the cast throws.
     */
    public static FeedbackSurveyDialog newInstance(List<FeedbackSurveyDataApiModel> surveyData) {
        FeedbackSurveyDialog dialog = new FeedbackSurveyDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_QUESTION_DATA, (Serializable) surveyData);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_feedback_survey, container, false);

        AppInjector component = getActivityComponent();

        // setUp below uses the presenter and the bound views, so it depends on this branch having
        // run.
        if (component != null) {
            component.inject(this);

            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);

            hideKeyboard();
        }

        setUp(view);

        return view;
    }

    public void showSurvey(FragmentManager fragmentManager, SurveyDialogMarker marker) {
        if (isShowing) return;

        super.show(fragmentManager, FRAGMENT_TAG);

        isShowing = true;
    }

    @Override
    public void showQuestion(FeedbackSurveyQuestionApiModel question, boolean isAnswered) {
        // Sets the buttons from the position. With 3 questions: on 1 Prev is hidden; on 2 the
        // buttons read Next and Prev; on 3 the buttons read Submit and Prev. With a single
        // question, Submit shows and Prev is hidden.
        if (questionNumber == questionTotal) {
            answerNext.setText("Submit");
            answerPrevious.setText("Prev");
            answerPrevious.setVisibility(questionNumber == 1 ? View.GONE : View.VISIBLE);
        } else if (questionNumber == 1) {
            answerNext.setVisibility(View.VISIBLE);
            answerPrevious.setVisibility(View.GONE);
        } else {
            answerNext.setText("Next");
            answerPrevious.setText("Prev");
            answerPrevious.setVisibility(View.VISIBLE);
        }

        questionId = question.getId();
        questionType = question.getType();

        // isAnswered comes from the presenter's answer map. Restoring the stored answer lets Next
        // go through again without a new choice.
        if (isAnswered) {
            answerValue = presenter.getAnswer(question.getId());
        } else {
            answerValue = "";
        }

        questionCount.setText(questionNumber + "/" + questionTotal);
        this.question.setText(question.getText());

        // The type is compared without regard to case. "open" uses the text field; any other type
        // uses the option list.
        if (question.getType().equalsIgnoreCase("open")) {
            answerQuestion.setVisibility(View.VISIBLE);
            surveyRecycler.setVisibility(View.GONE);

            if (isAnswered) {
                answerQuestion.setText(presenter.getAnswer(question.getId()));
            } else {
                answerQuestion.setText("");
            }
        } else {
            surveyRecycler.setVisibility(View.VISIBLE);
            answerQuestion.setVisibility(View.GONE);

            answerOptions.clear();
            answerOptions.addAll(question.getAnswerOptions());

            if (isAnswered) {
                // Option answers are stored as option id strings, so the stored value is parsed
                // back to an int to mark the selection. -1 selects nothing.
                adapter.setSelectedOptionId(Integer.parseInt(presenter.getAnswer(question.getId())));
            } else {
                adapter.setSelectedOptionId(-1);
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void navigate(boolean doNext) {
        // Moving forward stops at questionTotal, so Next on the last question reloads that same
        // question. Moving back has no bound here and relies on Prev being hidden on question 1.
        if (doNext) {
            if (questionNumber < questionTotal) {
                ++questionNumber;
                ++questionIndex;
            }
        } else {
            --questionNumber;
            --questionIndex;
        }

        if (questionNumber <= questionTotal)
            presenter.loadQuestion(surveyData, questionIndex);
    }

    @Override
    protected void setUp(View view) {
        // The arguments come from newInstance. Only the first survey in the list is ever used, and
        // the list must be non-empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            surveyData = (List<FeedbackSurveyDataApiModel>) bundle.getSerializable(BUNDLE_QUESTION_DATA);
        }

        questions = surveyData.get(0).getQuestions();
        if (questions != null) {
            questionTotal = questions.size();
        }

        answerOptions = new ArrayList<>();

        surveyRecycler.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        surveyRecycler.addItemDecoration(new DividerItemDecoration(getBaseActivity(), DividerItemDecoration.VERTICAL));
        // Tapping an option only records its id and redraws the list with it selected. Nothing
        // reaches the presenter until Next.
        surveyRecycler.setAdapter(adapter = new FeedbackSurveyAdapter(getBaseActivity(), answerOptions, new FeedbackSurveyAdapterListener() {
            @Override
            public void onAnswerSubmit(String answerId) {
                answerValue = answerId;

                adapter.setSelectedOptionId(Integer.parseInt(answerValue));
                adapter.notifyDataSetChanged();
            }
        }));

        adapter.setSelectedOptionId(-1);

        // Starts the presenter and view exchange at the first question.
        presenter.loadQuestion(surveyData, questionIndex);
    }

    @Override
    public void close() {
        isShowing = false;
        super.dismissDialog(FRAGMENT_TAG);
    }

    @Override
    public void onDestroyView() {
        // Also clears the flag when the dialog goes away without close, so a later showSurvey is
        // not blocked.
        isShowing = false;
        presenter.detachView();

        super.onDestroyView();
    }

    @OnClick ({R.id.cross_button, R.id.dialog_survey_next, R.id.dialog_survey_prev})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cross_button:
                close();
                break;

            case R.id.dialog_survey_prev:
                // Resets the labels before going back, so leaving the last question replaces
                // "Submit" with "Next".
                answerNext.setText("Next");
                answerPrevious.setText("Prev");
                navigate(false);
                break;

            case R.id.dialog_survey_next:
                // Open answers are read from the field at tap time. Option answers are already in
                // answerValue from the adapter listener.
                if (questionType.equalsIgnoreCase("open")) {
                    answerValue = UIUtils.textField(answerQuestion);
                }

                if (CommonUtils.isEmptyString(answerValue)) {
                    showToast("Please attend the answer before moving to next screen");
                    return;
                }

                // saveAnswer calls navigate(true) before it returns, so questionNumber has already
                // moved forward by the check below. With 3 questions, Next on question 2 moves to
                // 3, and submitSurvey runs but returns early because only 2 answers are stored.
                // Next on question 3 stays at 3 and posts all 3 answers.
                presenter.saveAnswer(questionId, answerValue, questionType);

                if (questionNumber >= questionTotal) {
                    presenter.submitSurvey();
                }

                break;
        }
    }
}
