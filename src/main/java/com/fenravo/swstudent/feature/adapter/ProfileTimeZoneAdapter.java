/*
 * Shows a searchable list of time zone names and passes the tapped zone's id and name to a
 * listener. Two list fields are kept: the full list and the one on screen. The Filter returned by
 * getFilter scans the full list for zone names containing the query, ignoring case. Its
 * publishResults replaces the on-screen list and redraws. Item count, binding and clicks all use
 * the on-screen list. The adapter uses the same row layout and the same listener interface as the
 * nationality adapter.
 */
package com.fenravo.swstudent.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenravo.swstudent.R;
import com.fenravo.swstudent.common.data.models.api_get.profile.timezone.ProfileTimeZoneDataResponse;
import com.fenravo.swstudent.common.utils.adapter_listeners.AdapterListListener;

import java.util.ArrayList;
import java.util.List;

public class ProfileTimeZoneAdapter extends RecyclerView.Adapter<ProfileTimeZoneAdapter.ViewHolder> implements Filterable {

    /**
     * The complete list, held by reference and never changed here. Every filter pass starts from
     * it.
     */
    private List<ProfileTimeZoneDataResponse> timeZones;

    /**
     * The list currently displayed. It begins as the same object as timeZones and is replaced
     * after each filter run.
     */
    private List<ProfileTimeZoneDataResponse> filteredTimeZones;

    private AdapterListListener listener;

    public ProfileTimeZoneAdapter(Context context, List<ProfileTimeZoneDataResponse> timeZones, AdapterListListener adapterListListener) {
        this.timeZones = timeZones;
        this.filteredTimeZones = timeZones;
        this.listener = adapterListListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position, filteredTimeZones);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                FilterResults filterResults = new FilterResults();
                // An empty query shows the full list again without making a copy. The shown list
                // is only swapped in publishResults, on the UI thread.
                if (charString.isEmpty()) {
                    filterResults.values = timeZones;
                } else {
                    ArrayList<ProfileTimeZoneDataResponse> filteredList = new ArrayList<>();
                    for (ProfileTimeZoneDataResponse responseModel : timeZones) {
                        // Matching is on getZoneName only, with both sides lowercased. A query of
                        // "asia" would keep every zone whose name contains "Asia" in any letter
                        // case.
                        if (responseModel.getZoneName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(responseModel);
                        }
                    }
                    filterResults.values = filteredList;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replacing the whole list and then calling notifyDataSetChanged makes
                // RecyclerView rebind all visible rows against the new contents.
                filteredTimeZones = (ArrayList<ProfileTimeZoneDataResponse>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after a filter the count is the number of matches, not the
        // full total.
        return filteredTimeZones.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_profile_list_items, parent, false);
        return new ViewHolder(rowView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adapter_profile_dialog_text)
        TextView adapterText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows the zone name and makes the whole row clickable. The click reports the id and zone
         * name at the position captured when this row was bound.
         */
        public void bind(final int position, List<ProfileTimeZoneDataResponse> items) {
            adapterText.setText(items.get(position).getZoneName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSubmit(items.get(position).getId(), items.get(position).getZoneName());
                }
            });
        }
    }
}
