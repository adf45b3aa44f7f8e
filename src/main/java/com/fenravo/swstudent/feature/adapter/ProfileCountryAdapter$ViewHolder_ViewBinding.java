/*
 * Binds the country row's one text field to its view by id and clears it on unbind. unbind may run
 * only once, because a repeat call finds the stored holder already null and throws.
 */
package com.fenravo.swstudent.feature.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class ProfileCountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProfileCountryAdapter.ViewHolder target;

  public ProfileCountryAdapter$ViewHolder_ViewBinding(ProfileCountryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The id must resolve under source to a TextView.
    target.adapterText = Utils.findRequiredViewAsType(source, R.id.adapter_profile_dialog_text, "field 'adapterText'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileCountryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterText = null;
  }
}
