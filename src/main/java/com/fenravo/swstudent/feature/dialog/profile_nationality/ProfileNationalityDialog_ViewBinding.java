/*
 * Binds ProfileNationalityDialog's list, error text, header, loader and search field, and routes
 * clicks on the cross button to its onClick. The button is kept so unbind can remove its listener
 * after nulling the five fields. A missing id makes findRequiredView fail during binding, and a
 * second unbind throws.
 */
package com.fenravo.swstudent.feature.dialog.profile_nationality;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;
import com.leo.simplearcloader.SimpleArcLoader;

public class ProfileNationalityDialog_ViewBinding implements Unbinder {
  private ProfileNationalityDialog target;

  private View crossButton;

  public ProfileNationalityDialog_ViewBinding(final ProfileNationalityDialog target, View source) {
    this.target = target;

    target.nationalityRecycler = Utils.findRequiredViewAsType(source, R.id.profile_country_list, "field 'nationalityRecycler'", RecyclerView.class);
    target.apiError = Utils.findRequiredViewAsType(source, R.id.api_error, "field 'apiError'", TextView.class);
    target.profileHeader = Utils.findRequiredViewAsType(source, R.id.profile_header, "field 'profileHeader'", TextView.class);
    target.dialogLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'dialogLoader'", SimpleArcLoader.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.header_search, "field 'searchText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cross_button, "method 'onClick'");
    crossButton = view;
    // Debounced, so a tap that follows another too quickly is dropped before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileNationalityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so a repeat call fails the check above.
    this.target = null;

    target.nationalityRecycler = null;
    target.apiError = null;
    target.profileHeader = null;
    target.dialogLoader = null;
    target.searchText = null;

    // Removing the listener stops the button reaching a dialog whose fields are now null.
    crossButton.setOnClickListener(null);
    crossButton = null;
  }
}
