/*
 * Fills SplashActivity's three bound view fields from the inflated layout and clears them again on
 * unbind.
 */
package com.fenravo.swstudent.feature.launch;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // renamed id fails as soon as binding runs.
    target.schoolRecyclervIew = Utils.findRequiredViewAsType(source, R.id.dialog_schools_recyclerview, "field 'schoolRecyclervIew'", RecyclerView.class);
    target.dialog_schools = Utils.findRequiredViewAsType(source, R.id.dialog_schools, "field 'dialog_schools'", RelativeLayout.class);
    target.lets_go_button = Utils.findRequiredViewAsType(source, R.id.lets_go_button, "field 'lets_go_button'", Button.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolRecyclervIew = null;
    target.dialog_schools = null;
    target.lets_go_button = null;
  }
}
