/*
 * Shows a searchable list of countries and reports the one tapped to a listener by code and name.
 * Two lists are kept: countries, the full set passed in, and filteredCountries, which starts as
 * that same list and is the one that binding and counting read. Each query runs through the
 * filter, which builds its result from the full list. publishResults then swaps that result in and
 * redraws every row.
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
import com.fenravo.swstudent.common.data.models.api_get.profile.country.ProfileCountryDataResponse;
import com.fenravo.swstudent.common.utils.adapter_listeners.AdapterListListener;

import java.util.ArrayList;
import java.util.List;

public class ProfileCountryAdapter extends RecyclerView.Adapter<ProfileCountryAdapter.ViewHolder> implements Filterable {

    private AdapterListListener listener;
    private List<ProfileCountryDataResponse> countries;
    /**
     * Each filter result replaces this reference; an empty query puts back the full list itself,
     * not a copy.
     */
    private List<ProfileCountryDataResponse> filteredCountries;

    public ProfileCountryAdapter(Context context, List<ProfileCountryDataResponse> countries,
                                 AdapterListListener listener) {
        this.countries = countries;
        this.filteredCountries = countries;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_profile_list_items, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindItem(position, filteredCountries);
    }

    @Override
    public int getItemCount() {
        return filteredCountries.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                FilterResults filterResults = new FilterResults();
                // An empty query returns every country; any other query keeps names containing it,
                // ignoring case, so "ind" keeps both "India" and "Indonesia".
                if (charString.isEmpty())
                    filterResults.values = countries;
                else {
                    ArrayList<ProfileCountryDataResponse> filteredList = new ArrayList<>();
                    for (ProfileCountryDataResponse country : countries) {
                        if (country.getCountryName().toLowerCase().contains(constraint.toString().toLowerCase()))
                            filteredList.add(country);

                    }
                    filterResults.values = filteredList;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs after performFiltering and replaces the shown list wholesale;
                // notifyDataSetChanged rebinds every row because no per-item changes are worked
                // out.
                filteredCountries = (ArrayList<ProfileCountryDataResponse>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adapter_profile_dialog_text)
        TextView adapterText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(int position, List<ProfileCountryDataResponse> countries) {
            adapterText.setText(countries.get(position).getCountryName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code and name come from the list passed to bindItem, which is the filtered
                    // one, so the entry reported is the one shown at that position.
                    listener.onSubmit(countries.get(position).getCountryCode(), countries.get(position).getCountryName());
                }
            });
        }
    }
}
