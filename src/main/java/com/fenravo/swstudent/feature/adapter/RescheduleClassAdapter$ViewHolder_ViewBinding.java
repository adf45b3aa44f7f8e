/*
 * Binds the four views of a RescheduleClassAdapter.ViewHolder row to their fields: course name,
 * session text, date text and radio button. It sets them back to null on unbind, and a second
 * unbind throws.
 */
package com.fenravo.swstudent.feature.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class RescheduleClassAdapter$ViewHolder_ViewBinding implements Unbinder {

    private RescheduleClassAdapter.ViewHolder target;

    public RescheduleClassAdapter$ViewHolder_ViewBinding(RescheduleClassAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing from the row layout or the view has another
        // type, so all four fields are set once the constructor returns.
        target.courseName = Utils.findRequiredViewAsType(source, R.id.adapter_reschedule_course_name, "field 'courseName'", TextView.class);
        target.className = Utils.findRequiredViewAsType(source, R.id.adapter_reschedule_session, "field 'className'", TextView.class);
        target.classDate = Utils.findRequiredViewAsType(source, R.id.adapter_reschedule_date_text, "field 'classDate'", TextView.class);
        target.classRadioButton = Utils.findRequiredViewAsType(source, R.id.adapter_reschedule_class_radio, "field 'classRadioButton'", RadioButton.class);
    }

    @Override
    public void unbind() {
        RescheduleClassAdapter.ViewHolder target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields, so any repeated call is stopped by the check above.
        this.target = null;
        target.courseName = null;
        target.className = null;
        target.classDate = null;
        target.classRadioButton = null;
    }
}
