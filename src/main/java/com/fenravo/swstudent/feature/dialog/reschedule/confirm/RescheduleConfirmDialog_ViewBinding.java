/*
 * Binds a RescheduleConfirmDialog to its layout. The constructor fills the three text fields by id
 * and routes the cross, yes and no buttons to the dialog's onClick, which tells them apart by view
 * id. unbind reverses this exactly once, clearing the fields and all three click listeners.
 */
package com.fenravo.swstudent.feature.dialog.reschedule.confirm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenravo.swstudent.R;

public class RescheduleConfirmDialog_ViewBinding implements Unbinder {

    private RescheduleConfirmDialog target;

    private View crossButton;
    private View yesButton;
    private View noButton;

    public RescheduleConfirmDialog_ViewBinding(final RescheduleConfirmDialog target, View view) {
        this.target = target;

        // Each required lookup fails, quoting the field name, when the id is missing or the view
        // has a different type.
        target.className = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.class_name, "field 'className'", TextView.class);
        target.classToDate = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.class_to_date, "field 'classToDate'", TextView.class);
        target.classFromDate = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.class_from_date, "field 'classFromDate'", TextView.class);

        crossButton = butterknife.internal.Utils.findRequiredView(view, R.id.cross_button, "method 'onClick'");
        crossButton.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        yesButton = butterknife.internal.Utils.findRequiredView(view, R.id.yes_button, "method 'onClick'");
        // The debouncing listener drops a rapid second tap, which matters for yes because each
        // call there sends a reschedule request.
        yesButton.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        noButton = butterknife.internal.Utils.findRequiredView(view, R.id.no_button, "method 'onClick'");
        noButton.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RescheduleConfirmDialog target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.className = null;
        target.classToDate = null;
        target.classFromDate = null;

        // Removing the listeners keeps the buttons from holding the dialog after unbinding.
        crossButton.setOnClickListener(null);
        crossButton = null;
        yesButton.setOnClickListener(null);
        yesButton = null;
        noButton.setOnClickListener(null);
        noButton = null;
    }
}
