package com.fenravo.swstudent.feature.dialog.class_private;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.c.b_2;
import butterknife.c.c_2;

import com.fenravo.swstudent.R;

/**
 * Binds the notes field, info text and success overlay, and sends submit, cross and OK clicks to
 * ClassPrivateDialog.onClick.
 */
public class ClassPrivateDialog_ViewBinding implements Unbinder {
  private ClassPrivateDialog target;

  private View submitButton;

  private View crossButton;

  private View okButton;

  public ClassPrivateDialog_ViewBinding(final ClassPrivateDialog target, View source) {
    this.target = target;

    View view;
    target.classNotes = c_2.b(source, R.id.internal_notes_edit, "field 'classNotes'", EditText.class);
    target.tv_info = c_2.b(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.success_dialog = c_2.b(source, R.id.success_dialog, "field 'success_dialog'", RelativeLayout.class);
    view = c_2.a(source, R.id.submit_button, "method 'onClick'");
    submitButton = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = c_2.a(source, R.id.cross_button, "method 'onClick'");
    crossButton = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = c_2.a(source, R.id.tv_ok, "method 'onClick'");
    okButton = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClassPrivateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of running twice.
    this.target = null;

    // View references are cleared so the dialog does not keep views after unbind.
    target.classNotes = null;
    target.tv_info = null;
    target.success_dialog = null;

    // Listeners are removed so the three buttons no longer reference the dialog.
    submitButton.setOnClickListener(null);
    submitButton = null;
    crossButton.setOnClickListener(null);
    crossButton = null;
    okButton.setOnClickListener(null);
    okButton = null;
  }
}
