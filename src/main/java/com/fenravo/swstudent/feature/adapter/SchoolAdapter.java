/*
 * Shows a list of school names with a radio-style icon marking one position, and passes a tapped
 * school's id and position to a SchoolSelectListener. selectedPosition is only assigned in the
 * constructor here, so a tap alone does not move the checked icon.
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
import com.fenravo.swstudent.common.data.models.api_get.meta_schools.SchoolsDataItem;
import com.fenravo.swstudent.feature.launch.SchoolSelectListener;

import java.util.List;

public class SchoolAdapter extends RecyclerView.Adapter<SchoolAdapter.ViewHolder> {

    private List<SchoolsDataItem> schools;

    SchoolSelectListener listener;

    /**
     * Index into schools whose row shows radio_checked. A value outside 0 to size-1, such as -1,
     * leaves every row unchecked.
     */
    int selectedPosition;

    public SchoolAdapter(Context context, List<SchoolsDataItem> schools, SchoolSelectListener listener, int selectedPosition) {
        this.schools = schools;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // bind only sets the click handler, and the name and icon are set here. Both branches set
        // the icon because a recycled row may still show the previous row's state.
        holder.bind(position, schools);
        holder.tvSchoolName.setText(schools.get(position).getName());
        if (position == selectedPosition) {
            holder.ivRadioImage.setImageResource(R.mipmap.radio_checked);
        } else {
            holder.ivRadioImage.setImageResource(R.mipmap.radio_unchecked);
        }
    }

    @Override
    public int getItemCount() {
        return schools.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.adapter_schools, parent, false);
        return new ViewHolder(rowView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.school_ll)
        LinearLayout schoolLayout;

        @BindView(R.id.tv_school_name)
        TextView tvSchoolName;

        @BindView(R.id.private_right_icon)
        ImageView ivRadioImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The click is taken on schoolLayout, not itemView. It reports the position captured at
         * bind time along with that item's id.
         */
        public void bind(final int position, List<SchoolsDataItem> items) {
            schoolLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.setSelectedSchool(items.get(position).getId(), position);
                }
            });
        }

    }
}
