/*
 * Lists completed classes with name, date and star rating, plus links for rating, class notes and
 * activities, and forwards taps to a listener by class id. bind runs for each row every time it is
 * displayed. It sets visibility for both states, so recycled rows keep no stale state, and it
 * installs fresh click handlers that capture the row position. The activity link depends on the
 * class's activity count and on a global payment flag in AppConstants. The flag is read at bind
 * time, so a change to it only shows after rows are rebound.
 */
package com.fenravo.swstudent.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.classes.ClassesCompletedResponseModel;
import com.fenravo.swstudent.common.utils.adapter_listeners.CompletedClassAdapterListener;
import com.fenravo.swstudent.common.utils.constants.AppConstants;

import java.util.List;

public class CompletedClassesAdapter extends RecyclerView.Adapter<CompletedClassesAdapter.ViewHolder> {


    private List<ClassesCompletedResponseModel> classes;
    private CompletedClassAdapterListener listener;

    public CompletedClassesAdapter(Context mContext, List<ClassesCompletedResponseModel> classes, CompletedClassAdapterListener listener) {
        this.classes = classes;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position, classes);
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.adapter_completed_classes, parent, false);
        return new ViewHolder(mView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adapter_completed_class_name)
        TextView mName;
        @BindView(R.id.adapter_completed_class_date)
        TextView mDate;
        @BindView(R.id.adapter_completed_class_rating)
        SimpleRatingBar mRating;
        @BindView(R.id.rating_ui)
        LinearLayout mRatingUi;
        @BindView(R.id.line_ui)
        View mLineView;
        @BindView(R.id.review_text)
        TextView reviewText;
        @BindView(R.id.adapter_completed_class_class_notes)
        TextView classNotesText;
        @BindView(R.id.adapter_completed_class_view_activity)
        TextView viewActivityText;
        @BindView(R.id.viewSeprator)
        View viewSeprator;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bind(final int position, final List<ClassesCompletedResponseModel> classes) {
            // Both conditions are required. A class with 3 activities stays hidden while
            // PAYMENT_STATUS is false, and one with 0 stays hidden even when the flag is true.
            if (classes.get(position).getTotal_activities()>0 && AppConstants.PAYMENT_STATUS) {
                viewActivityText.setVisibility(View.VISIBLE);
                viewSeprator.setVisibility(View.VISIBLE);
            }else {
                viewActivityText.setVisibility(View.GONE);
                viewSeprator.setVisibility(View.GONE);
            }
            mDate.setText(classes.get(position).getDate());
            mName.setText(classes.get(position).getName());
            mRating.setRating(classes.get(position).getRating());
            // getRatingAdded must not be null, since equalsIgnoreCase is called on it. "yes" in
            // any case shows "You Rated", and every other value shows "Rate your class".
            reviewText.setText(classes.get(position).getRatingAdded().equalsIgnoreCase("YES") ? "You Rated" : "Rate your class");

            mRatingUi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an explicit "NO" opens rating, so a rated class is not offered again. A
                    // value that is neither YES nor NO shows the rate prompt, but the tap then
                    // does nothing.
                    if (classes.get(position).getRatingAdded().equalsIgnoreCase("NO")) {
                        listener.onRatingBarClick(
                                classes.get(position).getId());
                    }
                }
            });

            // Notes open for every completed class, whatever its rating or payment state.
            classNotesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClassNotesClick(
                            classes.get(position).getId());
                }
            });

            // The handler is set even when the link is hidden, but a GONE view receives no taps,
            // so it fires only while the link is visible. The listener gets the session number and
            // the class id.
            viewActivityText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewActivityClick(
                            classes.get(position).getSessionNumber(),classes.get(position).getId());
                }
            });


        }
    }
}
