/*
 * Connects the text view of a ProfileTimeZoneAdapter.ViewHolder row to its field, and releases it
 * again. The constructor does the binding, and only the first unbind call succeeds.
 */
package com.fenravo.swstudent.feature.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class ProfileTimeZoneAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ProfileTimeZoneAdapter.ViewHolder target;

    public ProfileTimeZoneAdapter$ViewHolder_ViewBinding(ProfileTimeZoneAdapter.ViewHolder target, View source) {
        this.target = target;
        // Throws if the id is missing from the row layout or the view found is not a TextView.
        target.adapterText = Utils.findRequiredViewAsType(source, R.id.adapter_profile_dialog_text, "field 'adapterText'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileTimeZoneAdapter.ViewHolder target = this.target;

        // After one unbind, target is null, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.adapterText = null;
    }
}
