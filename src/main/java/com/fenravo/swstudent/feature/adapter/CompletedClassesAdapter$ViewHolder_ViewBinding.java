/*
 * Connects the nine views of a completed-class row to the CompletedClassesAdapter holder fields
 * and releases them on unbind. These include the rating bar and two plain views. Lookups run once,
 * at construction, and each fails with an error naming the field if its id is missing.
 */
package com.fenravo.swstudent.feature.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.fenravo.swstudent.R;

public class CompletedClassesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompletedClassesAdapter.ViewHolder target;

  public CompletedClassesAdapter$ViewHolder_ViewBinding(CompletedClassesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.adapter_completed_class_name, "field 'mName'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.adapter_completed_class_date, "field 'mDate'", TextView.class);
    target.mRating = Utils.findRequiredViewAsType(source, R.id.adapter_completed_class_rating, "field 'mRating'", SimpleRatingBar.class);
    target.mRatingUi = Utils.findRequiredViewAsType(source, R.id.rating_ui, "field 'mRatingUi'", LinearLayout.class);
    // Plain views are looked up without a cast, so a view of any type with that id fits.
    target.mLineView = Utils.findRequiredView(source, R.id.line_ui, "field 'mLineView'");
    target.reviewText = Utils.findRequiredViewAsType(source, R.id.review_text, "field 'reviewText'", TextView.class);
    target.classNotesText = Utils.findRequiredViewAsType(source, R.id.adapter_completed_class_class_notes, "field 'classNotesText'", TextView.class);
    target.viewActivityText = Utils.findRequiredViewAsType(source, R.id.adapter_completed_class_view_activity, "field 'viewActivityText'", TextView.class);
    target.viewSeprator = Utils.findRequiredView(source, R.id.viewSeprator, "field 'viewSeprator'");
  }

  @Override
  public void unbind() {
    CompletedClassesAdapter.ViewHolder target = this.target;
    // Clearing the target before the fields makes unbind one-shot, since a second call sees null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mDate = null;
    target.mRating = null;
    target.mRatingUi = null;
    target.mLineView = null;
    target.reviewText = null;
    target.classNotesText = null;
    target.viewActivityText = null;
    target.viewSeprator = null;
  }
}
