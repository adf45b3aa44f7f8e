/*
 * Connects ClassLevelDialog to its inflated layout. The constructor looks up the list and both
 * buttons in the source view and routes button taps to the dialog's onClick, and unbind undoes all
 * of it. The list goes into the dialog's field, while the buttons are kept here so unbind can
 * remove their click listeners. unbind may run once; a second call throws IllegalStateException.
 */
package com.fenravo.swstudent.feature.dialog.class_level;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class ClassLevelDialog_ViewBinding implements Unbinder {
  private ClassLevelDialog target;

  private View crossButton;

  private View selectButton;

  public ClassLevelDialog_ViewBinding(final ClassLevelDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // the layout or the view has another type.
    target.classLevelRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_class_level_recycler, "field 'classLevelRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_button, "method 'onClick'");
    selectButton = view;
    // DebouncingOnClickListener drops a tap that follows too closely on an earlier one, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both buttons share the dialog's onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.cross_button, "method 'onClick'");
    crossButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClassLevelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so a repeat unbind reaches the exception
    // above.
    this.target = null;

    target.classLevelRecyclerView = null;

    selectButton.setOnClickListener(null);
    selectButton = null;
    crossButton.setOnClickListener(null);
    crossButton = null;
  }
}
