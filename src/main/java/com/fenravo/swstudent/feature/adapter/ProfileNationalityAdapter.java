/*
 * Shows a searchable list of nationality names in a RecyclerView and reports the tapped one to a
 * listener. The adapter keeps the full list and a filtered list. The Filter from getFilter builds
 * a new filtered list from the full one by case-insensitive substring match, and publishResults
 * swaps it in and redraws. Binding, item count and row clicks all read the filtered list, so every
 * position refers to it rather than to the full list. Until a filter publishes, both fields point
 * to the same list object passed in.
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
import com.fenravo.swstudent.common.data.models.api_get.profile.nationality.ProfileNationalityDataResponse;
import com.fenravo.swstudent.common.utils.adapter_listeners.AdapterListListener;

import java.util.ArrayList;
import java.util.List;

public class ProfileNationalityAdapter extends RecyclerView.Adapter<ProfileNationalityAdapter.ViewHolder> implements Filterable {

    /**
     * Full list as passed in, kept by reference. It is never modified here and is always the
     * source that filtering scans.
     */
    private List<ProfileNationalityDataResponse> nationalities;
    /**
     * The list actually displayed. Each published filter result replaces it, either with the full
     * list itself or with a new ArrayList of matches.
     */
    private List<ProfileNationalityDataResponse> filteredNationalities;

    private AdapterListListener listener;

    public ProfileNationalityAdapter(Context context, List<ProfileNationalityDataResponse> nationalities, AdapterListListener adapterListListener) {
        this.nationalities = nationalities;
        this.filteredNationalities = nationalities;
        this.listener = adapterListListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position, filteredNationalities);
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
                    filterResults.values = nationalities;
                } else {
                    ArrayList<ProfileNationalityDataResponse> filteredList = new ArrayList<>();
                    for (ProfileNationalityDataResponse responseModel : nationalities) {
                        // Name and query are both lowercased before the contains test, so a query
                        // of "AN" matches "Japan" and "Andorra".
                        if (responseModel.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(responseModel);
                        }
                    }
                    filterResults.values = filteredList;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // notifyDataSetChanged rebinds every visible row from the new list, because no
                // individual insertions or removals are reported.
                filteredNationalities = (ArrayList<ProfileNationalityDataResponse>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredNationalities.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is passed
        // only so the layout params resolve.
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
         * Sets the row text and a click handler that sends the item's id and name to the listener.
         * The handler captures the position and the list given at bind time, so it reports the
         * entry from the filtered list that was shown when the row was bound.
         */
        public void bind(final int position, List<ProfileNationalityDataResponse> items) {
            adapterText.setText(items.get(position).getName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSubmit(items.get(position).getId(), items.get(position).getName());
                }
            });
        }

    }

}
