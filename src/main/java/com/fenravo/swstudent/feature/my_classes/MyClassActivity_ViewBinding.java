/*
 * Connects MyClassActivity's layout views to its fields and click handler. The constructor looks
 * up each required view, casts the two tab labels and the toolbar title into the activity's
 * fields, and sets debouncing click listeners on both tabs and the back button that forward to
 * onClick. It keeps its own references to the clicked views so unbind can later remove their
 * listeners and clear every field.
 */
package com.fenravo.swstudent.feature.my_classes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenravo.swstudent.R;

public class MyClassActivity_ViewBinding implements Unbinder {
    private MyClassActivity target;

    private View viewClassesUpcoming;

    private View viewClassesCompleted;

    private View viewToolbarBack;

    public MyClassActivity_ViewBinding(final MyClassActivity target, View source) {
        this.target = target;

        View view;
        // The description text is used in the error raised when the view is missing or has the
        // wrong type.
        view = Utils.findRequiredView(source, R.id.classes_upcoming, "field 'upComingClasses' and method 'onClick'");
        target.upComingClasses = Utils.castView(view, R.id.classes_upcoming, "field 'upComingClasses'", TextView.class);
        viewClassesUpcoming = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.classes_completed, "field 'completedClasses' and method 'onClick'");
        target.completedClasses = Utils.castView(view, R.id.classes_completed, "field 'completedClasses'", TextView.class);
        viewClassesCompleted = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_header, "field 'mToolBarTitle'", TextView.class);
        // The back button is bound only for clicks and is not kept in an activity field.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyClassActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.upComingClasses = null;
        target.completedClasses = null;
        target.mToolBarTitle = null;

        viewClassesUpcoming.setOnClickListener(null);
        viewClassesUpcoming = null;
        viewClassesCompleted.setOnClickListener(null);
        viewClassesCompleted = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
    }
}
