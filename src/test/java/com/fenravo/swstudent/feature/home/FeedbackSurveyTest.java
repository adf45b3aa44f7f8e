/*
 * Signs in, opens Home, waits for the survey dialog and steps through its three questions, going
 * back once, then checks what the server records. A second test checks that an unanswered question
 * cannot be passed and that nothing is submitted.
 */
package com.fenravo.swstudent.feature.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenravo.swstudent.AppTestBase;
import com.fenravo.swstudent.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The feedback survey Home shows when the server has one the student hasn't answered. */
public class FeedbackSurveyTest extends AppTestBase {

    /**
     * Set by openSurvey, and survey() reads it, so openSurvey must run first.
     */
    private HomeActivity home;

    /** The survey Home shows once the server has answered. */
    private View openSurvey() {
        signIn(STUDENT);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> survey() != null);
        return survey();
    }

    private View survey() {
        // Gives null while no fragment has the tag FeedbackSurveyDialog or it has no view, so
        // waiting for null means the dialog was dismissed.
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("FeedbackSurveyDialog");
        return dialog == null ? null : dialog.getView();
    }

    private static void pick(View survey, int option) {
        RecyclerView options = survey.findViewById(R.id.dialog_feedback_survey);
        // Rows appear only after binding, so this waits until the row at the given index exists
        // before clicking it.
        waitFor(() -> options.getChildCount() > option);
        click(options.getChildAt(option));
    }

    @Test
    public void theSurveysAnswersAreSubmittedAndRecorded() {
        View survey = openSurvey();
        assertEquals("1/3", text(survey, R.id.dialog_question_count));
        assertEquals("How would you rate your teacher?", text(survey, R.id.dialog_question_title));
        RecyclerView options = survey.findViewById(R.id.dialog_feedback_survey);
        waitFor(() -> options.getChildCount() == 4);
        assertEquals(Arrays.asList("Excellent", "Good", "Fair", "Poor"), rowTexts(options, R.id.adapter_feedback_survey_options));
        // Picks Good, the second option, on the first question.
        pick(survey, 1);
        click(survey.findViewById(R.id.dialog_survey_next));

        assertEquals("2/3", text(survey, R.id.dialog_question_count));
        // The second question takes free text in the answer field instead of options.
        assertEquals(View.VISIBLE, survey.findViewById(R.id.answer).getVisibility());
        ((EditText) survey.findViewById(R.id.answer)).setText("More speaking");
        click(survey.findViewById(R.id.dialog_survey_next));
        assertEquals("3/3", text(survey, R.id.dialog_question_count));
        // On the last question the next button reads Submit.
        assertEquals("Submit", text(survey, R.id.dialog_survey_next));

        // Going back keeps the text typed for question 2.
        click(survey.findViewById(R.id.dialog_survey_prev));
        assertEquals("2/3", text(survey, R.id.dialog_question_count));
        assertEquals("More speaking", text(survey, R.id.answer));
        click(survey.findViewById(R.id.dialog_survey_next));
        pick(survey, 0);
        click(survey.findViewById(R.id.dialog_survey_next));

        // Submitting dismisses the dialog and shows a toast.
        waitFor(() -> survey() == null);
        assertEquals("Survey submitted!", ShadowToast.getTextOfLatestToast());
        JsonObject recorded = server.surveyAnswers(STUDENT).get(0);
        assertEquals("1", recorded.get("survey_id").getAsString());
        JsonArray answers = recorded.getAsJsonArray("answers");
        assertEquals(3, answers.size());
        // Chosen options are recorded by answer id, 12 for Good and 31 for the first option of
        // question 3, while the free-text answer is stored in answer_id itself.
        assertEquals("12", answers.get(0).getAsJsonObject().get("answer_id").getAsString());
        assertEquals("More speaking", answers.get(1).getAsJsonObject().get("answer_id").getAsString());
        assertEquals("31", answers.get(2).getAsJsonObject().get("answer_id").getAsString());
    }

    @Test
    public void anEmptyAnswerIsRefused() {
        View survey = openSurvey();
        // Next with no option picked is refused with a toast and stays on question 1.
        click(survey.findViewById(R.id.dialog_survey_next));
        assertEquals("Please attend the answer before moving to next screen", ShadowToast.getTextOfLatestToast());
        assertEquals("1/3", text(survey, R.id.dialog_question_count));

        pick(survey, 0);
        click(survey.findViewById(R.id.dialog_survey_next));
        ((EditText) survey.findViewById(R.id.answer)).setText("");
        // Emptied text on question 2 is refused too, with a second toast, and nothing reaches the
        // server.
        click(survey.findViewById(R.id.dialog_survey_next));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("2/3", text(survey, R.id.dialog_question_count));
        assertEquals(0, server.surveyAnswers(STUDENT).size());
    }
}
