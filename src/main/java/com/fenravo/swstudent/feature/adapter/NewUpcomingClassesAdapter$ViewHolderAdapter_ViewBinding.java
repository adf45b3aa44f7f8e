/*
 * Connects an upcoming-class row's views to its holder and clears them on unbind. The constructor
 * looks up four text views (startDate, classTitle, startTime, rate) and two buttons (book,
 * addDiscount) by id, each of which must exist with the stated type, and unbind nulls all six
 * fields.
 */
package com.fenravo.swstudent.feature.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class NewUpcomingClassesAdapter$ViewHolderAdapter_ViewBinding implements Unbinder {
  private NewUpcomingClassesAdapter.ViewHolderAdapter target;

  public NewUpcomingClassesAdapter$ViewHolderAdapter_ViewBinding(
      NewUpcomingClassesAdapter.ViewHolderAdapter target, View source) {
    this.target = target;

    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
    target.classTitle = Utils.findRequiredViewAsType(source, R.id.class_title, "field 'classTitle'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    // Both buttons are cast to Button, so the layout must use Button or a subclass for these ids.
    target.book = Utils.findRequiredViewAsType(source, R.id.book_button, "field 'book'", Button.class);
    target.addDiscount = Utils.findRequiredViewAsType(source, R.id.btn_add_discount, "field 'addDiscount'", Button.class);
  }

  @Override
  public void unbind() {
    NewUpcomingClassesAdapter.ViewHolderAdapter target = this.target;
    // Clearing the target first makes any later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startDate = null;
    target.classTitle = null;
    target.startTime = null;
    target.rate = null;
    target.book = null;
    target.addDiscount = null;
  }
}
