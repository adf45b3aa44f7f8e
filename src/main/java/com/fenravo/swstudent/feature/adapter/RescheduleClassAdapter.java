/*
 * Lists classes offered for rescheduling, each row with a radio button, and keeps at most one
 * class chosen. The choice lives in one map shared by all rows under a single fixed key, so
 * storing a new slot id replaces the old one. Each click updates that map, passes it to the
 * listener, and redraws all rows. After the redraw, only rows whose slot id is in the map show as
 * checked.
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
import com.fenravo.swstudent.common.data.models.api_get.reschedule.RescheduleClassDataResponseModel;
import com.fenravo.swstudent.common.utils.adapter_listeners.ClassLevelAdapterListener;

import java.util.HashMap;
import java.util.List;

public class RescheduleClassAdapter extends RecyclerView.Adapter<RescheduleClassAdapter.ViewHolder> {

    private List<RescheduleClassDataResponseModel> classes;

    /**
     * Holds either nothing or the single entry SELECTED_CLASS_LEVEL mapped to the chosen slot id;
     * empty means no class is chosen. The listener receives this same map object on every click.
     */
    private HashMap<String, String> selectedSlots;
    private ClassLevelAdapterListener listener;

    public RescheduleClassAdapter(Context context, List<RescheduleClassDataResponseModel> classes, ClassLevelAdapterListener listener) {
        this.classes = classes;
        this.listener = listener;
        selectedSlots = new HashMap<>();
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
        View rowView = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.adapter_reschedule_class, parent, false);
        return new ViewHolder(rowView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_reschedule_course_name)
        TextView courseName;
        @BindView(R.id.adapter_reschedule_session)
        TextView className;
        @BindView(R.id.adapter_reschedule_date_text)
        TextView classDate;
        @BindView(R.id.adapter_reschedule_class_radio)
        RadioButton classRadioButton;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position, List<RescheduleClassDataResponseModel> classes) {
            courseName.setText(classes.get(position).getCourseName());
            className.setText(classes.get(position).getSessionNumberText());
            classDate.setText(classes.get(position).getDateTimeText());
            // The checked state is recomputed on every bind because row views are recycled. A row
            // is checked when its slot id equals the stored value, so two classes with the same
            // slot id would both show checked.
            if (selectedSlots.size() > 0 && selectedSlots.containsValue(classes.get(position).getSlotId())) {
                classRadioButton.setChecked(true);
            } else {
                classRadioButton.setChecked(false);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the checked row clears the choice, and tapping any other row stores
                    // its slot id under the same key. For example, with slot A chosen, tapping B's
                    // row overwrites A with B, and the redraw below then unchecks A's row.
                    if (classRadioButton.isChecked()) {
                        selectedSlots.remove("SELECTED_CLASS_LEVEL");
                        listener.onClassLevelClicked(selectedSlots);
                        classRadioButton.setChecked(false);
                    } else {
                        selectedSlots.put("SELECTED_CLASS_LEVEL", classes.get(position).getSlotId());
                        listener.onClassLevelClicked(selectedSlots);
                        classRadioButton.setChecked(true);
                    }
                    // Redraws every row so the radio buttons are recomputed from the map rather
                    // than left as set on this row alone.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
