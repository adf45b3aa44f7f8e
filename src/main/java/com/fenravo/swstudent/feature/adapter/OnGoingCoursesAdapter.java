/*
 * Lists a student's ongoing courses. Each row shows a progress button filled to the course's
 * activity score, a title, the remaining classes, a service-type icon and one action area. Each
 * holder styles its progress button once when it is created, sized by screen resolution. bindItem
 * then sets the per-course progress, text colour, icon and the Pay or View activity action. Taps
 * go to the listener: the action area pays or views activity, and the rest of the row opens the
 * course. The stored context supplies the colours and the resolution check.
 */
package com.fenravo.swstudent.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.courses.CoursesDataResponseModel;
import com.fenravo.swstudent.common.utils.UIUtils;
import com.fenravo.swstudent.common.utils.adapter_listeners.OnGoingCoursesAdapterListener;
import com.fenravo.swstudent.common.utils.courses_progress.AnimDownloadProgressButton;

import java.util.List;

public class OnGoingCoursesAdapter extends RecyclerView.Adapter<OnGoingCoursesAdapter.ViewHolder> {

    private List<CoursesDataResponseModel> courses;
    private OnGoingCoursesAdapterListener listener;
    /**
     * Kept because the inner ViewHolder reads colours and the screen resolution through it.
     */
    private Context context;

    public OnGoingCoursesAdapter(Context context, List<CoursesDataResponseModel> courses, OnGoingCoursesAdapterListener listener) {
        this.context = context;
        this.courses = courses;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.adapter_ongoing_courses, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindItem(position, courses);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adapter_progress_btn)
        AnimDownloadProgressButton progressButton;
        @BindView(R.id.adapter_on_going_course_title)
        TextView courseTitle;
        @BindView(R.id.adapter_on_going_course_desc)
        TextView remainingClasses;
        @BindView(R.id.adapter_course_type)
        ImageView courseType;
        @BindView(R.id.line_ui)
        View dividerLine;
        @BindView(R.id.adapter_upcoming_course_pay)
        TextView payButton;
        @BindView(R.id.button_layout)
        LinearLayout button_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Styling set here runs once per holder, not on every bind, so it carries over to
            // recycled rows; only the colours are set again in bindItem.
            progressButton.setTextColor(context.getResources().getColor(R.color.white));
            progressButton.setTextCoverColor(context.getResources().getColor(R.color.white));
            // Resolutions above 800, as UIUtils.getResolution reports them, get text size 50 and
            // radius 30; the rest get 30 and 18.
            if (UIUtils.getResolution(context) > 800) {
                progressButton.setTextSize(50f);
                progressButton.setButtonRadius(30f);
            } else {
                progressButton.setTextSize(30f);
                progressButton.setButtonRadius(18f);
            }
            progressButton.setTypeface();
            progressButton.setLetterSpacing(0.09f);
        }

        public void bindItem(int position, List<CoursesDataResponseModel> courses) {

            int percentageCompleted = courses.get(position).getCourseActivityScore();
            progressButton.setProgressText("", percentageCompleted);
            progressButton.setState(AnimDownloadProgressButton.DOWNLOADING);
            progressButton.setProgressText("", percentageCompleted);
            // Text colour tracks the score: 45 to 60 uses app_text, above 60 white, and below 45
            // app_red. For example, 50 gives app_text and 61 gives white. Every branch sets both
            // colours, so a recycled row never keeps the last course's colour.
            if (percentageCompleted <= 60 && percentageCompleted >= 45) {
                progressButton.setTextColor(context.getResources().getColor(R.color.app_text));
                progressButton.setTextCoverColor(context.getResources().getColor(R.color.app_text));
            } else if (percentageCompleted > 60) {
                progressButton.setTextColor(context.getResources().getColor(R.color.white));
                progressButton.setTextCoverColor(context.getResources().getColor(R.color.white));
            } else {
                progressButton.setTextColor(context.getResources().getColor(R.color.app_red));
                progressButton.setTextCoverColor(context.getResources().getColor(R.color.app_red));
            }
            courseTitle.setText(courses.get(position).getName());
            remainingClasses.setText(courses.get(position).getRemainingClassText());
            // A null service type, or one other than the three listed, shows no icon.
            courseType.setImageDrawable(null);
            if (courses.get(position).getServiceType() != null) {
                if (courses.get(position).getServiceType().equalsIgnoreCase("GROUP")) {
                    courseType.setImageResource(R.mipmap.group_class);
                } else if (courses.get(position).getServiceType().equalsIgnoreCase("PRIVATE")) {
                    courseType.setImageResource(R.mipmap.private_class);
                } else if (courses.get(position).getServiceType().equalsIgnoreCase("SEMI PRIVATE")) {
                    courseType.setImageResource(R.mipmap.semiprivate);
                }
            }

            // A course that needs no payment (status APPROVED, or price null, empty, "0.00" or "0")
            // shows View activity when it has activities and hides the area otherwise; any other
            // course shows Pay. For example, an unpaid "12.50" shows Pay.
            if ((courses.get(position).getPaymentStatus() != null && courses.get(position).getPaymentStatus().equalsIgnoreCase("APPROVED"))
                    || (courses.get(position).getPrice() == null
                    || courses.get(position).getPrice().equalsIgnoreCase("")
                    || courses.get(position).getPrice().equalsIgnoreCase("0.00")
                    || courses.get(position).getPrice().equalsIgnoreCase("0"))) {
                payButton.setText("View activity");
                // With no activities (a count of zero or less), GONE removes the area so it takes
                // no space in the row.
                button_layout.setVisibility(courses.get(position).getTotal_activities() > 0 ? View.VISIBLE : View.GONE);

            } else {
                payButton.setText("Pay");
                // A course that needs payment always shows the area, whatever its activity count.
                button_layout.setVisibility(View.VISIBLE);
            }
            // The click checks the label written above rather than the course fields: "Pay" calls
            // onCoursePayClick, and otherwise onCourseViewActivityClick is called only when the
            // course has activities.
            button_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (payButton.getText().toString().equalsIgnoreCase("Pay"))
                        listener.onCoursePayClick(courses.get(position));
                    else if (courses.get(position).getTotal_activities() > 0)
                        listener.onCourseViewActivityClick(courses.get(position));
                }
            });

            // A tap elsewhere on the row opens the course whatever its payment state.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCourseClick(courses.get(position));
                }
            });

        }
    }
}
