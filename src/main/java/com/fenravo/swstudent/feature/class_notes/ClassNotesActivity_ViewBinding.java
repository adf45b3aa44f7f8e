/*
 * ButterKnife binding for ClassNotesActivity. It finds the required views in source, stores them
 * in the activity's fields, and routes clicks on the toolbar edit and back buttons to the
 * activity's onClick through debouncing listeners. unbind undoes all of this: it nulls the fields,
 * removes both listeners, and throws IllegalStateException if called a second time.
 */
package com.fenravo.swstudent.feature.class_notes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class ClassNotesActivity_ViewBinding implements Unbinder {
  private ClassNotesActivity target;

  private View viewToolbarEdit;

  private View viewToolbarBack;

  public ClassNotesActivity_ViewBinding(final ClassNotesActivity target, View source) {
    this.target = target;

    View view;
    target.classRecycler = Utils.findRequiredViewAsType(source, R.id.class_notes_recycler, "field 'classRecycler'", RecyclerView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.toolbar_header, "field 'heading'", TextView.class);
    // toolbar_edit serves both as the privateClass field and as a click target, so it is fetched
    // as a plain View first and then cast.
    view = Utils.findRequiredView(source, R.id.toolbar_edit, "field 'privateClass' and method 'onClick'");
    target.privateClass = Utils.castView(view, R.id.toolbar_edit, "field 'privateClass'", TextView.class);
    // The view is kept here so unbind can remove its listener later.
    viewToolbarEdit = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before passing a click on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_layout_text, "field 'errorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after the target reference itself is nulled.
    ClassNotesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first marks the binding as cleared, so a second unbind hits the exception
    // above.
    this.target = null;

    target.classRecycler = null;
    target.heading = null;
    target.privateClass = null;
    target.errorLayout = null;
    target.errorText = null;

    viewToolbarEdit.setOnClickListener(null);
    viewToolbarEdit = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
