/*
 * Connects the dialog's annotated fields and click handler to the inflated layout: the constructor
 * looks up the two text views and the two buttons by id, and unbind reverses every assignment.
 * Both buttons forward to the same onClick, which decides by view id what to do.
 */
package com.fenravo.swstudent.feature.dialog.reschedule.success;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class RescheduleSuccessDialog_ViewBinding implements Unbinder {
    private RescheduleSuccessDialog target;
    private View crossButton;
    private View yesButton;

    public RescheduleSuccessDialog_ViewBinding(RescheduleSuccessDialog target, View source) {
        this.target = target;
        View view;
        // A required lookup fails with an error naming the quoted field or method when the id is
        // missing from the layout or has another type.
        target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
        target.classDate = Utils.findRequiredViewAsType(source, R.id.class_date, "field 'classDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cross_button, "method 'onClick'");
        crossButton = view;
        // The debouncing listener ignores further clicks until the main thread has moved past the
        // first one, so a quick double tap does not notify twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.yes_button, "method 'onClick'");
        yesButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        RescheduleSuccessDialog target = this.target;
        // Calling unbind a second time throws; nulling target first is what marks the bindings as
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.className = null;
        target.classDate = null;

        crossButton.setOnClickListener(null);
        crossButton = null;
        yesButton.setOnClickListener(null);
        yesButton = null;
    }
}
