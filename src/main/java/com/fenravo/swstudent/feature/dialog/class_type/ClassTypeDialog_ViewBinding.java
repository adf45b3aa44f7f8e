/*
 * Binds the three check icons of the course type dialog and attaches click listeners to five
 * views, the confirm button, the cross and the three rows, all forwarding to the dialog's onClick.
 * unbind nulls the icon fields, detaches each listener and drops the view references, after which
 * the binding cannot be used again.
 */
package com.fenravo.swstudent.feature.dialog.class_type;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class ClassTypeDialog_ViewBinding implements Unbinder {
  private ClassTypeDialog target;

  private View letsGoButton;

  private View crossButton;

  private View groupLl;

  private View individualLl;

  private View privateLl;

  public ClassTypeDialog_ViewBinding(final ClassTypeDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or is not an ImageView, naming the
    // field in the message.
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.privateRightIcon = Utils.findRequiredViewAsType(source, R.id.private_right_icon, "field 'privateRightIcon'", ImageView.class);
    target.indRightIcon = Utils.findRequiredViewAsType(source, R.id.ind_right_icon, "field 'indRightIcon'", ImageView.class);
    // All five listeners call the same onClick; the dialog's switch on view id decides what
    // happens, and debouncing drops rapid repeated taps.
    view = Utils.findRequiredView(source, R.id.lets_go_button, "method 'onClick'");
    letsGoButton = view;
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
    // Whole rows are clickable, not only their icons; group_ll maps to GROUP in the dialog.
    view = Utils.findRequiredView(source, R.id.group_ll, "method 'onClick'");
    groupLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.individual_ll, "method 'onClick'");
    individualLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_ll, "method 'onClick'");
    privateLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ClassTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat call fail at the check above.
    this.target = null;

    target.rightIcon = null;
    target.privateRightIcon = null;
    target.indRightIcon = null;

    // Removing each listener drops the anonymous classes' hold on the dialog.
    letsGoButton.setOnClickListener(null);
    letsGoButton = null;
    crossButton.setOnClickListener(null);
    crossButton = null;
    groupLl.setOnClickListener(null);
    groupLl = null;
    individualLl.setOnClickListener(null);
    individualLl = null;
    privateLl.setOnClickListener(null);
    privateLl = null;
  }
}
