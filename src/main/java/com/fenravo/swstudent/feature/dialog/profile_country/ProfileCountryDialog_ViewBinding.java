/*
 * Binds the country dialog's list, error text, loader and search field, and sends close-button
 * clicks to onClick; unbind reverses this.
 */
package com.fenravo.swstudent.feature.dialog.profile_country;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;
import com.leo.simplearcloader.SimpleArcLoader;

public class ProfileCountryDialog_ViewBinding implements Unbinder {
    private ProfileCountryDialog target;

    private View crossView;

    public ProfileCountryDialog_ViewBinding(ProfileCountryDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the layout lacks that id, and the message names the
        // field.
        target.countryRecycler = Utils.findRequiredViewAsType(source, R.id.profile_country_list, "field 'countryRecycler'", RecyclerView.class);
        target.apiError = Utils.findRequiredViewAsType(source, R.id.api_error, "field 'apiError'", TextView.class);
        target.dialogLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'dialogLoader'", SimpleArcLoader.class);
        target.searchText = Utils.findRequiredViewAsType(source, R.id.header_search, "field 'searchText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cross_button, "method 'onClick'");
        crossView = view;
        // Only the close button gets a listener here; list rows are handled through the adapter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ProfileCountryDialog target = this.target;
        // Calling unbind twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All four view fields are set to null and the listener is removed, so the binding lets go
        // of the dialog's views.
        target.countryRecycler = null;
        target.apiError = null;
        target.dialogLoader = null;
        target.searchText = null;

        crossView.setOnClickListener(null);
        crossView = null;
    }
}
