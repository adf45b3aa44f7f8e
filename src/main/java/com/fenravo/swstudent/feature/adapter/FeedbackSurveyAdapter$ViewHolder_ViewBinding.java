/*
 * Connects a survey option row's views to its holder and later clears them. The constructor finds
 * the option text and the radio button by id in the row view, failing if either is missing, and
 * unbind nulls both fields.
 */
package com.fenravo.swstudent.feature.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class FeedbackSurveyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackSurveyAdapter.ViewHolder target;

  public FeedbackSurveyAdapter$ViewHolder_ViewBinding(FeedbackSurveyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOptions = Utils.findRequiredViewAsType(source, R.id.adapter_feedback_survey_options, "field 'tvOptions'", TextView.class);
    target.radioOptions = Utils.findRequiredViewAsType(source, R.id.adapter_feedback_survey_radio, "field 'radioOptions'", RadioButton.class);
  }

  @Override
  public void unbind() {
    FeedbackSurveyAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOptions = null;
    target.radioOptions = null;
  }
}
