/*
 * Binds the rating dialog's comment field and rating bar, and routes clicks on the submit and
 * cross buttons to the dialog's onClick; unbind undoes both. The click listeners are ButterKnife
 * debouncing listeners, which drop rapid repeated clicks.
 */
package com.fenravo.swstudent.feature.dialog.class_rating;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.fenravo.swstudent.R;

public class ClassRatingDialog_ViewBinding implements Unbinder {
  private ClassRatingDialog target;

  private View submitButton;

  private View crossButton;

  public ClassRatingDialog_ViewBinding(final ClassRatingDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or has the wrong type,
    // naming the field in the message.
    target.classComments = Utils.findRequiredViewAsType(source, R.id.class_rating_comments, "field 'classComments'", EditText.class);
    target.classRatingBar = Utils.findRequiredViewAsType(source, R.id.class_rating, "field 'classRatingBar'", SimpleRatingBar.class);
    // Both buttons forward to the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onClick'");
    submitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cross_button, "method 'onClick'");
    crossButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ClassRatingDialog target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classComments = null;
    target.classRatingBar = null;

    // Removing the listeners drops the anonymous classes' hold on the dialog.
    submitButton.setOnClickListener(null);
    submitButton = null;
    crossButton.setOnClickListener(null);
    crossButton = null;
  }
}
