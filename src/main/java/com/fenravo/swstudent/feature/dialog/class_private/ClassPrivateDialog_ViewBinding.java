/*
 * Connects ClassPrivateDialog to its inflated layout. The constructor fills the note field, the
 * info text and the success panel, and it routes taps on the submit, cross and OK views to the
 * dialog's onClick. The three tapped views are kept here so unbind can clear their listeners.
 * unbind also nulls the dialog's bound fields. It may run once; a second call throws
 * IllegalStateException.
 */
package com.fenravo.swstudent.feature.dialog.class_private;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class ClassPrivateDialog_ViewBinding implements Unbinder {
  private ClassPrivateDialog target;

  private View submitButton;

  private View crossButton;

  private View okButton;

  public ClassPrivateDialog_ViewBinding(final ClassPrivateDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, if the id is missing from the layout or
    // the view has a different type.
    target.classNotes = Utils.findRequiredViewAsType(source, R.id.internal_notes_edit, "field 'classNotes'", EditText.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.success_dialog = Utils.findRequiredViewAsType(source, R.id.success_dialog, "field 'success_dialog'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onClick'");
    submitButton = view;
    // The debouncing listener ignores a tap that comes too soon after another, so a quick double
    // tap on submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cross_button, "method 'onClick'");
    crossButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The OK view inside the success panel shares the same onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    okButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClassPrivateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat call hit the exception above.
    this.target = null;

    target.classNotes = null;
    target.tv_info = null;
    target.success_dialog = null;

    submitButton.setOnClickListener(null);
    submitButton = null;
    crossButton.setOnClickListener(null);
    crossButton = null;
    okButton.setOnClickListener(null);
    okButton = null;
  }
}
