/*
 * Wires the four views of a class-level row into its ViewHolder and later releases them. The
 * constructor looks up each view by id in the row view and casts it to the field's type, and it
 * must run before the holder reads those fields. unbind may run only once: it clears the stored
 * target first, so a second call finds null and throws.
 */
package com.fenravo.swstudent.feature.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class ClassLevelDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassLevelDialogAdapter.ViewHolder target;

  public ClassLevelDialogAdapter$ViewHolder_ViewBinding(ClassLevelDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from the row or the
    // view has another type, so the layout must contain all four ids.
    target.levelText = Utils.findRequiredViewAsType(source, R.id.level_number, "field 'levelText'", TextView.class);
    target.levelName = Utils.findRequiredViewAsType(source, R.id.level_name_header, "field 'levelName'", TextView.class);
    target.levelRadio = Utils.findRequiredViewAsType(source, R.id.class_level_radio, "field 'levelRadio'", RadioButton.class);
    target.levelLayout = Utils.findRequiredViewAsType(source, R.id.level1_ll, "field 'levelLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassLevelDialogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelText = null;
    target.levelName = null;
    target.levelRadio = null;
    target.levelLayout = null;
  }
}
