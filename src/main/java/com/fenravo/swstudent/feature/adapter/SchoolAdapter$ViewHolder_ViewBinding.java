/*
 * Wires the three views a SchoolAdapter.ViewHolder uses to their ids in the row view: the
 * clickable row layout, the school name text and the radio icon image. It nulls them on unbind,
 * which may run only once.
 */
package com.fenravo.swstudent.feature.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class SchoolAdapter$ViewHolder_ViewBinding implements Unbinder {

    private SchoolAdapter.ViewHolder target;

    public SchoolAdapter$ViewHolder_ViewBinding(SchoolAdapter.ViewHolder target, View source) {
        this.target = target;
        // A missing id or a view of another type throws here, so the holder never holds a null
        // view after binding.
        target.schoolLayout = Utils.findRequiredViewAsType(source, R.id.school_ll, "field 'schoolLayout'", LinearLayout.class);
        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
        target.ivRadioImage = Utils.findRequiredViewAsType(source, R.id.private_right_icon, "field 'ivRadioImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        SchoolAdapter.ViewHolder target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a second unbind reaches the check above and throws.
        this.target = null;

        target.schoolLayout = null;
        target.tvSchoolName = null;
        target.ivRadioImage = null;

    }

}
