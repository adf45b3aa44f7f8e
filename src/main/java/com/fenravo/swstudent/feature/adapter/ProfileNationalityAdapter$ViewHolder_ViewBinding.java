/*
 * Connects the text view of a ProfileNationalityAdapter.ViewHolder row to its field, and clears it
 * again. The constructor does the binding, and unbind may be called only once.
 */
package com.fenravo.swstudent.feature.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class ProfileNationalityAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ProfileNationalityAdapter.ViewHolder target;

    public ProfileNationalityAdapter$ViewHolder_ViewBinding(ProfileNationalityAdapter.ViewHolder target, View source) {
        this.target = target;
        // Throws if the row layout lacks this id or the view found is not a TextView.
        target.adapterText = Utils.findRequiredViewAsType(source, R.id.adapter_profile_dialog_text, "field 'adapterText'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileNationalityAdapter.ViewHolder target = this.target;
        // A second call finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.adapterText = null;
    }
}
