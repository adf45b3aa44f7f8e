/*
 * Lists upcoming classes with a name, a date, an action label and an optional note, and sends taps
 * on the action to a ClassAdapterListener. The classType given at construction picks the action
 * for every row. GROUP, in any letter case, shows "Make-up class", colored by each class's
 * eligibility, and any other value shows "Reschedule". The click handler reads the label back to
 * decide what to do. It then either calls the listener, with true for reschedule and false for
 * make-up, or shows a toast explaining why no make-up is possible.
 */
package com.fenravo.swstudent.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.classes.ClassUpComingResponseModel;
import com.fenravo.swstudent.common.utils.adapter_listeners.ClassAdapterListener;

import java.util.List;

public class UpComingClassesAdapter extends RecyclerView.Adapter<UpComingClassesAdapter.ViewHolder> {

    private Context context;

    private List<ClassUpComingResponseModel> classes;

    /**
     * Must be non-null, since bind calls equalsIgnoreCase on it for every row. The same value
     * applies to all rows.
     */
    private String classType;

    private ClassAdapterListener listener;

    public UpComingClassesAdapter(Context context, List<ClassUpComingResponseModel> classes, String classType, ClassAdapterListener listener) {
        this.context = context;
        this.classes = classes;
        this.classType = classType;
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
        View rowView = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.adapter_upcoming_classes, parent, false);
        return new ViewHolder(rowView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_upcoming_class_name)
        TextView mName;
        @BindView(R.id.adapter_upcoming_class_date)
        TextView mDate;
        @BindView(R.id.adapter_upcoming_class_make_up)
        TextView makeClass;
        @BindView(R.id.reschedule_text)
        TextView textReschedule;
        @BindView(R.id.adapter_upcoming_view)
        View makeClassViewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position, List<ClassUpComingResponseModel> upComingClasses) {
            mName.setText(upComingClasses.get(position).getName());
            mDate.setText(upComingClasses.get(position).getDate());
            if (classType.equalsIgnoreCase("GROUP")) {
                makeClass.setText("Make-up class");
                if (upComingClasses.get(position).isMakeEligibility()) {
                    makeClass.setClickable(true);
                    // Red marks a make-up action the class is eligible for; app_text marks one it
                    // is not.
                    makeClass.setTextColor(context.getResources().getColor(R.color.app_red));
                } else {
                    makeClass.setClickable(false);
                    makeClass.setTextColor(context.getResources().getColor(R.color.app_text));
                }
            } else {
                makeClass.setText("Reschedule");
                makeClass.setTextColor(context.getResources().getColor(R.color.app_text));
                textReschedule.setVisibility(View.GONE);
            }
            // Runs for both class types and settles the note's visibility last. The note is
            // visible only when getMakeUpClass is true, whatever classType is.
            if (upComingClasses.get(position).getMakeUpClass()) {
                textReschedule.setVisibility(View.VISIBLE);
            } else {
                textReschedule.setVisibility(View.GONE);
            }

            makeClass.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The action is chosen from the label text set in bind, so the strings here
                    // must match those there. For a non-GROUP row, the listener always gets true
                    // and no eligibility check is made.
                    if (makeClass.getText().toString().equalsIgnoreCase("Reschedule")) {
                        listener.onClassClick(upComingClasses.get(position), true);
                    } else {
                        // For a GROUP row, an eligible class goes to the listener with false.
                        // Otherwise a toast says either that this class was already rescheduled,
                        // when getMakeUpClass is true, or that the maximum number has been
                        // reached.
                        if (upComingClasses.get(position).isMakeEligibility()) {
                            listener.onClassClick(upComingClasses.get(position), false);
                        } else {
                            if (upComingClasses.get(position).getMakeUpClass()) {
                                Toast.makeText(itemView.getContext(), "You have already re-scheduled this class.", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(itemView.getContext(), "You have already re-scheduled maximum number of classes, so you can't reschedule this class.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            });
        }

    }
}
