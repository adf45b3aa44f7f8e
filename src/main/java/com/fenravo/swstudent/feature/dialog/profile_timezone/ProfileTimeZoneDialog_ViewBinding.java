/*
 * Connects a ProfileTimeZoneDialog to its inflated layout. The constructor looks up each annotated
 * view by id, stores it in the dialog's fields, and wires the cross button to the dialog's
 * onClick. unbind undoes this exactly once, clearing the fields and the click listener.
 */
package com.fenravo.swstudent.feature.dialog.profile_timezone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenravo.swstudent.R;
import com.leo.simplearcloader.SimpleArcLoader;

public class ProfileTimeZoneDialog_ViewBinding implements Unbinder
{
    private ProfileTimeZoneDialog target;

    private View crossButton;

    public ProfileTimeZoneDialog_ViewBinding(final ProfileTimeZoneDialog target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the given type; the quoted text names the
        // field in the error raised when it does not.
        target.timeZoneRecycle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.profile_country_list, "field 'timeZoneRecycle'", RecyclerView.class);
        target.apiError = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.api_error, "field 'apiError'", TextView.class);
        target.profileHeader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.profile_header, "field 'profileHeader'", TextView.class);
        target.searchText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.header_search, "field 'searchText'", EditText.class);
        target.dialogLoader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loader, "field 'dialogLoader'", SimpleArcLoader.class);

        crossButton = butterknife.internal.Utils.findRequiredView(source, R.id.cross_button, "method 'onClick'");
        // The debouncing listener ignores a rapid second tap, so one quick double tap does not run
        // onClick twice.
        crossButton.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        ProfileTimeZoneDialog target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // everything again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.timeZoneRecycle = null;
        target.apiError = null;
        target.profileHeader = null;
        target.searchText = null;
        target.dialogLoader = null;

        // Removing the listener keeps the button from holding the dialog after unbinding.
        crossButton.setOnClickListener(null);
        crossButton = null;
    }
}
