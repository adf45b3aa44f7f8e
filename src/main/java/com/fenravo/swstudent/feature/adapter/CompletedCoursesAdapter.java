/*
 * Lists completed courses with a name, a remaining-classes text and an icon for the service type,
 * and reports a tapped course to the listener as its whole model object. Each row reads its entry
 * from the list given at construction, by position, at bind time. The adapter keeps no other
 * state, and the listener is called only from the row tap set in bind.
 */
package com.fenravo.swstudent.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.courses.CoursesDataResponseModel;
import com.fenravo.swstudent.common.utils.adapter_listeners.CoursesAdapterListener;

import java.util.List;

public class CompletedCoursesAdapter extends RecyclerView.Adapter<CompletedCoursesAdapter.ViewHolder> {

    private List<CoursesDataResponseModel> courses;
    private CoursesAdapterListener listener;


    public CompletedCoursesAdapter(Context mContext, List<CoursesDataResponseModel> courses, CoursesAdapterListener listener) {
        this.courses = courses;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position, courses);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.adapter_completed_courses, parent, false);
        return new ViewHolder(mView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adapter_completed_course_heading)
        TextView courseName;
        @BindView(R.id.adapter_completed_course_desc)
        TextView courseDesc;
        @BindView(R.id.adapter_course_type)
        ImageView courseType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bind(final int position, final List<CoursesDataResponseModel> courses) {
            courseName.setText(courses.get(position).getName());
            // Shows the model's remaining-class text exactly as it is given.
            courseDesc.setText(courses.get(position).getRemainingClassText());
            // Service type is matched against three fixed names, ignoring case. Any other value
            // shows no image.
            courseType.setImageDrawable(null);
            // getServiceType must be non-null, as equalsIgnoreCase is called on it. "semi private"
            // matches the third branch, but "SEMIPRIVATE" without the space matches none and
            // leaves the image cleared.
            if (courses.get(position).getServiceType().equalsIgnoreCase("GROUP")) {
                courseType.setImageResource(R.mipmap.group_class);
            }else if (courses.get(position).getServiceType().equalsIgnoreCase("PRIVATE")) {
                courseType.setImageResource(R.mipmap.private_class);
            }else if (courses.get(position).getServiceType().equalsIgnoreCase("SEMI PRIVATE")) {
                courseType.setImageResource(R.mipmap.semiprivate);
            }

            // The whole row is the tap target. The handler reads the list at tap time using the
            // captured position, so it passes whatever model sits at that index then.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCourseClick(courses.get(position));
                }
            });

        }



    }
}
