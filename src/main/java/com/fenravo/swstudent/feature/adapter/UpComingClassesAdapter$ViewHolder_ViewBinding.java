/*
 * Attaches the five views of an UpComingClassesAdapter.ViewHolder row to their ids and releases
 * them on unbind. Only the first unbind call succeeds; later ones throw.
 */
package com.fenravo.swstudent.feature.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class UpComingClassesAdapter$ViewHolder_ViewBinding implements Unbinder {

    private UpComingClassesAdapter.ViewHolder target;

    public UpComingClassesAdapter$ViewHolder_ViewBinding(UpComingClassesAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each typed lookup throws if the id is absent from the row layout or the view is not a
        // TextView.
        target.mName = Utils.findRequiredViewAsType(source, R.id.adapter_upcoming_class_name, "field 'mName'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.adapter_upcoming_class_date, "field 'mDate'", TextView.class);
        target.makeClass = Utils.findRequiredViewAsType(source, R.id.adapter_upcoming_class_make_up, "field 'makeClass'", TextView.class);
        target.textReschedule = Utils.findRequiredViewAsType(source, R.id.reschedule_text, "field 'textReschedule'", TextView.class);
        // Uses findRequiredView with no type cast because the field is a plain View. It still
        // throws when the id is absent.
        target.makeClassViewLine = Utils.findRequiredView(source, R.id.adapter_upcoming_view, "field 'makeClassViewLine'");
    }

    @Override
    public void unbind() {
        UpComingClassesAdapter.ViewHolder target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the fields makes the null check above reject any later call.
        this.target = null;

        target.mName = null;
        target.mDate = null;
        target.makeClass = null;
        target.textReschedule = null;
        target.makeClassViewLine = null;
    }
}
