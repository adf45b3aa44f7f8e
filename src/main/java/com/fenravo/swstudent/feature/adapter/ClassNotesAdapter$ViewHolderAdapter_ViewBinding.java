/*
 * Attaches the notes text and its container in a class-notes row to the ViewHolderAdapter fields
 * by id, and clears them on unbind. Each lookup fails if the id is missing or the view has another
 * type. unbind clears the target before the fields, so a second call throws.
 */
package com.fenravo.swstudent.feature.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class ClassNotesAdapter$ViewHolderAdapter_ViewBinding implements Unbinder {
  private ClassNotesAdapter.ViewHolderAdapter target;

  public ClassNotesAdapter$ViewHolderAdapter_ViewBinding(ClassNotesAdapter.ViewHolderAdapter target,
      View source) {
    this.target = target;

    target.tv_class_notes = Utils.findRequiredViewAsType(source, R.id.tv_class_notes, "field 'tv_class_notes'", TextView.class);
    target.rl_class = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rl_class'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClassNotesAdapter.ViewHolderAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_class_notes = null;
    target.rl_class = null;
  }
}
