/*
 * Binds the fragment's three view fields from an inflated layout and clears them on unbind.
 * Utils.findRequiredView throws an exception naming the field when an id is missing from the
 * layout, so a layout change surfaces at bind time.
 */
package com.fenravo.swstudent.feature.my_courses.ongoing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class OnGoingCoursesFragment_ViewBinding implements Unbinder {
    private OnGoingCoursesFragment target;

    public OnGoingCoursesFragment_ViewBinding(OnGoingCoursesFragment target, View source) {
        this.target = target;
        target.onGoingCoursesRecyclerView = Utils.findRequiredViewAsType(source, R.id.on_going_course_recycler, "field 'onGoingCoursesRecyclerView'", RecyclerView.class);
        target.errorLayout = Utils.findRequiredView(source, R.id.error_include, "field 'errorLayout'");
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_layout_text, "field 'errorText'", TextView.class);
    }

    @Override
    public void unbind() {
        // The first unbind nulls target, so a second unbind throws; after the first call the
        // fragment's view fields are null.
        OnGoingCoursesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.onGoingCoursesRecyclerView = null;
        target.errorLayout = null;
        target.errorText = null;
    }
}
