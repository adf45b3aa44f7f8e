/*
 * Wires the dialog's views and clicks. The constructor looks up each required view in the inflated
 * layout, assigns it to the dialog's package-private fields, and routes clicks on Prev, Next and
 * the close button to the dialog's single onClick. unbind reverses this by nulling the fields and
 * removing the listeners, and it works only once.
 */
package com.fenravo.swstudent.feature.dialog.feedback_survey;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class FeedbackSurveyDialog_ViewBinding implements Unbinder {
    private FeedbackSurveyDialog target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View  previousView;
    private View  nextView;
    private View  crossView;


    public FeedbackSurveyDialog_ViewBinding(FeedbackSurveyDialog target, View source) {
        this.target = target;

        // A view that is missing or of the wrong type makes the lookup fail, with the quoted
        // description in the error message.
        target.surveyRecycler = Utils.findRequiredViewAsType(source, R.id.dialog_feedback_survey, "field 'surveyRecycler'", RecyclerView.class);
        target.questionCount = Utils.findRequiredViewAsType(source, R.id.dialog_question_count, "field 'questionCount'", TextView.class);
        target.question = Utils.findRequiredViewAsType(source, R.id.dialog_question_title, "field 'question'", TextView.class);
        target.answerQuestion = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answerQuestion'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.dialog_survey_prev, "field 'answerPrevious' and method 'onClick'");
        target.answerPrevious = Utils.castView(view, R.id.dialog_survey_prev, "field 'answerPrevious'", Button.class);
        previousView = view;
        // The debouncing listener filters rapid repeated taps before forwarding them to onClick.
        // This keeps a double tap on Next from saving and advancing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_survey_next, "field 'answerNext' and method 'onClick'");
        target.answerNext = Utils.castView(view, R.id.dialog_survey_next, "field 'answerNext'", Button.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The close button has no field in the dialog; only its click is bound.
        view = Utils.findRequiredView(source, R.id.cross_button, "method 'onClick'");
        crossView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackSurveyDialog target = this.target;
        // this.target is cleared first, so a second unbind hits this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.surveyRecycler = null;
        target.questionCount = null;
        target.question = null;
        target.answerQuestion = null;
        target.answerPrevious = null;
        target.answerNext = null;

        // Removing the listeners stops the views from holding on to the dialog through the
        // anonymous classes.
        previousView.setOnClickListener(null);
        previousView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        crossView.setOnClickListener(null);
        crossView = null;
    }
}
