/*
 * Shows survey answer options as rows of text with a radio button. onCreateViewHolder inflates a
 * row and binds its views, and onBindViewHolder hands the holder the position and the whole option
 * list. The holder checks its radio when the option's id, parsed as an integer, equals
 * selectedOptionId. A tap on the row toggles that radio and reports the option's id to the
 * listener.
 */
package com.fenravo.swstudent.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.feedback_survey.FeedbackSurveyOptionsApiModel;
import com.fenravo.swstudent.common.utils.adapter_listeners.FeedbackSurveyAdapterListener;

import java.util.List;

public class FeedbackSurveyAdapter extends RecyclerView.Adapter<FeedbackSurveyAdapter.ViewHolder>
{
    private List<FeedbackSurveyOptionsApiModel> options;
    /**
     * Stays 0 until setSelectedOptionId is called, so before that an option whose id parses to 0
     * shows as checked.
     */
    private int selectedOptionId;
    private FeedbackSurveyAdapterListener listener;
    public FeedbackSurveyAdapter(Context context, List<FeedbackSurveyOptionsApiModel> options, FeedbackSurveyAdapterListener listener)
    {
        this.options = options;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        holder.bind(position, options);
    }

    /**
     * The Integer is unboxed here, so null throws; rows already shown keep their radio state until
     * they are bound again.
     */
    public void setSelectedOptionId(Integer selectedOptionId) {
        this.selectedOptionId = selectedOptionId;
    }

    @Override
    public int getItemCount()
    {
        return options.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.adapter_feedback_survey, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.adapter_feedback_survey_options)
        TextView tvOptions;

        @BindView(R.id.adapter_feedback_survey_radio)
        RadioButton radioOptions;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int pos, List<FeedbackSurveyOptionsApiModel> options)
        {
            //set data
            tvOptions.setText(options.get(pos).getText());
            // parseInt throws NumberFormatException for an id that is not a whole number.
            radioOptions.setChecked(selectedOptionId == Integer.parseInt(options.get(pos).getId()));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only this row's radio flips; selectedOptionId is left as it is, so a later
                    // rebind restores the stored selection.
                    radioOptions.setChecked(radioOptions.isChecked() ? false : true);
                    listener.onAnswerSubmit(options.get(pos).getId());
                }
            });
        }
    }
}
